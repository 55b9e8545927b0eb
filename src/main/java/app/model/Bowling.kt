package app.model

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Each nested
 * class is Serializable too, because Java serialization of this object throws
 * NotSerializableException if any field's type is not.
 */
data class Bowling(
    @field:d8.c_2("ODI")
    val oDI: ODI = ODI(),
    @field:d8.c_2("T20")
    val t20: T20 = T20(),
    @field:d8.c_2("Test")
    val test: Test = Test()
) : Serializable {

    /**
     * Every value, counts included, is held as a String and defaults to empty rather than null.
     * Readers must handle an empty value before parsing a number.
     */
    data class ODI(
        @field:d8.c_2("Average")
        val average: String = "",
        @field:d8.c_2("Balls")
        val balls: String = "",
        @field:d8.c_2("BestInning")
        val bestInning: String = "",
        @field:d8.c_2("BestMatch")
        val bestMatch: String = "",
        @field:d8.c_2("Economy")
        val economy: String = "",
        @field:d8.c_2("FivePlusWicketsInSingleInning")
        val fivePlusWicketsInSingleInning: String = "",
        @field:d8.c_2("FourPlusWicketsInSingleInning")
        val fourPlusWicketsInSingleInning: String = "",
        @field:d8.c_2("InningID")
        val inningID: String = "",
        @field:d8.c_2("Innings")
        val innings: String = "",
        @field:d8.c_2("MatchID")
        val matchID: String = "",
        @field:d8.c_2("Matches")
        val matches: String = "",
        @field:d8.c_2("Overs")
        val overs: String = "",
        @field:d8.c_2("Runs")
        val runs: String = "",
        @field:d8.c_2("StrikeRate")
        val strikeRate: String = "",
        @field:d8.c_2("TenPlusWicketsInSingleInning")
        val tenPlusWicketsInSingleInning: String = "",
        @field:d8.c_2("Wickets")
        val wickets: String = ""
    ) : Serializable

    /**
     * Same fields as ODI but a distinct type. A T20 and an ODI with identical values are never
     * equal, and one cannot be passed where the other is expected.
     */
    data class T20(
        @field:d8.c_2("Average")
        val average: String = "",
        @field:d8.c_2("Balls")
        val balls: String = "",
        @field:d8.c_2("BestInning")
        val bestInning: String = "",
        @field:d8.c_2("BestMatch")
        val bestMatch: String = "",
        @field:d8.c_2("Economy")
        val economy: String = "",
        @field:d8.c_2("FivePlusWicketsInSingleInning")
        val fivePlusWicketsInSingleInning: String = "",
        @field:d8.c_2("FourPlusWicketsInSingleInning")
        val fourPlusWicketsInSingleInning: String = "",
        @field:d8.c_2("InningID")
        val inningID: String = "",
        @field:d8.c_2("Innings")
        val innings: String = "",
        @field:d8.c_2("MatchID")
        val matchID: String = "",
        @field:d8.c_2("Matches")
        val matches: String = "",
        @field:d8.c_2("Overs")
        val overs: String = "",
        @field:d8.c_2("Runs")
        val runs: String = "",
        @field:d8.c_2("StrikeRate")
        val strikeRate: String = "",
        @field:d8.c_2("TenPlusWicketsInSingleInning")
        val tenPlusWicketsInSingleInning: String = "",
        @field:d8.c_2("Wickets")
        val wickets: String = ""
    ) : Serializable

    /**
     * Data-class equality and hashCode cover all sixteen fields, so two Test objects match only
     * when every value is identical.
     */
    data class Test(
        @field:d8.c_2("Average")
        val average: String = "",
        @field:d8.c_2("Balls")
        val balls: String = "",
        @field:d8.c_2("BestInning")
        val bestInning: String = "",
        @field:d8.c_2("BestMatch")
        val bestMatch: String = "",
        @field:d8.c_2("Economy")
        val economy: String = "",
        @field:d8.c_2("FivePlusWicketsInSingleInning")
        val fivePlusWicketsInSingleInning: String = "",
        @field:d8.c_2("FourPlusWicketsInSingleInning")
        val fourPlusWicketsInSingleInning: String = "",
        @field:d8.c_2("InningID")
        val inningID: String = "",
        @field:d8.c_2("Innings")
        val innings: String = "",
        @field:d8.c_2("MatchID")
        val matchID: String = "",
        @field:d8.c_2("Matches")
        val matches: String = "",
        @field:d8.c_2("Overs")
        val overs: String = "",
        @field:d8.c_2("Runs")
        val runs: String = "",
        @field:d8.c_2("StrikeRate")
        val strikeRate: String = "",
        @field:d8.c_2("TenPlusWicketsInSingleInning")
        val tenPlusWicketsInSingleInning: String = "",
        @field:d8.c_2("Wickets")
        val wickets: String = ""
    ) : Serializable
}
