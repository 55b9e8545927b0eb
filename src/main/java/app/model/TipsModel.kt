/*
 * Holds one tip's text, which Gson reads from the JSON key desc.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TipsModel(
    @SerializedName("desc")
    val desc: String
): Serializable
