package app.model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so each class here can be built with no arguments, and that
 * yields empty lists, never null.
 */
data class RankingModel(
    @c_2("player_ranking")
    val playerRanking: Ranking = Ranking(),
    @c_2("team_ranking")
    val teamRanking: TeamRanking = TeamRanking()
) : Serializable {
    data class Ranking(
        @c_2("man")
        val man: Gender = Gender(),
        @c_2("women")
        val women: Gender = Gender()
    ) : Serializable

    data class Gender(
        @c_2("odi")
        val odi: Format = Format(),
        @c_2("t20")
        val t20: Format = Format(),
        @c_2("test")
        val test: Format = Format()
    ) : Serializable

    /**
     * ArrayList is a Serializable type, which keeps Java serialization of the whole nested tree
     * working.
     */
    data class Format(
        @c_2("allRounders")
        val allRounders: ArrayList<RankingData> = arrayListOf(),
        @c_2("batsmen")
        val batsmen: ArrayList<RankingData> = arrayListOf(),
        @c_2("bowlers")
        val bowlers: ArrayList<RankingData> = arrayListOf()
    ) : Serializable

    /**
     * Numeric-looking values such as rank, points and rating are kept as strings, so ordering by
     * them needs parsing first: as text, "10" sorts before "9".
     */
    data class RankingData(
        @c_2("avg")
        val avg: String = "",
        @c_2("category")
        val category: String = "",
        @c_2("country")
        val country: String = "",
        @c_2("country_id")
        val countryId: String = "",
        @c_2("created_at")
        val createdAt: String = "",
        @c_2("face_image_id")
        val faceImageId: String = "",
        @c_2("format_type")
        val formatType: String = "",
        @c_2("icc_id")
        val iccId: String = "",
        @c_2("id")
        val id: String = "",
        @c_2("image_id")
        val imageId: String = "",
        @c_2("images")
        val images: String = "",
        @c_2("is_women")
        val isWomen: String = "",
        @c_2("last_updated_on")
        val lastUpdatedOn: String = "",
        @c_2("matches")
        val matches: String = "",
        @c_2("name")
        val name: String = "",
        @c_2("player_team_id")
        val playerTeamId: String = "",
        @c_2("points")
        val points: String = "",
        @c_2("rank")
        val rank: String = "",
        @c_2("rating")
        val rating: String = "",
        @c_2("trend")
        val trend: String = "",
        @c_2("updated_at")
        val updatedAt: String = ""
    ) : Serializable

    data class TeamRanking(
        @c_2("man")
        val man: TeamGender = TeamGender(),
        @c_2("women")
        val women: TeamGender = TeamGender()
    ) : Serializable

    /**
     * Team rankings reuse RankingData but hold one list per format, without the batsmen, bowlers
     * and all-rounders split that Format gives players.
     */
    data class TeamGender(
        @c_2("odi")
        val odi: ArrayList<RankingData> = arrayListOf(),
        @c_2("t20")
        val t20: ArrayList<RankingData> = arrayListOf(),
        @c_2("test")
        val test: ArrayList<RankingData> = arrayListOf()
    ) : Serializable
}
