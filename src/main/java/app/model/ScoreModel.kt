/*
 * Describes the shape of a score response that Gson turns into objects: a top-level ScoreModel
 * with result and team text, plus three lists of nested Batsman, Bowler and Wicket rows. Each
 * property's JSON key comes from @SerializedName on its backing field, so incoming keys must match
 * exactly, including case and spellings such as "ImgeURL". Because every constructor parameter has
 * a default, Kotlin emits a no-argument constructor, and Gson leaves any absent key at its
 * default: empty text, zero or an empty list.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * teamRuns is held as text here, while the row types keep runs as an Int, so comparing the two
 * needs a conversion.
 */
data class ScoreModel(
	@field:SerializedName("Result")
	val result: String = "",
	@field:SerializedName("TeamName")
	val teamName: String = "",
	@field:SerializedName("TeamRuns")
	val teamRuns: String = "",
	@field:SerializedName("batsman")
	val batsman: ArrayList<Batsman> = arrayListOf<Batsman>(),
	@field:SerializedName("bowler")
	val bowler: ArrayList<Bowler> = arrayListOf<Bowler>(),
	@field:SerializedName("wickets")
	val wickets: ArrayList<Wicket> = arrayListOf<Wicket>()
) {
	/**
	 * four, six and strikeRate arrive as strings, so any sum or sort on them must parse first; an
	 * unparsable value such as "" would fail toInt().
	 */
	data class Batsman(
		@field:SerializedName("Balls")
		val balls: Int = 0,
		@field:SerializedName("four")
		val four: String = "",
		@field:SerializedName("inning")
		val inning: String = "",
		@field:SerializedName("inning_id")
		val inningId: Int = 0,
		@field:SerializedName("isnotout")
		val isnotout: Int = 0,
		@field:SerializedName("MatchId")
		val matchId: Int = 0,
		@field:SerializedName("outby")
		val outby: String = "",
		@field:SerializedName("player_id")
		val playerId: Int = 0,
		@field:SerializedName("PlayerImage")
		val playerImage: String = "",
		@field:SerializedName("PlayerName")
		val playerName: String = "",
		@field:SerializedName("Runs")
		val runs: Int = 0,
		@field:SerializedName("seqno")
		val seqno: Int = 0,
		@field:SerializedName("six")
		val six: String = "",
		@field:SerializedName("strikeRate")
		val strikeRate: String = "",
		@field:SerializedName("TeamName")
		val teamName: String = "",
		@field:SerializedName("TeamRuns")
		val teamRuns: String = "",
		@field:SerializedName("ImgeURL")
		val imageUrl: String = "",
		@field:SerializedName("TeamSide")
		val teamSide: String = ""


	)

	/**
	 * Economy, Overs, Maiden and Wickets stay strings while Runs is an Int, so only runs can be
	 * totalled directly.
	 */
	data class Bowler(
		@field:SerializedName("ImgeURL")
		val imageUrl: String = "",
		@field:SerializedName("Economy")
		val economy: String = "",
		@field:SerializedName("id")
		val id: Int = 0,
		@field:SerializedName("inning")
		val inning: String = "",
		@field:SerializedName("Maiden")
		val maiden: String = "",
		@field:SerializedName("MatchId")
		val matchId: Int = 0,
		@field:SerializedName("Overs")
		val overs: String = "",
		@field:SerializedName("PlayerImage")
		val playerImage: String = "",
		@field:SerializedName("PlayerName")
		val playerName: String = "",
		@field:SerializedName("Runs")
		val runs: Int = 0,
		@field:SerializedName("seqno")
		val seqno: Int = 0,
		@field:SerializedName("TeamName")
		val teamName: String = "",
		@field:SerializedName("TeamSide")
		val teamSide: String = "",
		@field:SerializedName("Wickets")
		val wickets: String = ""
	)

	/**
	 * Score and Overs are kept as the exact text received; only matchId and seqno are numeric.
	 */
	data class Wicket(
		@field:SerializedName("ImgeURL")
		val imageUrl: String = "",
		@field:SerializedName("inning")
		val inning: String = "",
		@field:SerializedName("MatchId")
		val matchId: Int = 0,
		@field:SerializedName("Overs")
		val overs: String = "",
		@field:SerializedName("PlayerImage")
		val playerImage: String = "",
		@field:SerializedName("PlayerName")
		val playerName: String = "",
		@field:SerializedName("Score")
		val score: String = "",
		@field:SerializedName("seqno")
		val seqno: Int = 0,
		@field:SerializedName("TeamName")
		val teamName: String = "",
		@field:SerializedName("TeamSide")
		val teamSide: String = ""
	)
}
