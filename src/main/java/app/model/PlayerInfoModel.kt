/*
 * Groups the batting, bowling and player_info JSON sections into one Serializable object; each
 * section defaults to a newly constructed instance.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlayerInfoModel(
    @field:SerializedName("batting")
    val batting: Batting = Batting(),

    @field:SerializedName("bowling")
    val bowling: Bowling = Bowling(),

    @field:SerializedName("player_info")
    val playerInfo: PlayerInfo = PlayerInfo()
) : Serializable
