package app.model

import com.google.gson.annotations.SerializedName as c_2

data class ScoreModel(
	@field:c_2("Result")
	val result: String = "",
	@field:c_2("TeamName")
	val teamName: String = "",
	@field:c_2("TeamRuns")
	val teamRuns: String = "",
	@field:c_2("batsman")
	val batsman: ArrayList<Batsman> = arrayListOf<Batsman>(),
	@field:c_2("bowler")
	val bowler: ArrayList<Bowler> = arrayListOf<Bowler>(),
	@field:c_2("wickets")
	val wickets: ArrayList<Wicket> = arrayListOf<Wicket>()
) {
	/**
	 * Runs and balls are Int, but fours, sixes and strike rate are Strings, so arithmetic on them
	 * needs parsing.
	 */
	data class Batsman(
		@field:c_2("Balls")
		val balls: Int = 0,
		@field:c_2("four")
		val four: String = "",
		@field:c_2("inning")
		val inning: String = "",
		@field:c_2("inning_id")
		val inningId: Int = 0,
		@field:c_2("isnotout")
		val isnotout: Int = 0,
		@field:c_2("MatchId")
		val matchId: Int = 0,
		@field:c_2("outby")
		val outby: String = "",
		@field:c_2("player_id")
		val playerId: Int = 0,
		@field:c_2("PlayerImage")
		val playerImage: String = "",
		@field:c_2("PlayerName")
		val playerName: String = "",
		@field:c_2("Runs")
		val runs: Int = 0,
		@field:c_2("seqno")
		val seqno: Int = 0,
		@field:c_2("six")
		val six: String = "",
		@field:c_2("strikeRate")
		val strikeRate: String = "",
		@field:c_2("TeamName")
		val teamName: String = "",
		@field:c_2("TeamRuns")
		val teamRuns: String = "",
		@field:c_2("ImgeURL")
		val imageUrl: String = "",
		@field:c_2("TeamSide")
		val teamSide: String = ""


	)

	/**
	 * Overs, maidens, wickets and economy are Strings; only runs is numeric.
	 */
	data class Bowler(
		@field:c_2("ImgeURL")
		val imageUrl: String = "",
		@field:c_2("Economy")
		val economy: String = "",
		@field:c_2("id")
		val id: Int = 0,
		@field:c_2("inning")
		val inning: String = "",
		@field:c_2("Maiden")
		val maiden: String = "",
		@field:c_2("MatchId")
		val matchId: Int = 0,
		@field:c_2("Overs")
		val overs: String = "",
		@field:c_2("PlayerImage")
		val playerImage: String = "",
		@field:c_2("PlayerName")
		val playerName: String = "",
		@field:c_2("Runs")
		val runs: Int = 0,
		@field:c_2("seqno")
		val seqno: Int = 0,
		@field:c_2("TeamName")
		val teamName: String = "",
		@field:c_2("TeamSide")
		val teamSide: String = "",
		@field:c_2("Wickets")
		val wickets: String = ""
	)

	data class Wicket(
		@field:c_2("ImgeURL")
		val imageUrl: String = "",
		@field:c_2("inning")
		val inning: String = "",
		@field:c_2("MatchId")
		val matchId: Int = 0,
		@field:c_2("Overs")
		val overs: String = "",
		@field:c_2("PlayerImage")
		val playerImage: String = "",
		@field:c_2("PlayerName")
		val playerName: String = "",
		@field:c_2("Score")
		val score: String = "",
		@field:c_2("seqno")
		val seqno: Int = 0,
		@field:c_2("TeamName")
		val teamName: String = "",
		@field:c_2("TeamSide")
		val teamSide: String = ""
	)
}
