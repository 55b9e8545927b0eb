package app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields default to empty strings, allowing construction without arguments.
 */
data class SocialMediaConfiguration(
    @c_2("Facebook") val facebook: String = "",
    @c_2("Instagram") val instagram: String = "",
    @c_2("Telegram") val telegram: String = "",
    @c_2("Twitter") val twitter: String = "",
    @c_2("WhatsApp") val whatsApp: String = "",
    @c_2("joinChannel") val joinChannel: String = "",
)
