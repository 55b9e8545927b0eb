/*
 * Holds one match record decoded by Gson, each property bound to its JSON key through
 * @SerializedName so the Kotlin names can differ from the wire names. Every parameter defaults to
 * an empty string, so Kotlin also generates a no-argument constructor, and keys missing from the
 * JSON stay empty.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Scores, match time and result are kept as the raw strings from the JSON; nothing here parses
 * them into numbers or dates.
 */
data class RecentUpcomingMatchModel(

    @SerializedName("ImgeURL")
    val imageUrl: String = "",

    @SerializedName("MatchId")
    val matchId: String = "",

    @SerializedName("playStatus")
    val playStatus: String = "",

    @SerializedName("status")
    val status: String = "",

    @SerializedName("MatchOddsId")
    val matchOddsId: String = "",

    @SerializedName("MatchType")
    val matchType: String = "",

    @SerializedName("Matchtime")
    val matchTime: String = "",

    @SerializedName("Result")
    val result: String = "",

    @SerializedName("TeamA")
    val teamA: String = "",

    @SerializedName("TeamAImage")
    val teamAImage: String = "",

    @SerializedName("TeamAScore")
    val teamAScore: String = "",

    @SerializedName("TeamAShortName")
    val teamAShortName: String = "",

    @SerializedName("TeamB")
    val teamB: String = "",

    @SerializedName("TeamBImage")
    val teamBImage: String = "",

    @SerializedName("TeamBScore")
    val teamBScore: String = "",

    @SerializedName("TeamBShortName")
    val teamBShortName: String = "",

    @SerializedName("Title")
    val title: String = "",

    @SerializedName("Venue")
    val venue: String = "",
)
