/*
 * Holds one player entry mapped from lowercase and mixed-case JSON keys by Gson, and implements
 * java.io.Serializable.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * No parameter has a default, so every value must be supplied.
 */
data class BrowsePlayerModel(
    @SerializedName("playerid") val playerId: Int,
    @SerializedName("PlayerImage") val playerImage: String,
    @SerializedName("playername") val playername: String,
    @SerializedName("key") val key: String,
    @SerializedName("role") val role: String,
) : Serializable
