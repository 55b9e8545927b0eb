package app.model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Every property has a default, so the class can be built with no arguments. Absent fields read as
 * empty strings, zero or empty collections, never null.
 */
data class VideoModel(
    @c_2("kind") val kind: String = "",
    @c_2("etag") val etag: String = "",
    @c_2("nextPageToken") val nextPageToken: String = "",
    @c_2("pageInfo") val pageInfo: PageInfo = PageInfo(),
    @c_2("items") val items: ArrayList<Item> = arrayListOf()
) : Serializable
{
    // Each nested type is also Serializable. Java serialization of a VideoModel fails on any field
    // whose class is not.
    data class Item(
        @c_2("kind") val kind: String = "",
        @c_2("etag") val etag: String = "",
        @c_2("id") val id: String = "",
        @c_2("snippet") val snippet: Snippet = Snippet(),
        @c_2("contentDetails") val contentDetails: ContentDetails = ContentDetails()
    ) : Serializable
    {
        data class ContentDetails(
            @c_2("videoId") val videoId: String = "",
            @c_2("videoPublishedAt") val videoPublishedAt: String = "",
            @c_2("itemCount") val itemCount: String =""
        ) : Serializable

        // A position of 0 is both the default and a valid first index, so it cannot show whether
        // the field was present.
        data class Snippet(
            @c_2("publishedAt") val publishedAt: String = "",
            @c_2("channelId") val channelId: String = "",
            @c_2("title") val title: String = "",
            @c_2("description") val description: String = "",
            @c_2("thumbnails") val thumbnails: Thumbnails = Thumbnails(),
            @c_2("channelTitle") val channelTitle: String = "",
            @c_2("playlistId") val playlistId: String = "",
            @c_2("position") val position: Int = 0,
            @c_2("resourceId") val resourceId: ResourceId = ResourceId()
        ) : Serializable
        {
            // The five sizes use separate but identical classes. A size that is not filled keeps
            // an empty url and 0 width and height.
            data class Thumbnails(
                @c_2("default") val default: Default = Default(),
                @c_2("medium") val medium: Medium = Medium(),
                @c_2("high") val high: High = High(),
                @c_2("standard") val standard: Standard = Standard(),
                @c_2("maxres") val maxres: Maxres = Maxres()
            ) : Serializable
            {
                data class Default(
                    @c_2("url") val url: String = "",
                    @c_2("width") val width: Int = 0,
                    @c_2("height") val height: Int = 0
                ) : Serializable

                data class High(
                    @c_2("url") val url: String = "",
                    @c_2("width") val width: Int = 0,
                    @c_2("height") val height: Int = 0
                ) : Serializable

                data class Maxres(
                    @c_2("url") val url: String = "",
                    @c_2("width") val width: Int = 0,
                    @c_2("height") val height: Int = 0
                ) : Serializable

                data class Medium(
                    @c_2("url") val url: String = "",
                    @c_2("width") val width: Int = 0,
                    @c_2("height") val height: Int = 0
                ) : Serializable

                data class Standard(
                    @c_2("url") val url: String = "",
                    @c_2("width") val width: Int = 0,
                    @c_2("height") val height: Int = 0
                ) : Serializable
            }

            data class ResourceId(
                @c_2("kind") val kind: String = "",
                @c_2("videoId") val videoId: String = ""
            ) : Serializable
        }
    }

    // Both counts default to 0, so an empty page and a default PageInfo look the same.
    data class PageInfo(
        @c_2("totalResults") val totalResults: Int = 0,
        @c_2("resultsPerPage") val resultsPerPage: Int = 0
    ) : Serializable
}
