/*
 * Holds one player's bowling statistics for three formats as plain values that Gson fills from
 * JSON keys such as "Average" or "Wickets". Bowling holds one ODI, one T20 and one Test record,
 * and the three record types have identical fields. Every field is a String defaulting to "", so
 * numeric values reach callers as text and must be parsed before any arithmetic. Every class
 * implements Serializable, so a filled Bowling object can be written through Java serialization
 * with all of its nested records.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Bowling(
    @field:SerializedName("ODI")
    val oDI: ODI = ODI(),
    @field:SerializedName("T20")
    val t20: T20 = T20(),
    @field:SerializedName("Test")
    val test: Test = Test()
) : Serializable {

    /**
     * The ODI, T20 and Test record types all implement Serializable, as they must. Java
     * serialization of Bowling would fail on any field whose type did not implement it.
     */
    data class ODI(
        @field:SerializedName("Average")
        val average: String = "",
        @field:SerializedName("Balls")
        val balls: String = "",
        @field:SerializedName("BestInning")
        val bestInning: String = "",
        @field:SerializedName("BestMatch")
        val bestMatch: String = "",
        @field:SerializedName("Economy")
        val economy: String = "",
        @field:SerializedName("FivePlusWicketsInSingleInning")
        val fivePlusWicketsInSingleInning: String = "",
        @field:SerializedName("FourPlusWicketsInSingleInning")
        val fourPlusWicketsInSingleInning: String = "",
        @field:SerializedName("InningID")
        val inningID: String = "",
        @field:SerializedName("Innings")
        val innings: String = "",
        @field:SerializedName("MatchID")
        val matchID: String = "",
        @field:SerializedName("Matches")
        val matches: String = "",
        @field:SerializedName("Overs")
        val overs: String = "",
        @field:SerializedName("Runs")
        val runs: String = "",
        @field:SerializedName("StrikeRate")
        val strikeRate: String = "",
        @field:SerializedName("TenPlusWicketsInSingleInning")
        val tenPlusWicketsInSingleInning: String = "",
        @field:SerializedName("Wickets")
        val wickets: String = ""
    ) : Serializable

    /**
     * The T20 record has the same sixteen keys as ODI but is a separate type, so values from the
     * two formats cannot be assigned to each other by mistake. A change to one field list is not
     * copied to the other two.
     */
    data class T20(
        @field:SerializedName("Average")
        val average: String = "",
        @field:SerializedName("Balls")
        val balls: String = "",
        @field:SerializedName("BestInning")
        val bestInning: String = "",
        @field:SerializedName("BestMatch")
        val bestMatch: String = "",
        @field:SerializedName("Economy")
        val economy: String = "",
        @field:SerializedName("FivePlusWicketsInSingleInning")
        val fivePlusWicketsInSingleInning: String = "",
        @field:SerializedName("FourPlusWicketsInSingleInning")
        val fourPlusWicketsInSingleInning: String = "",
        @field:SerializedName("InningID")
        val inningID: String = "",
        @field:SerializedName("Innings")
        val innings: String = "",
        @field:SerializedName("MatchID")
        val matchID: String = "",
        @field:SerializedName("Matches")
        val matches: String = "",
        @field:SerializedName("Overs")
        val overs: String = "",
        @field:SerializedName("Runs")
        val runs: String = "",
        @field:SerializedName("StrikeRate")
        val strikeRate: String = "",
        @field:SerializedName("TenPlusWicketsInSingleInning")
        val tenPlusWicketsInSingleInning: String = "",
        @field:SerializedName("Wickets")
        val wickets: String = ""
    ) : Serializable

    /**
     * Missing keys in a Test object keep "". For example, with {"Matches":"3"} only matches
     * becomes "3", and wickets stays "". Callers must therefore treat "" as "no value" before
     * converting it to a number.
     */
    data class Test(
        @field:SerializedName("Average")
        val average: String = "",
        @field:SerializedName("Balls")
        val balls: String = "",
        @field:SerializedName("BestInning")
        val bestInning: String = "",
        @field:SerializedName("BestMatch")
        val bestMatch: String = "",
        @field:SerializedName("Economy")
        val economy: String = "",
        @field:SerializedName("FivePlusWicketsInSingleInning")
        val fivePlusWicketsInSingleInning: String = "",
        @field:SerializedName("FourPlusWicketsInSingleInning")
        val fourPlusWicketsInSingleInning: String = "",
        @field:SerializedName("InningID")
        val inningID: String = "",
        @field:SerializedName("Innings")
        val innings: String = "",
        @field:SerializedName("MatchID")
        val matchID: String = "",
        @field:SerializedName("Matches")
        val matches: String = "",
        @field:SerializedName("Overs")
        val overs: String = "",
        @field:SerializedName("Runs")
        val runs: String = "",
        @field:SerializedName("StrikeRate")
        val strikeRate: String = "",
        @field:SerializedName("TenPlusWicketsInSingleInning")
        val tenPlusWicketsInSingleInning: String = "",
        @field:SerializedName("Wickets")
        val wickets: String = ""
    ) : Serializable
}
