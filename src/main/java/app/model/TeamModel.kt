package app.model

import d8.c_2
import java.io.Serializable

/**
 * The TeamImage key maps to teambanner, and no field has a default.
 */
data class TeamModel(
    @c_2("TeamImage") val teambanner: String,
    @c_2("teamid") val teamid: Int,
    @c_2("teamname") val teamname: String,
) : Serializable
