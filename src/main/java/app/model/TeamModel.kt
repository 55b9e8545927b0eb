package app.model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * The TeamImage key maps to teamBanner, and no field has a default.
 */
data class TeamModel(
    @c_2("TeamImage") val teamBanner: String,
    @c_2("teamid") val teamId: Int,
    @c_2("teamname") val teamName: String,
) : Serializable
