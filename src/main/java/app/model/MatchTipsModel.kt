package app.model

import com.google.gson.annotations.SerializedName as c_2
import java.util.ArrayList

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Each
 * call builds a fresh ArrayList for tips, so instances never share one list.
 */
class MatchTipsModel(
        @c_2(value = "adimage")
        var adImage: String = "",
        @c_2(value = "admsg")
        var adMsg: String = "",
        @c_2(value = "adphone")
        var adPhone: String = "",
        @c_2(value = "Appversion")
        var appVersion: String = "",
        @c_2(value = "ImgeURL")
        var imageUrl: String = "",
        @c_2(value = "isfinished")
        var isFinished: String = "",
        @c_2(value = "MatchDate")
        var matchDate: String = "",
        @c_2(value = "MatchId")
        var matchId: String = "",
        @c_2(value = "MatchOddsId")
        var matchOddsId: String = "",
        @c_2(value = "MatchType")
        var matchType: String = "",
        @c_2(value = "Matchtime")
        var matchTime: String = "",
        @c_2(value = "Result")
        var result: String = "",
        @c_2(value = "seriesid")
        var seriesId: Int = 0,
        @c_2(value = "TeamA")
        var teamA: String = "",
        @c_2(value = "TeamAImage")
        var teamAImage: String = "",
        @c_2(value = "TeamAShortName")
        var teamAShortName: String = "",
        @c_2(value = "TeamB")
        var teamB: String = "",
        @c_2(value = "TeamBImage")
        var teamBImage: String = "",
        @c_2(value = "TeamBShortName")
        var teamBShortName: String = "",
        @c_2(value = "Title")
        var title: String = "",
        @c_2(value = "venue")
        var venue: String = "",
        @c_2(value = "MatchTips")
        var tips: ArrayList<TipsModel> = ArrayList(),
        @c_2(value = "playStatus")
        var playStatus: String = ""
){
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other is MatchTipsModel) {
            val uid = other.matchId
            return matchId == uid
        }
        return false
    }
    // Hashes matchId alone to agree with equals.
    override fun hashCode(): Int {
        return matchId.hashCode()
    }
    // Several labels (adimage, imgeURL, seriesid, matchtime) use lower-case or key-style spellings
    // instead of the property names, so search logs by those. Tips prints each element through its
    // own toString.
    override fun toString(): String {
        return "MatchTipsModel(adimage=$adImage, admsg=$adMsg, adphone=$adPhone, appversion=$appVersion, imgeURL=$imageUrl, isfinished=$isFinished, matchDate=$matchDate, matchId=$matchId, matchOddsId=$matchOddsId, matchType=$matchType, matchtime=$matchTime, result=$result, seriesid=$seriesId, teamA=$teamA, teamAImage=$teamAImage, teamAShortName=$teamAShortName, teamB=$teamB, teamBImage=$teamBImage, teamBShortName=$teamBShortName, title=$title, venue=$venue, tips=$tips, playStatus=$playStatus)"
    }
}
