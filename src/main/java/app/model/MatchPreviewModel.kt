package app.model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Squads and playing XIs are single Strings, empty by default and reassignable.
 */
data class MatchPreviewModel(
    @c_2("team_a_playing_xi")
    var teamAPlayingXi: String = "",
    @c_2("team_a_squad")
    var teamASquad: String = "",
    @c_2("team_b_playing_xi")
    var teamBPlayingXi: String = "",
    @c_2("team_b_squad")
    var teamBSquad: String = "",
    @c_2("title")
    var title: String = ""
) : Serializable
