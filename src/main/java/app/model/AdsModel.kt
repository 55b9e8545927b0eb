/*
 * Holds one advertisement record; @SerializedName ties each snake_case JSON key to its camelCase
 * property.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, so any constructor argument may be left out.
 */
data class AdsModel(
    @SerializedName("ad_id") val adId: String = "",
    @SerializedName("ad_image") val adImage: String = "",
    @SerializedName("ad_image_link") val adImageLink: String = "",
    @SerializedName("link") val link: String = "",
    @SerializedName("offer_id") val offerId: Int = 0,
    @SerializedName("title") val title: String = "",
): Serializable
