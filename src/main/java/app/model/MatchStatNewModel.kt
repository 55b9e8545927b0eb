/*
 * Holds one match's statistics as decoded from JSON by Gson, whose SerializedName keys map the
 * capitalised JSON fields onto these properties. The preview, venue and tips stay null when the
 * JSON leaves them out. The class implements Serializable, and equals and hashCode compare all
 * four properties.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MatchStatNewModel : Serializable {
    @SerializedName(value = "MatchId")
    var matchId: Int = 0
    @SerializedName(value = "MatchPreview")
    var matchPreview: MatchPreviewModel? = null
    @SerializedName(value = "PitchVenue")
    var pitchVenue: PitchVenueModel? = null
    @SerializedName(value = "Tips")
    var tips: List<TipsModel>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchStatNewModel) return false

        if (matchId != other.matchId) return false
        if (matchPreview != other.matchPreview) return false
        if (pitchVenue != other.pitchVenue) return false
        if (tips != other.tips) return false

        return true
    }

    /**
     * With the defaults, matchId 0 and all three references null, each step adds 0, so the hash is
     * 0.
     */
    override fun hashCode(): Int {
        var result = matchId
        result = 31 * result + (matchPreview?.hashCode() ?: 0)
        result = 31 * result + (pitchVenue?.hashCode() ?: 0)
        result = 31 * result + (tips?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MatchStatNewModel(matchId=$matchId, matchPreview=$matchPreview, pitchVenue=$pitchVenue, tips=$tips)"
    }


}
