package app.model

import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable

/**
 * Dates and totalMatches stay strings as received. No field has a default value.
 */
data class SeriesModel(

    @JsonName("enddate")
    val endDate: String,

    @JsonName("seriesid")
    val seriesId: Int,

    @JsonName("seriesname")
    val seriesName: String,

    @JsonName("short_name")
    val shortName: String,

    @JsonName("startdate")
    val startDate: String,

    @JsonName("totalMatches")
    val totalMatches: String,

    @JsonName("point_table")
    val isPointTable: Boolean,

    @JsonName("series_image")
    val seriesImage: String

) : Serializable
