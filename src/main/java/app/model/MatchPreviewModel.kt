/*
 * Carries a preview title plus each team's playing XI and squad as plain strings, all defaulting
 * to empty.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so instances can be written through Java object serialization.
 */
data class MatchPreviewModel(
    @SerializedName("team_a_playing_xi")
    var teamAPlayingXi: String = "",
    @SerializedName("team_a_squad")
    var teamASquad: String = "",
    @SerializedName("team_b_playing_xi")
    var teamBPlayingXi: String = "",
    @SerializedName("team_b_squad")
    var teamBSquad: String = "",
    @SerializedName("title")
    var title: String = ""
) : Serializable
