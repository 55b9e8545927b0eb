package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The TeamImage key maps to teamBanner, and no field has a default.
 */
data class TeamModel(
    @SerializedName("TeamImage") val teamBanner: String,
    @SerializedName("teamid") val teamId: Int,
    @SerializedName("teamname") val teamName: String,
) : Serializable
