/*
 * Holds one short video's record read by Gson from JSON, where each SerializedName maps a JSON key
 * onto a property, and is Serializable so a whole record can go through Java serialization.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also builds a no-argument constructor, and absent JSON
 * keys keep their empty-string or zero defaults. playbackPosition has no SerializedName, so Gson
 * matches it by its field name.
 */
data class ShortsVideoModel(

	@field:SerializedName("full_image")
	var fullImage: String? = "",

	@field:SerializedName("id")
	var videoId: String? = "",

	@field:SerializedName("medium_image")
	var mediumImage: String? = "",

	@field:SerializedName("post_author")
	var postAuthor: String? = "",

	@field:SerializedName("post_days")
	var postDays: String? = "",

	@field:SerializedName("post_views")
	var postViews: String? = String(),

	@field:SerializedName("thumbnail_image")
	var thumbnailImage: String? = "",

	@field:SerializedName("title")
	var title: String? = "",

	@field:SerializedName("url")
	var url: String? = "",

	@field:SerializedName("user_email")
	var userEmail: String? = "",

	@field:SerializedName("user_image")
	var userImage: String? = "",

	@field:SerializedName("Video_likes")
	var VideoLikes: String? = "",

	@field:SerializedName("likes")
	var likes: String? = "",

	var playbackPosition: Long = 0,
) : Serializable
