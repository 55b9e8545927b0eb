package app.model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Every property defaults to an empty string, so PlayerInfo() builds without arguments and
 * instances stay Serializable.
 */
data class PlayerInfo(
    @field:c_2("batting_style")
    val battingStyle: String = "",

    @field:c_2("bowling_style")
    val bowlingStyle: String = "",

    @field:c_2("fullname")
    val fullname: String = "",

    @field:c_2("playerid")
    val playerid: String = "",

    @field:c_2("PlayerImage")
    val playerImage: String = "",

    @field:c_2("playername")
    val playerName: String = "",

    @field:c_2("role")
    val role: String = "",

    @field:c_2("teams")
    val teams: String = ""
) : Serializable
