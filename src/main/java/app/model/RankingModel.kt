/*
 * Holds a cricket ranking response read from JSON by Gson, with each Kotlin property bound to the
 * key in its SerializedName. Player rankings nest gender, then format, then role before reaching a
 * list of entries. Team rankings stop at gender and format. Every nested type implements
 * Serializable, so the whole tree can go through Java serialization.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Every constructor parameter here and in the nested classes has a default, so Kotlin emits a
 * no-arg constructor and a key missing from the JSON keeps its empty default.
 */
data class RankingModel(
    @SerializedName("player_ranking")
    val playerRanking: Ranking = Ranking(),
    @SerializedName("team_ranking")
    val teamRanking: TeamRanking = TeamRanking()
) : Serializable {
    /**
     * The JSON keys are "man" and "women", and the property names match them as written.
     */
    data class Ranking(
        @SerializedName("man")
        val man: Gender = Gender(),
        @SerializedName("women")
        val women: Gender = Gender()
    ) : Serializable

    data class Gender(
        @SerializedName("odi")
        val odi: Format = Format(),
        @SerializedName("t20")
        val t20: Format = Format(),
        @SerializedName("test")
        val test: Format = Format()
    ) : Serializable

    /**
     * For example, a men's ODI batting list is reached as playerRanking.man.odi.batsmen.
     */
    data class Format(
        @SerializedName("allRounders")
        val allRounders: ArrayList<RankingData> = arrayListOf(),
        @SerializedName("batsmen")
        val batsmen: ArrayList<RankingData> = arrayListOf(),
        @SerializedName("bowlers")
        val bowlers: ArrayList<RankingData> = arrayListOf()
    ) : Serializable

    /**
     * Player and team lists share this entry type. Every field, including rank, points, rating and
     * is_women, is kept as text, so callers must parse numbers and flags themselves.
     */
    data class RankingData(
        @SerializedName("avg")
        val avg: String = "",
        @SerializedName("category")
        val category: String = "",
        @SerializedName("country")
        val country: String = "",
        @SerializedName("country_id")
        val countryId: String = "",
        @SerializedName("created_at")
        val createdAt: String = "",
        @SerializedName("face_image_id")
        val faceImageId: String = "",
        @SerializedName("format_type")
        val formatType: String = "",
        @SerializedName("icc_id")
        val iccId: String = "",
        @SerializedName("id")
        val id: String = "",
        @SerializedName("image_id")
        val imageId: String = "",
        @SerializedName("images")
        val images: String = "",
        @SerializedName("is_women")
        val isWomen: String = "",
        @SerializedName("last_updated_on")
        val lastUpdatedOn: String = "",
        @SerializedName("matches")
        val matches: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("player_team_id")
        val playerTeamId: String = "",
        @SerializedName("points")
        val points: String = "",
        @SerializedName("rank")
        val rank: String = "",
        @SerializedName("rating")
        val rating: String = "",
        @SerializedName("trend")
        val trend: String = "",
        @SerializedName("updated_at")
        val updatedAt: String = ""
    ) : Serializable

    data class TeamRanking(
        @SerializedName("man")
        val man: TeamGender = TeamGender(),
        @SerializedName("women")
        val women: TeamGender = TeamGender()
    ) : Serializable

    /**
     * Unlike Format, each format maps straight to a list of entries with no role split.
     */
    data class TeamGender(
        @SerializedName("odi")
        val odi: ArrayList<RankingData> = arrayListOf(),
        @SerializedName("t20")
        val t20: ArrayList<RankingData> = arrayListOf(),
        @SerializedName("test")
        val test: ArrayList<RankingData> = arrayListOf()
    ) : Serializable
}
