/*
 * Describes one series with its start and end dates, match count and image, and Serializable lets
 * instances be written as serialized Java objects.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * No property has a default, so every argument is required, and totalMatches stays a String.
 */
data class SeriesModel(

    @SerializedName("enddate")
    val endDate: String,

    @SerializedName("seriesid")
    val seriesId: Int,

    @SerializedName("seriesname")
    val seriesName: String,

    @SerializedName("short_name")
    val shortName: String,

    @SerializedName("startdate")
    val startDate: String,

    @SerializedName("totalMatches")
    val totalMatches: String,

    @SerializedName("point_table")
    val isPointTable: Boolean,

    @SerializedName("series_image")
    val seriesImage: String

) : Serializable
