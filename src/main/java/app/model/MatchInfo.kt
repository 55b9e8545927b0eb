package app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * One odds row of a match innings, listed under Matchst in the odds reply.
 */
data class MatchInfo(
    @c_2("inningsNumber")
    val inningsNumber: String = "",
    @c_2("score")
    val score: String = "",
    @c_2("battingTeam")
    val battingTeam: String = "",
    @c_2("sessionA")
    val sessionA: String = "",
    @c_2("sessionB")
    val sessionB: String = "",
    @c_2("overs")
    val overs: String = "",
    @c_2("timeInfo")
    val timeInfo: String = "",
    @c_2("teamRun")
    val teamRun: String = "",
    @c_2("rate1")
    val rate1: String = "",
    @c_2("rate2")
    val rate2: String = ""
)
