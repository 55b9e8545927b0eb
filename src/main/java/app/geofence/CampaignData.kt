/*
 * Wraps a list of GeoCampaign values, printing all of them in toString.
 */
package app.geofence

class CampaignData(val campaigns: List<GeoCampaign>) {

    override fun toString(): String {
        return "CampaignData(campaigns=$campaigns)"
    }
}
