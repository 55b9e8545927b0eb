/*
 * Carries one promotional offer as decoded from JSON, with Gson mapping snake_case keys such as
 * offer_id and created_at onto the camel-case properties. All six fields take part in equals and
 * hashCode, so an offer with the same offerId but a changed title or link counts as different.
 */
package app.model

import com.google.gson.annotations.SerializedName

class OfferModel(
        @SerializedName(value = "created_at")
        var createdAt: String = "",
        @SerializedName(value = "description")
        var description: String = "",
        @SerializedName(value = "image")
        var image: String = "",
        @SerializedName(value = "link")
        var link: String = "",
        @SerializedName(value = "offer_id")
        var offerId: Int = 0,
        @SerializedName(value = "title")
        var title: String = ""
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferModel) return false

        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (image != other.image) return false
        if (link != other.link) return false
        if (offerId != other.offerId) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = createdAt.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + link.hashCode()
        // An Int hashes to its own value, so offerId is added directly. With all defaults every
        // step yields 0, and the hash is 0.
        result = 31 * result + offerId
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "OfferModel(createdAt=$createdAt, description=$description, image=$image, link=$link, offerId=$offerId, title=$title)"
    }
}
