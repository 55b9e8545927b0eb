/*
 * API request carrying one Stat plus a fixed SDK version string.
 */
package net.prilenor

import campaign.Stat
import request.ApiRequest

internal class StatRequest(
    request: ApiRequest,
    val stat: Stat
) : ApiRequest(request) {
    val sdkVersion = "6.7.0"
}
