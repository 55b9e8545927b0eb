package app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Defaults give an empty player list and a blank team name.
 */
data class SquadModel(
    @c_2("player_list") val playerList: ArrayList<BrowsePlayerModel> = arrayListOf(),
    @c_2("team_name") val teamName: String = ""
)
