/*
 * API request extended with device type, enabled flag and a fixed SDK version string.
 */
package net.prilenor

import sdk.DeviceType
import request.ApiRequest

internal class DeviceRequest(
    baseRequest: ApiRequest,
    val deviceType: DeviceType,
    val isEnabled: Boolean
) : ApiRequest(baseRequest) {
    val sdkVersion = "6.7.0"
}
