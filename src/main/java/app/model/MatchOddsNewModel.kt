/*
 * Holds a parsed response: a list of MatchInfo entries, a message and a success flag.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class MatchOddsNewModel(
    @SerializedName("Matchst")
    var matchst: List<MatchInfo> = listOf(),
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("success")
    var success: Boolean = false
)
