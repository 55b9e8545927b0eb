package app.model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Fields have no defaults, so every value must be supplied explicitly.
 */
data class BrowsePlayerModel(
    @c_2("playerid") val playerId: Int,
    @c_2("PlayerImage") val playerImage: String,
    @c_2("playername") val playername: String,
    @c_2("key") val key: String,
    @c_2("role") val role: String,
) : Serializable
