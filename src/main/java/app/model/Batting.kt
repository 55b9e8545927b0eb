/*
 * Holds one player's batting statistics for each cricket format, filled from JSON by Gson, which
 * matches each property to the key in its @SerializedName. Batting holds three nested classes with
 * the same sixteen String fields, one class per format. Every constructor parameter has a default,
 * so Kotlin also generates a no-argument constructor; Gson can build through it, and keys absent
 * from the JSON then keep their empty-string defaults. Every class here is Serializable, so a
 * whole Batting can go through Java serialization.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each format is read from the JSON key "ODI", "T20" or "Test". When that block is missing, the
 * field holds a fresh instance with all fields blank, so callers can read a stat without first
 * checking the format object. Each nested type must itself be Serializable, or serializing a
 * Batting would throw NotSerializableException.
 */
data class Batting(
    @SerializedName("ODI")
    val oDI: ODI = ODI(),
    @SerializedName("T20")
    val t20: T20 = T20(),
    @SerializedName("Test")
    val test: Test = Test()
): Serializable {
    /**
     * Numbers arrive as text, so any sorting or arithmetic needs parsing first, and a missing stat
     * reads as "" rather than zero. Key matching is case-sensitive: "average" in the JSON would
     * not fill average.
     */
    data class ODI(
        @SerializedName("Average")
        val average: String = "",
        @SerializedName("Balls")
        val balls: String = "",
        @SerializedName("Catches")
        val catches: String = "",
        @SerializedName("Fifties")
        val fifties: String = "",
        @SerializedName("Fours")
        val fours: String = "",
        @SerializedName("HighestScore")
        val highestScore: String = "",
        @SerializedName("Hundreds")
        val hundreds: String = "",
        @SerializedName("InningID")
        val inningID: String = "",
        @SerializedName("Innings")
        val innings: String = "",
        @SerializedName("MatchID")
        val matchID: String = "",
        @SerializedName("Matches")
        val matches: String = "",
        @SerializedName("NotOut")
        val notOut: String = "",
        @SerializedName("Runs")
        val runs: String = "",
        @SerializedName("Sixes")
        val sixes: String = "",
        @SerializedName("StrikeRate")
        val strikeRate: String = "",
        @SerializedName("Stumpings")
        val stumpings: String = ""
    ): Serializable

    /**
     * Same fields and keys as ODI, but it is a separate type, so an ODI value can't be passed
     * where a T20 is expected without copying each field.
     */
    data class T20(
        @SerializedName("Average")
        val average: String = "",
        @SerializedName("Balls")
        val balls: String = "",
        @SerializedName("Catches")
        val catches: String = "",
        @SerializedName("Fifties")
        val fifties: String = "",
        @SerializedName("Fours")
        val fours: String = "",
        @SerializedName("HighestScore")
        val highestScore: String = "",
        @SerializedName("Hundreds")
        val hundreds: String = "",
        @SerializedName("InningID")
        val inningID: String = "",
        @SerializedName("Innings")
        val innings: String = "",
        @SerializedName("MatchID")
        val matchID: String = "",
        @SerializedName("Matches")
        val matches: String = "",
        @SerializedName("NotOut")
        val notOut: String = "",
        @SerializedName("Runs")
        val runs: String = "",
        @SerializedName("Sixes")
        val sixes: String = "",
        @SerializedName("StrikeRate")
        val strikeRate: String = "",
        @SerializedName("Stumpings")
        val stumpings: String = ""
    ): Serializable

    /**
     * Same sixteen fields as the other two formats; a change to one class's fields has to be made
     * in all three to keep them matching.
     */
    data class Test(
        @SerializedName("Average")
        val average: String = "",
        @SerializedName("Balls")
        val balls: String = "",
        @SerializedName("Catches")
        val catches: String = "",
        @SerializedName("Fifties")
        val fifties: String = "",
        @SerializedName("Fours")
        val fours: String = "",
        @SerializedName("HighestScore")
        val highestScore: String = "",
        @SerializedName("Hundreds")
        val hundreds: String = "",
        @SerializedName("InningID")
        val inningID: String = "",
        @SerializedName("Innings")
        val innings: String = "",
        @SerializedName("MatchID")
        val matchID: String = "",
        @SerializedName("Matches")
        val matches: String = "",
        @SerializedName("NotOut")
        val notOut: String = "",
        @SerializedName("Runs")
        val runs: String = "",
        @SerializedName("Sixes")
        val sixes: String = "",
        @SerializedName("StrikeRate")
        val strikeRate: String = "",
        @SerializedName("Stumpings")
        val stumpings: String = ""
    ): Serializable
}
