package app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is a String that defaults to "", so a missing value reads as empty rather than null.
 * Scores and match time stay as text, so callers must parse any numbers or dates.
 */
data class RecentUpcomingMatchModel(

    @c_2("ImgeURL")
    val imageUrl: String = "",

    @c_2("MatchId")
    val matchId: String = "",

    @c_2("playStatus")
    val playStatus: String = "",

    @c_2("status")
    val status: String = "",

    @c_2("MatchOddsId")
    val matchOddsId: String = "",

    @c_2("MatchType")
    val matchType: String = "",

    @c_2("Matchtime")
    val matchTime: String = "",

    @c_2("Result")
    val result: String = "",

    @c_2("TeamA")
    val teamA: String = "",

    @c_2("TeamAImage")
    val teamAImage: String = "",

    @c_2("TeamAScore")
    val teamAScore: String = "",

    @c_2("TeamAShortName")
    val teamAShortName: String = "",

    @c_2("TeamB")
    val teamB: String = "",

    @c_2("TeamBImage")
    val teamBImage: String = "",

    @c_2("TeamBScore")
    val teamBScore: String = "",

    @c_2("TeamBShortName")
    val teamBShortName: String = "",

    @c_2("Title")
    val title: String = "",

    @c_2("Venue")
    val venue: String = "",
)
