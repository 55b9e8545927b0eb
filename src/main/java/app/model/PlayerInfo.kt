/*
 * Holds one player's profile as Gson reads it from JSON, with each property bound to its JSON key
 * by SerializedName, and the whole object can be passed through Java serialization.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and absent keys leave
 * empty strings.
 */
data class PlayerInfo(
    @field:SerializedName("batting_style")
    val battingStyle: String = "",

    @field:SerializedName("bowling_style")
    val bowlingStyle: String = "",

    @field:SerializedName("fullname")
    val fullname: String = "",

    @field:SerializedName("playerid")
    val playerid: String = "",

    @field:SerializedName("PlayerImage")
    val playerImage: String = "",

    @field:SerializedName("playername")
    val playerName: String = "",

    @field:SerializedName("role")
    val role: String = "",

    @field:SerializedName("teams")
    val teams: String = ""
) : Serializable
