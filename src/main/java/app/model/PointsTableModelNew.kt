/*
 * Holds one team's row of a points table read by Gson, with every statistic, including matches,
 * wins, points and net run rate, kept as a String.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys mix capitalised and snake_case forms, so each field names its key; unlike the
 * player models, this class is not Serializable.
 */
data class PointsTableModelNew(
    @field:SerializedName("Lost")
    val lost: String = "",

    @field:SerializedName("Matches")
    val matches: String = "",

    @field:SerializedName("NR")
    val nr: String = "",

    @field:SerializedName("NRR")
    val nrr: String = "",

    @field:SerializedName("Pts")
    val pts: String = "",

    @field:SerializedName("seriesid")
    val seriesid: String = "",

    @field:SerializedName("TeamImage")
    val teamImage: String = "",

    @field:SerializedName("TeamName")
    val teamName: String = "",

    @field:SerializedName("Tied")
    val tied: String = "",

    @field:SerializedName("Url")
    val url: String = "",

    @field:SerializedName("group_name")
    val groupName: String = "",

    @field:SerializedName("point_system")
    val pointSystem: String = "",

    @field:SerializedName("Won")
    val won: String = ""
)
