package app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Counts, points and net run rate are strings, so callers must parse them; each defaults to empty,
 * and this class isn't Serializable.
 */
data class PointsTableModelNew(
    @field:c_2("Lost")
    val lost: String = "",

    @field:c_2("Matches")
    val matches: String = "",

    @field:c_2("NR")
    val nr: String = "",

    @field:c_2("NRR")
    val nrr: String = "",

    @field:c_2("Pts")
    val pts: String = "",

    @field:c_2("seriesid")
    val seriesid: String = "",

    @field:c_2("TeamImage")
    val teamImage: String = "",

    @field:c_2("TeamName")
    val teamName: String = "",

    @field:c_2("Tied")
    val tied: String = "",

    @field:c_2("Url")
    val url: String = "",

    @field:c_2("group_name")
    val groupName: String = "",

    @field:c_2("point_system")
    val pointSystem: String = "",

    @field:c_2("Won")
    val won: String = ""
)
