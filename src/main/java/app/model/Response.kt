package app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * result is the only nullable field; the others default to false, "" and 0.
 */
data class Response<T>(
    @c_2("success")
    val success: Boolean = false,

    @c_2("msg")
    val message: String = "",

    @c_2("code")
    val code: Int = 0,

    @c_2("result")
    val result: T? = null,
)
