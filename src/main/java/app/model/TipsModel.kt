package app.model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Implements Serializable; desc has no default and must always be supplied.
 */
data class TipsModel(
    @c_2("desc")
    val desc: String
): Serializable
