/*
 * Carries one match entry for a home list, mapped by Gson from string keys, plus three mutable
 * properties that start as null or 0 and can be set later. Identity rests on matchId alone: equals
 * and hashCode both use it, so two entries with the same id count as one in sets and maps. Because
 * matchId is a var, change it only while the object is not a key in a hash-based collection, or
 * lookups will miss it.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so equality, hashing and text form are written by hand
 * below; private fields are readable only through toString.
 */
class HomeMatchModel(
    @SerializedName("adimage") private val adImage: String = "",
    @SerializedName("admsg") private val adMessage: String = "",
    @SerializedName("adphone") private val adPhone: String = "",
    @SerializedName("Appversion") private val appVersion: String = "",
    @SerializedName("ImgeURL") val imageUrl: String = "",
    @SerializedName("isfinished") private val isFinished: String = "",
    @SerializedName("jsondata") val jsonData: String = "",
    @SerializedName("jsonruns") val jsonRuns: String = "",
    @SerializedName("MatchDate") private val matchDate: String = "",
    @SerializedName("MatchId") var matchId: String = "",
    @SerializedName("MatchOddsId") val matchOddsId: String = "",
    @SerializedName("MatchType") val matchType: String = "",
    @SerializedName("Matchtime") val matchTime: String = "",
    @SerializedName("Result") val result: String = "",
    @SerializedName("seriesid") private val seriesId: String = "",
    @SerializedName("TeamA") val teamA: String = "",
    @SerializedName("TeamAImage") val teamAImage: String = "",
    @SerializedName("TeamAShortName") val teamAShortName: String = "",
    @SerializedName("TeamB") val teamB: String = "",
    @SerializedName("TeamBImage") val teamBImage: String = "",
    @SerializedName("TeamBShortName") val teamBShortName: String = "",
    @SerializedName("Title") val title: String = "",
    @SerializedName("venue") private val venue: String = "",
    @SerializedName("playStatus") val playStatus: String = "",
) {
    // Extra match details of type JsonData1.Jsondata; null until assigned, and ignored by equals,
    // hashCode and toString.
    var extraInfo: JsonData1.Jsondata? = null
    // Starts at 0; like endTime, it plays no part in equality.
    var startTime: Long = 0L
    var endTime: Long = 0L

    // Matches are identified by their id alone.
    override fun equals(other: Any?): Boolean {
        // Null or an object of any other type gives false; the is-check also lets other.matchId be
        // read below.
        if (other == null || other !is HomeMatchModel) return false
        // Other fields are ignored: two copies with matchId "42" but different results or team
        // names are equal.
        return this.matchId == other.matchId
    }

    // Uses only matchId so that equal objects always give equal hashes, as equals requires.
    override fun hashCode(): Int {
        return matchId.hashCode()
    }

    override fun toString(): String {
        // Lists all 24 constructor fields, private ones included, under labels close to the JSON
        // keys; extraInfo, startTime and endTime are left out.
        return "HomeMatchModel(" +
                "adimage=$adImage, " +
                "admsg=$adMessage, " +
                "adphone=$adPhone, " +
                "appversion=$appVersion, " +
                "imgeURL=$imageUrl, " +
                "isfinished=$isFinished, " +
                "jsondata=$jsonData, " +
                "jsonruns=$jsonRuns, " +
                "matchDate=$matchDate, " +
                "matchId=$matchId, " +
                "matchOddsId=$matchOddsId, " +
                "matchType=$matchType, " +
                "matchtime=$matchTime, " +
                "result=$result, " +
                "seriesid=$seriesId, " +
                "teamA=$teamA, " +
                "teamAImage=$teamAImage, " +
                "teamAShortName=$teamAShortName, " +
                "teamB=$teamB, " +
                "teamBImage=$teamBImage, " +
                "teamBShortName=$teamBShortName, " +
                "title=$title, " +
                "venue=$venue, " +
                "playStatus=$playStatus" +
                ")"
    }
}
