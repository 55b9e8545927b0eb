/*
 * Gson model for a JSON object whose "jsonruns" key holds a nested object of ten string values,
 * each read into the field its SerializedName annotation names.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class JsonRuns1(
    @field:SerializedName("jsonruns")
    val jsonruns: Jsonruns = Jsonruns()
) {
    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call,
     * and keys missing from the JSON stay empty strings.
     */
    data class Jsonruns(
        @field:SerializedName("fav")
        private val fav: String = "",
        @field:SerializedName("rateA")
        private val rateA: String = "",
        @field:SerializedName("rateB")
        private val rateB: String = "",
        @field:SerializedName("runxa")
        private val runxa: String = "",
        @field:SerializedName("runxb")
        private val runxb: String = "",
        @field:SerializedName("sessionA")
        private val sessionA: String = "",
        @field:SerializedName("sessionB")
        private val sessionB: String = "",
        @field:SerializedName("sessionOver")
        private val sessionOver: String = "",
        @field:SerializedName("stat")
        private val stat: String = "",
        @field:SerializedName("summary")
        private val summary: String = ""
    )
}
