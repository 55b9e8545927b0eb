package app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * This is a plain class, so equals, hashCode and toString are written by hand.
 */
class HomeMatchModel(
    @c_2("adimage") private val adImage: String = "",
    @c_2("admsg") private val adMessage: String = "",
    @c_2("adphone") private val adPhone: String = "",
    @c_2("Appversion") private val appVersion: String = "",
    @c_2("ImgeURL") val imageUrl: String = "",
    @c_2("isfinished") private val isFinished: String = "",
    @c_2("jsondata") val jsonData: String = "",
    @c_2("jsonruns") val jsonRuns: String = "",
    @c_2("MatchDate") private val matchDate: String = "",
    @c_2("MatchId") var matchId: String = "",
    @c_2("MatchOddsId") val matchOddsId: String = "",
    @c_2("MatchType") val matchType: String = "",
    @c_2("Matchtime") val matchTime: String = "",
    @c_2("Result") val result: String = "",
    @c_2("seriesid") private val seriesId: String = "",
    @c_2("TeamA") val teamA: String = "",
    @c_2("TeamAImage") val teamAImage: String = "",
    @c_2("TeamAShortName") val teamAShortName: String = "",
    @c_2("TeamB") val teamB: String = "",
    @c_2("TeamBImage") val teamBImage: String = "",
    @c_2("TeamBShortName") val teamBShortName: String = "",
    @c_2("Title") val title: String = "",
    @c_2("venue") private val venue: String = "",
    @c_2("playStatus") val playStatus: String = "",
) {
    /**
     * These three sit outside the constructor, so equality, hashing and toString ignore them.
     */
    var extraInfo: JsonData1.Jsondata? = null
    var startTime: Long = 0L
    var endTime: Long = 0L

    // Matches are identified by their id alone.
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is HomeMatchModel) return false
        // Matches with the same id are equal even when their result or status differ.
        return this.matchId == other.matchId
    }

    /**
     * Hashes matchId alone to agree with equals. Because matchId is a var, changing it while the
     * object is in a hashed collection strands the entry.
     */
    override fun hashCode(): Int {
        return matchId.hashCode()
    }

    override fun toString(): String {
        // Only constructor fields are listed; extraInfo and the times are left out.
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
