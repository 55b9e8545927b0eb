/*
 * Describes one highlight post as text values: image links in three sizes, counts, author details,
 * title and links.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so the class can be built with no arguments; counts
 * such as likes and views stay as text, not numbers.
 */
data class HighLightV2Model(
    @SerializedName("full_image") val fullImage: String = "",
    @SerializedName("image_size") val imageSize: String = "",
    @SerializedName("id") val id: String = "",
    @SerializedName("likes") val likes: String = "",
    @SerializedName("medium_image") val mediumImage: String = "",
    @SerializedName("post_author") val postAuthor: String = "",
    @SerializedName("post_days") val postDays: String = "",
    @SerializedName("post_views") val postViews: String = "",
    @SerializedName("thumbnail_image") val thumbnailImage: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("url") val url: String = "",

    @SerializedName("user_email") val userEmail: String = "",
    @SerializedName("user_image") val userImage: String = "",

    @SerializedName("Video_likes") val videoLikes: String = "",

    @SerializedName("redirect_url") val redirectUrl: String = "",
)
