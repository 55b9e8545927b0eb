/*
 * Maps a paged JSON listing of video items onto nested, read-only data classes using Gson's
 * SerializedName keys. The top level holds the next-page token and the page counts. Each Item
 * carries a Snippet, with title, thumbnails and position, and a ContentDetails, with the video id.
 * Every field defaults to an empty string, zero or a fresh empty child object. Every type
 * implements Serializable, so the whole tree can be serialized as one object graph.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * builds the object through it, and any key missing from the JSON keeps its default instead of
 * being left null. An explicit JSON null still overwrites the default.
 */
data class VideoModel(
    @SerializedName("kind") val kind: String = "",
    @SerializedName("etag") val etag: String = "",
    @SerializedName("nextPageToken") val nextPageToken: String = "",
    @SerializedName("pageInfo") val pageInfo: PageInfo = PageInfo(),
    @SerializedName("items") val items: ArrayList<Item> = arrayListOf()
) : Serializable
{
    // An entry's own id is separate from the videoId fields nested in contentDetails and in
    // snippet.resourceId.
    data class Item(
        @SerializedName("kind") val kind: String = "",
        @SerializedName("etag") val etag: String = "",
        @SerializedName("id") val id: String = "",
        @SerializedName("snippet") val snippet: Snippet = Snippet(),
        @SerializedName("contentDetails") val contentDetails: ContentDetails = ContentDetails()
    ) : Serializable
    {
        data class ContentDetails(
            @SerializedName("videoId") val videoId: String = "",
            @SerializedName("videoPublishedAt") val videoPublishedAt: String = "",
            @SerializedName("itemCount") val itemCount: String =""
        ) : Serializable

        // position defaults to 0, so a missing position cannot be told apart from the first slot.
        data class Snippet(
            @SerializedName("publishedAt") val publishedAt: String = "",
            @SerializedName("channelId") val channelId: String = "",
            @SerializedName("title") val title: String = "",
            @SerializedName("description") val description: String = "",
            @SerializedName("thumbnails") val thumbnails: Thumbnails = Thumbnails(),
            @SerializedName("channelTitle") val channelTitle: String = "",
            @SerializedName("playlistId") val playlistId: String = "",
            @SerializedName("position") val position: Int = 0,
            @SerializedName("resourceId") val resourceId: ResourceId = ResourceId()
        ) : Serializable
        {
            // Each size has its own class with the same url, width and height fields. A size
            // missing from the JSON gives an object with an empty url and zero dimensions rather
            // than null, so check url before using it.
            data class Thumbnails(
                @SerializedName("default") val default: Default = Default(),
                @SerializedName("medium") val medium: Medium = Medium(),
                @SerializedName("high") val high: High = High(),
                @SerializedName("standard") val standard: Standard = Standard(),
                @SerializedName("maxres") val maxres: Maxres = Maxres()
            ) : Serializable
            {
                data class Default(
                    @SerializedName("url") val url: String = "",
                    @SerializedName("width") val width: Int = 0,
                    @SerializedName("height") val height: Int = 0
                ) : Serializable

                data class High(
                    @SerializedName("url") val url: String = "",
                    @SerializedName("width") val width: Int = 0,
                    @SerializedName("height") val height: Int = 0
                ) : Serializable

                data class Maxres(
                    @SerializedName("url") val url: String = "",
                    @SerializedName("width") val width: Int = 0,
                    @SerializedName("height") val height: Int = 0
                ) : Serializable

                data class Medium(
                    @SerializedName("url") val url: String = "",
                    @SerializedName("width") val width: Int = 0,
                    @SerializedName("height") val height: Int = 0
                ) : Serializable

                data class Standard(
                    @SerializedName("url") val url: String = "",
                    @SerializedName("width") val width: Int = 0,
                    @SerializedName("height") val height: Int = 0
                ) : Serializable
            }

            data class ResourceId(
                @SerializedName("kind") val kind: String = "",
                @SerializedName("videoId") val videoId: String = ""
            ) : Serializable
        }
    }

    // Both counts default to 0 when absent, so a totalResults of zero can mean either no results
    // or a missing pageInfo block.
    data class PageInfo(
        @SerializedName("totalResults") val totalResults: Int = 0,
        @SerializedName("resultsPerPage") val resultsPerPage: Int = 0
    ) : Serializable
}
