package app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Counts such as likes and views are strings defaulting to empty, so parse them before doing
 * arithmetic.
 */
data class HighLightV2Model(
    @c_2("full_image") val fullImage: String = "",
    @c_2("image_size") val imageSize: String = "",
    @c_2("id") val id: String = "",
    @c_2("likes") val likes: String = "",
    @c_2("medium_image") val mediumImage: String = "",
    @c_2("post_author") val postAuthor: String = "",
    @c_2("post_days") val postDays: String = "",
    @c_2("post_views") val postViews: String = "",
    @c_2("thumbnail_image") val thumbnailImage: String = "",
    @c_2("title") val title: String = "",
    @c_2("url") val url: String = "",

    @c_2("user_email") val userEmail: String = "",
    @c_2("user_image") val userImage: String = "",

    @c_2("Video_likes") val videoLikes: String = "",

    @c_2("redirect_url") val redirectUrl: String = "",
)
