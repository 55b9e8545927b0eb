/*
 * Immutable holder for one geofence campaign: a location and radius, timing values, and three
 * string identifiers. It is not a data class, so equality is by reference, and toString quotes the
 * three IDs.
 */
package app.geofence

import data.model.Location

class GeoCampaign(
    val transitionType: Int,
    val location: Location,
    val radius: Float,
    val expiryDuration: Long,
    val loiteringDelay: Int,
    val responsiveness: Int,
    val geoId: String,
    val campaignId: String,
    val requestId: String,
) {

    override fun toString(): String {
        return "GeoCampaign(transitionType=$transitionType, location=$location, radius=$radius, " +
            "expiryDuration=$expiryDuration, loiteringDelay=$loiteringDelay, " +
            "responsiveness=$responsiveness, geoId='$geoId', campaignId='$campaignId', " +
            "requestId='$requestId')"
    }
}
