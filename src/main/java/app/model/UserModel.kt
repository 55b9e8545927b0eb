package app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields default to empty strings, giving a no-argument constructor; private convId still
 * affects equals and toString.
 */
data class UserModel(
    @field:c_2("user_name")
    val userName: String = "",
    @field:c_2("email")
    val email: String = "",
    @field:c_2("mobile_no")
    val mobileNumber: String = "",
    @field:c_2("social_type")
    val loginType: String = "",
    @field:c_2("social_id")
    val socialId: String = "",
    @field:c_2("user_id")
    val userId: String = "",
    @field:c_2("conv_id")
    private val convId: String = ""
)
