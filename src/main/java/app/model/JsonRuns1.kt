package app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Defaults to an empty Jsonruns instead of null when omitted.
 */
data class JsonRuns1(
    @field:c_2("jsonruns")
    val jsonruns: Jsonruns = Jsonruns()
) {
    /**
     * Every field is private, so callers see values only through equals, hashCode and toString.
     */
    data class Jsonruns(
        @field:c_2("fav")
        private val fav: String = "",
        @field:c_2("rateA")
        private val rateA: String = "",
        @field:c_2("rateB")
        private val rateB: String = "",
        @field:c_2("runxa")
        private val runxa: String = "",
        @field:c_2("runxb")
        private val runxb: String = "",
        @field:c_2("sessionA")
        private val sessionA: String = "",
        @field:c_2("sessionB")
        private val sessionB: String = "",
        @field:c_2("sessionOver")
        private val sessionOver: String = "",
        @field:c_2("stat")
        private val stat: String = "",
        @field:c_2("summary")
        private val summary: String = ""
    )
}
