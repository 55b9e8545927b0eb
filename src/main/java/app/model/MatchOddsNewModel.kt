package app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * success defaults to false, so a missing flag reads as failure.
 */
data class MatchOddsNewModel(
    @c_2("Matchst")
    var matchst: List<MatchInfo> = listOf(),
    @c_2("msg")
    var msg: String = "",
    @c_2("success")
    var success: Boolean = false
)
