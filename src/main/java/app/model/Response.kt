/*
 * Generic Gson envelope wrapping a payload of type T with a success flag, message and code; the
 * payload stays null when absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Response<T>(
    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("msg")
    val message: String = "",

    @SerializedName("code")
    val code: Int = 0,

    @SerializedName("result")
    val result: T? = null,
)
