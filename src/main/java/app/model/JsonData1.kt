/*
 * Describes the shape of one JSON payload for Gson: an outer wrapper whose single key "jsondata"
 * holds a flat object of match and score fields. Gson reads the wrapper, then fills the nested
 * Jsondata from that key. Each JSON key is matched to a property through its @SerializedName
 * string, not the Kotlin name. Both classes implement Serializable, so a parsed result can also be
 * written with Java serialization.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Wraps the payload under the key "jsondata". Every parameter here and in Jsondata has a default,
 * so Kotlin also generates a no-argument constructor. A wrapper built with no argument therefore
 * holds a Jsondata whose fields are all empty strings rather than null. For example, constructing
 * JsonData1() gives jsonData.batsman equal to "".
 */
data class JsonData1(
    @SerializedName("jsondata")
    val jsonData: Jsondata = Jsondata()
) : Serializable {
    /**
     * Every field is a String, including counts, overs and rates such as oversA, rateA, totalballs
     * and runsNeeded, so callers must parse numbers themselves and cope with empty text. The key
     * strings mix casings, such as "MatchId", "Last6Balls", "last_wicket" and "TeamABanner".
     * Renaming a Kotlin property is harmless, but editing an annotation string stops that field
     * from being filled. This class must stay Serializable, because serializing the outer class
     * also writes this nested instance.
     */
    data class Jsondata(
        @SerializedName("batsman")
        val batsman: String = "",
        @SerializedName("bowler")
        val bowler: String = "",
        @SerializedName("fav")
        val fav: String = "",
        @SerializedName("imgurl")
        val imgurl: String = "",
        @SerializedName("Last6Balls")
        val last6Balls: String = "",
        @SerializedName("MatchId")
        val matchId: String = "",
        @SerializedName("matchtype")
        val matchtype: String = "",
        @SerializedName("msg")
        val msg: String = "",
        @SerializedName("ns4")
        val ns4: String = "",
        @SerializedName("ns6")
        val ns6: String = "",
        @SerializedName("oversA")
        val oversA: String = "",
        @SerializedName("oversB")
        val oversB: String = "",
        @SerializedName("playStatus")
        val playStatus: String = "",
        @SerializedName("rateA")
        val rateA: String = "",
        @SerializedName("rateB")
        val rateB: String = "",
        @SerializedName("runxa")
        val runxa: String = "",
        @SerializedName("runxb")
        val runxb: String = "",
        @SerializedName("s4")
        val s4: String = "",
        @SerializedName("s6")
        val s6: String = "",
        @SerializedName("score")
        val score: String = "",
        @SerializedName("sessionA")
        val sessionA: String = "",
        @SerializedName("sessionB")
        val sessionB: String = "",
        @SerializedName("sessionOver")
        val sessionOver: String = "",
        @SerializedName("stat")
        val stat: String = "",
        @SerializedName("summary")
        val summary: String = "",
        @SerializedName("teamA")
        val teamA: String = "",
        @SerializedName("TeamABanner")
        val teamABanner: String = "",
        @SerializedName("teamB")
        val teamB: String = "",
        @SerializedName("TeamBBanner")
        val teamBBanner: String = "",
        @SerializedName("TestTeamA")
        val testTeamA: String = "",
        @SerializedName("TestTeamARate1")
        val testTeamARate1: String = "",
        @SerializedName("TestTeamARate2")
        val testTeamARate2: String = "",
        @SerializedName("TestTeamB")
        val testTeamB: String = "",
        @SerializedName("TestTeamBRate1")
        val testTeamBRate1: String = "",
        @SerializedName("TestTeamBRate2")
        val testTeamBRate2: String = "",
        @SerializedName("Testdraw")
        val testdraw: String = "",
        @SerializedName("TestdrawRate1")
        val testdrawRate1: String = "",
        @SerializedName("TestdrawRate2")
        val testdrawRate2: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("totalballs")
        val totalballs: String = "",
        @SerializedName("BallsRemaining")
        val ballsRemaining: String = "",
        @SerializedName("wicketA")
        val wicketA: String = "",
        @SerializedName("wicketB")
        val wicketB: String = "",
        @SerializedName("partnership")
        val partnership: String = "",
        @SerializedName("last_wicket")
        val lastWicket: String = "",
        @SerializedName("RunRate")
        val runRate: String = "",
        @SerializedName("RequiredRunRate")
        val requiredRunRate: String = "",
        @SerializedName("BowlerName")
        val bowlerName: String = "",
        @SerializedName("RunsNeeded")
        val runsNeeded: String = "",
        @SerializedName("runsOther")
        val runsOther: String = "",
        @SerializedName("currentOver")
        val currentOver: String = "",
        @SerializedName("currentRunRate")
        val currentRunRate: String = ""
    ) : Serializable
}
