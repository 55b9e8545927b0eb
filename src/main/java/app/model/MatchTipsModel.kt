/*
 * Describes one match card for a tips listing, with team names, images, timing, result, an
 * advertisement block and a nested list of tips, each mapped from its JSON key by Gson's
 * SerializedName. Every parameter has a default, so Kotlin also generates a no-argument
 * constructor, and any key missing from the JSON keeps its empty string, zero or empty list.
 * Identity rests on matchId alone, so equals, hashCode and hash-based collections such as sets
 * treat two cards with the same matchId as one.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class MatchTipsModel(
        @SerializedName(value = "adimage")
        var adImage: String = "",
        @SerializedName(value = "admsg")
        var adMsg: String = "",
        @SerializedName(value = "adphone")
        var adPhone: String = "",
        @SerializedName(value = "Appversion")
        var appVersion: String = "",
        @SerializedName(value = "ImgeURL")
        var imageUrl: String = "",
        @SerializedName(value = "isfinished")
        var isFinished: String = "",
        @SerializedName(value = "MatchDate")
        var matchDate: String = "",
        @SerializedName(value = "MatchId")
        var matchId: String = "",
        @SerializedName(value = "MatchOddsId")
        var matchOddsId: String = "",
        @SerializedName(value = "MatchType")
        var matchType: String = "",
        @SerializedName(value = "Matchtime")
        var matchTime: String = "",
        @SerializedName(value = "Result")
        var result: String = "",
        @SerializedName(value = "seriesid")
        var seriesId: Int = 0,
        @SerializedName(value = "TeamA")
        var teamA: String = "",
        @SerializedName(value = "TeamAImage")
        var teamAImage: String = "",
        @SerializedName(value = "TeamAShortName")
        var teamAShortName: String = "",
        @SerializedName(value = "TeamB")
        var teamB: String = "",
        @SerializedName(value = "TeamBImage")
        var teamBImage: String = "",
        @SerializedName(value = "TeamBShortName")
        var teamBShortName: String = "",
        @SerializedName(value = "Title")
        var title: String = "",
        @SerializedName(value = "venue")
        var venue: String = "",
        @SerializedName(value = "MatchTips")
        var tips: ArrayList<TipsModel> = ArrayList(),
        @SerializedName(value = "playStatus")
        var playStatus: String = ""
){
    // Compares only the matchId strings. For example, two cards that both have matchId "12" are
    // equal even when their tips or results differ, while null or an object of any other type
    // gives false.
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
    // The labels use the JSON key spellings rather than the property names, and tips prints each
    // TipsModel through its own toString.
    override fun toString(): String {
        return "MatchTipsModel(adimage=$adImage, admsg=$adMsg, adphone=$adPhone, appversion=$appVersion, imgeURL=$imageUrl, isfinished=$isFinished, matchDate=$matchDate, matchId=$matchId, matchOddsId=$matchOddsId, matchType=$matchType, matchtime=$matchTime, result=$result, seriesid=$seriesId, teamA=$teamA, teamAImage=$teamAImage, teamAShortName=$teamAShortName, teamB=$teamB, teamBImage=$teamBImage, teamBShortName=$teamBShortName, title=$title, venue=$venue, tips=$tips, playStatus=$playStatus)"
    }
}
