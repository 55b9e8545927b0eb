package app.model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Each part defaults to a no-argument instance, so PlayerInfoModel() needs no input.
 */
data class PlayerInfoModel(
    @field:c_2("batting")
    val batting: Batting = Batting(),

    @field:c_2("bowling")
    val bowling: Bowling = Bowling(),

    @field:c_2("player_info")
    val playerInfo: PlayerInfo = PlayerInfo()
) : Serializable
