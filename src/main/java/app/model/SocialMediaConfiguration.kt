/*
 * Gathers social media entries plus a join-channel value mapped from the named JSON keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so the class can be built with no arguments.
 */
data class SocialMediaConfiguration(
    @SerializedName("Facebook") val facebook: String = "",
    @SerializedName("Instagram") val instagram: String = "",
    @SerializedName("Telegram") val telegram: String = "",
    @SerializedName("Twitter") val twitter: String = "",
    @SerializedName("WhatsApp") val whatsApp: String = "",
    @SerializedName("joinChannel") val joinChannel: String = "",
)
