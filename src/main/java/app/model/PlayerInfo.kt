package app.model

import d8.c_2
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
    val playerimage: String = "",

    @field:c_2("playername")
    val playername: String = "",

    @field:c_2("role")
    val role: String = "",

    @field:c_2("teams")
    val teams: String = ""
) : Serializable
