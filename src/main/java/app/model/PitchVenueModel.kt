/*
 * Holds the stadium and governing association of a match venue, mapped by Gson from snake_case
 * keys and used as the pitchVenue of MatchStatNewModel. Every field defaults to an empty string,
 * so an absent key leaves "" rather than null. Equals and hashCode compare all five strings, and
 * the class implements Serializable like the model that contains it.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PitchVenueModel : Serializable {
        @SerializedName(value = "association_country")
        var associationCountry: String = ""
        @SerializedName(value = "association_name")
        var associationName: String = ""
        @SerializedName(value = "stadium_country")
        var stadiumCountry: String = ""
        @SerializedName(value = "stadium_location")
        var stadiumLocation: String = ""
        @SerializedName(value = "stadium_name")
        var stadiumName: String = ""

        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PitchVenueModel) return false

                if (associationCountry != other.associationCountry) return false
                if (associationName != other.associationName) return false
                if (stadiumCountry != other.stadiumCountry) return false
                if (stadiumLocation != other.stadiumLocation) return false
                if (stadiumName != other.stadiumName) return false

                return true
        }

        /**
         * An empty string hashes to 0, so a default venue hashes to 0. With only stadiumName set,
         * the result equals stadiumName.hashCode(), because every earlier step multiplies 0.
         */
        override fun hashCode(): Int {
                var result = associationCountry.hashCode()
                result = 31 * result + associationName.hashCode()
                result = 31 * result + stadiumCountry.hashCode()
                result = 31 * result + stadiumLocation.hashCode()
                result = 31 * result + stadiumName.hashCode()
                return result
        }

        override fun toString(): String {
                return "PitchVenueModel(associationCountry=$associationCountry, associationName=$associationName, stadiumCountry=$stadiumCountry, stadiumLocation=$stadiumLocation, stadiumName=$stadiumName)"
        }


}
