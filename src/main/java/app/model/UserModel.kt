/*
 * Gson model of a user record that maps snake_case JSON keys such as user_name and social_type
 * onto Kotlin properties.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Because every property has a default, keys absent from the JSON decode as empty strings.
 */
data class UserModel(
    @field:SerializedName("user_name")
    val userName: String = "",
    @field:SerializedName("email")
    val email: String = "",
    @field:SerializedName("mobile_no")
    val mobileNumber: String = "",
    @field:SerializedName("social_type")
    val loginType: String = "",
    @field:SerializedName("social_id")
    val socialId: String = "",
    @field:SerializedName("user_id")
    val userId: String = "",
    @field:SerializedName("conv_id")
    private val convId: String = ""
)
