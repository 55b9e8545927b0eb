/*
 * Pairs a geo ID with a campaign ID; not a data class.
 */
package app.geofence

class GeoIdPair(val geoId: String, val campaignId: String)
