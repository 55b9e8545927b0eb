package app.model

import app.json.JsonName
import java.io.Serializable

/**
 * Dates and totalMatches stay strings as received. No field has a default value.
 */
data class SeriesModel(

    @JsonName("enddate")
    val enddate: String,

    @JsonName("seriesid")
    val seriesid: Int,

    @JsonName("seriesname")
    val seriesname: String,

    @JsonName("short_name")
    val shortName: String,

    @JsonName("startdate")
    val startdate: String,

    @JsonName("totalMatches")
    val totalMatches: String,

    @JsonName("point_table")
    val pointTable: Boolean,

    @JsonName("series_image")
    val seriesImage: String

) : Serializable
