package app.model

import com.google.gson.annotations.SerializedName

/**
 * One odds row of a match innings, listed under Matchst in the odds reply.
 */
data class MatchInfo(
    @SerializedName("inningsNumber")
    val inningsNumber: String = "",
    @SerializedName("score")
    val score: String = "",
    @SerializedName("battingTeam")
    val battingTeam: String = "",
    @SerializedName("sessionA")
    val sessionA: String = "",
    @SerializedName("sessionB")
    val sessionB: String = "",
    @SerializedName("overs")
    val overs: String = "",
    @SerializedName("timeInfo")
    val timeInfo: String = "",
    @SerializedName("teamRun")
    val teamRun: String = "",
    @SerializedName("rate1")
    val rate1: String = "",
    @SerializedName("rate2")
    val rate2: String = ""
)
