/*
 * Declares the network operations the SDK needs, returning parsed results (booleans or result
 * objects) instead of raw responses. authorizeDevice may throw JSONException, and sendLog returns
 * nothing.
 */
package sdk.network

import org.json.JSONException
import t9.ConfigResult
import sdk.api.AuthorizeDeviceResult
import sdk.api.ConfigApiRequest
import sdk.api.DeviceAddRequest
import sdk.api.LogRequest
import sdk.api.ReportAddRequest
import sdk.api.ReportAddResult

internal interface ApiRepository {
    fun verifyToken(token: String): Boolean
    @Throws(JSONException::class)
    fun authorizeDevice(): AuthorizeDeviceResult
    fun fetchConfig(configApiRequest: ConfigApiRequest): ConfigResult
    fun addDevice(deviceAddRequest: DeviceAddRequest): Boolean
    fun reportAdd(reportAddRequest: ReportAddRequest): ReportAddResult
    fun sendLog(logRequest: LogRequest)
}
