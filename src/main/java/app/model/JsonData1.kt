package app.model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Java serialization of this class needs every held field to be serializable too, which is why
 * Jsondata also implements Serializable. The default Jsondata() lets this class be built with no
 * arguments.
 */
data class JsonData1(
    @c_2("jsondata")
    val jsonData: Jsondata = Jsondata()
) : Serializable {
    /**
     * Every value, even counts, overs and rates, is kept as a String that defaults to empty, so
     * nothing is parsed or checked here and an empty value cannot be told apart from one never
     * set. Since all parameters have defaults, Kotlin also generates a no-argument constructor.
     */
    data class Jsondata(
        @c_2("batsman")
        val batsman: String = "",
        @c_2("bowler")
        val bowler: String = "",
        @c_2("fav")
        val fav: String = "",
        @c_2("imgurl")
        val imgurl: String = "",
        @c_2("Last6Balls")
        val last6Balls: String = "",
        @c_2("MatchId")
        val matchId: String = "",
        @c_2("matchtype")
        val matchtype: String = "",
        @c_2("msg")
        val msg: String = "",
        @c_2("ns4")
        val ns4: String = "",
        @c_2("ns6")
        val ns6: String = "",
        @c_2("oversA")
        val oversA: String = "",
        @c_2("oversB")
        val oversB: String = "",
        @c_2("playStatus")
        val playStatus: String = "",
        @c_2("rateA")
        val rateA: String = "",
        @c_2("rateB")
        val rateB: String = "",
        @c_2("runxa")
        val runxa: String = "",
        @c_2("runxb")
        val runxb: String = "",
        @c_2("s4")
        val s4: String = "",
        @c_2("s6")
        val s6: String = "",
        @c_2("score")
        val score: String = "",
        @c_2("sessionA")
        val sessionA: String = "",
        @c_2("sessionB")
        val sessionB: String = "",
        @c_2("sessionOver")
        val sessionOver: String = "",
        @c_2("stat")
        val stat: String = "",
        @c_2("summary")
        val summary: String = "",
        @c_2("teamA")
        val teamA: String = "",
        @c_2("TeamABanner")
        val teamABanner: String = "",
        @c_2("teamB")
        val teamB: String = "",
        @c_2("TeamBBanner")
        val teamBBanner: String = "",
        @c_2("TestTeamA")
        val testTeamA: String = "",
        @c_2("TestTeamARate1")
        val testTeamARate1: String = "",
        @c_2("TestTeamARate2")
        val testTeamARate2: String = "",
        @c_2("TestTeamB")
        val testTeamB: String = "",
        @c_2("TestTeamBRate1")
        val testTeamBRate1: String = "",
        @c_2("TestTeamBRate2")
        val testTeamBRate2: String = "",
        @c_2("Testdraw")
        val testdraw: String = "",
        @c_2("TestdrawRate1")
        val testdrawRate1: String = "",
        @c_2("TestdrawRate2")
        val testdrawRate2: String = "",
        @c_2("title")
        val title: String = "",
        @c_2("totalballs")
        val totalballs: String = "",
        @c_2("BallsRemaining")
        val ballsRemaining: String = "",
        @c_2("wicketA")
        val wicketA: String = "",
        @c_2("wicketB")
        val wicketB: String = "",
        @c_2("partnership")
        val partnership: String = "",
        @c_2("last_wicket")
        val lastWicket: String = "",
        @c_2("RunRate")
        val runRate: String = "",
        @c_2("RequiredRunRate")
        val requiredRunRate: String = "",
        @c_2("BowlerName")
        val bowlerName: String = "",
        @c_2("RunsNeeded")
        val runsNeeded: String = "",
        @c_2("runsOther")
        val runsOther: String = "",
        @c_2("currentOver")
        val currentOver: String = "",
        @c_2("currentRunRate")
        val currentRunRate: String = ""
    ) : Serializable
}
