/*
 * Pairs a team name with its list of player entries.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to empty.
 */
data class SquadModel(
    @SerializedName("player_list") val playerList: ArrayList<BrowsePlayerModel> = arrayListOf(),
    @SerializedName("team_name") val teamName: String = ""
)
