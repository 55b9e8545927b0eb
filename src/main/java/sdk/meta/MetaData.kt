/*
 * Groups request metadata: bid, request time, device preferences and integrations.
 */
package sdk.meta

import core.model.DevicePreferences

class MetaData(
    val bid: String,
    val requestTime: String,
    val devicePrefs: DevicePreferences,
    val integrations: List<String>
)
