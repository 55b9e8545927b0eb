package app.model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Each nested
 * class is Serializable too, because Java serialization of this object throws
 * NotSerializableException if any field's type is not.
 */
data class Bowling(
    @field:c_2("ODI")
    val oDI: ODI = ODI(),
    @field:c_2("T20")
    val t20: T20 = T20(),
    @field:c_2("Test")
    val test: Test = Test()
) : Serializable {

    /**
     * Every value, counts included, is held as a String and defaults to empty rather than null.
     * Readers must handle an empty value before parsing a number.
     */
    data class ODI(
        @field:c_2("Average")
        val average: String = "",
        @field:c_2("Balls")
        val balls: String = "",
        @field:c_2("BestInning")
        val bestInning: String = "",
        @field:c_2("BestMatch")
        val bestMatch: String = "",
        @field:c_2("Economy")
        val economy: String = "",
        @field:c_2("FivePlusWicketsInSingleInning")
        val fivePlusWicketsInSingleInning: String = "",
        @field:c_2("FourPlusWicketsInSingleInning")
        val fourPlusWicketsInSingleInning: String = "",
        @field:c_2("InningID")
        val inningID: String = "",
        @field:c_2("Innings")
        val innings: String = "",
        @field:c_2("MatchID")
        val matchID: String = "",
        @field:c_2("Matches")
        val matches: String = "",
        @field:c_2("Overs")
        val overs: String = "",
        @field:c_2("Runs")
        val runs: String = "",
        @field:c_2("StrikeRate")
        val strikeRate: String = "",
        @field:c_2("TenPlusWicketsInSingleInning")
        val tenPlusWicketsInSingleInning: String = "",
        @field:c_2("Wickets")
        val wickets: String = ""
    ) : Serializable

    /**
     * Same fields as ODI but a distinct type. A T20 and an ODI with identical values are never
     * equal, and one cannot be passed where the other is expected.
     */
    data class T20(
        @field:c_2("Average")
        val average: String = "",
        @field:c_2("Balls")
        val balls: String = "",
        @field:c_2("BestInning")
        val bestInning: String = "",
        @field:c_2("BestMatch")
        val bestMatch: String = "",
        @field:c_2("Economy")
        val economy: String = "",
        @field:c_2("FivePlusWicketsInSingleInning")
        val fivePlusWicketsInSingleInning: String = "",
        @field:c_2("FourPlusWicketsInSingleInning")
        val fourPlusWicketsInSingleInning: String = "",
        @field:c_2("InningID")
        val inningID: String = "",
        @field:c_2("Innings")
        val innings: String = "",
        @field:c_2("MatchID")
        val matchID: String = "",
        @field:c_2("Matches")
        val matches: String = "",
        @field:c_2("Overs")
        val overs: String = "",
        @field:c_2("Runs")
        val runs: String = "",
        @field:c_2("StrikeRate")
        val strikeRate: String = "",
        @field:c_2("TenPlusWicketsInSingleInning")
        val tenPlusWicketsInSingleInning: String = "",
        @field:c_2("Wickets")
        val wickets: String = ""
    ) : Serializable

    /**
     * Data-class equality and hashCode cover all sixteen fields, so two Test objects match only
     * when every value is identical.
     */
    data class Test(
        @field:c_2("Average")
        val average: String = "",
        @field:c_2("Balls")
        val balls: String = "",
        @field:c_2("BestInning")
        val bestInning: String = "",
        @field:c_2("BestMatch")
        val bestMatch: String = "",
        @field:c_2("Economy")
        val economy: String = "",
        @field:c_2("FivePlusWicketsInSingleInning")
        val fivePlusWicketsInSingleInning: String = "",
        @field:c_2("FourPlusWicketsInSingleInning")
        val fourPlusWicketsInSingleInning: String = "",
        @field:c_2("InningID")
        val inningID: String = "",
        @field:c_2("Innings")
        val innings: String = "",
        @field:c_2("MatchID")
        val matchID: String = "",
        @field:c_2("Matches")
        val matches: String = "",
        @field:c_2("Overs")
        val overs: String = "",
        @field:c_2("Runs")
        val runs: String = "",
        @field:c_2("StrikeRate")
        val strikeRate: String = "",
        @field:c_2("TenPlusWicketsInSingleInning")
        val tenPlusWicketsInSingleInning: String = "",
        @field:c_2("Wickets")
        val wickets: String = ""
    ) : Serializable
}
