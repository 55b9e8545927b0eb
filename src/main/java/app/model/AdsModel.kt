package app.model

import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable

/**
 * Every field defaults to an empty string or 0, so any subset may be supplied.
 */
data class AdsModel(
    @JsonName("ad_id") val adId: String = "",
    @JsonName("ad_image") val adImage: String = "",
    @JsonName("ad_image_link") val adImageLink: String = "",
    @JsonName("link") val link: String = "",
    @JsonName("offer_id") val offerId: Int = 0,
    @JsonName("title") val title: String = "",
): Serializable
