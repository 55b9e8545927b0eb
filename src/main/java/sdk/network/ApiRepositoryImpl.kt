/*
 * Implements ApiRepository by forwarding each call to ApiManager and turning the raw NetworkResult
 * into a typed result through a single ResponseParser. ApiManager already converts exceptions into
 * FailureResult, so the parser is always handed a result object. sendLog is passed through without
 * any parsing.
 */
package sdk.network

import org.json.JSONException
import sdk.repository.ResponseParser
import t9.ConfigResult
import sdk.api.AuthorizeDeviceResult
import sdk.api.ConfigApiRequest
import sdk.api.DeviceAddRequest
import sdk.api.LogRequest
import sdk.api.ReportAddRequest
import sdk.api.ReportAddResult

/*****************************
 * @ClassName     ApiRepositoryImpl
 * *****************************/

internal class ApiRepositoryImpl(
    private val apiManager: ApiManager
) : ApiRepository {
    /**
     * One parser instance is shared by every call made through this repository.
     */
    private val responseParser = ResponseParser()

    override fun fetchConfig(configApiRequest: ConfigApiRequest): ConfigResult {
        val response = apiManager.configApi(configApiRequest)
        return responseParser.parseConfig(response)
    }

    override fun sendLog(logRequest: LogRequest) {
        apiManager.sendLog(logRequest)
    }

    override fun addDevice(deviceAddRequest: DeviceAddRequest): Boolean {
        val response = apiManager.deviceAdd(deviceAddRequest)
        return responseParser.parseDeviceAdd(response)
    }

    override fun verifyToken(token: String): Boolean {
        val response = apiManager.verifyToken(token)
        return responseParser.parseVerify(response)
    }

    /**
     * Declared to throw JSONException, matching the interface, so callers must be ready for it
     * from the parse step.
     */
    @Throws(JSONException::class)
    override fun authorizeDevice(): AuthorizeDeviceResult {
        val response = apiManager.authorizeDevice()
        return responseParser.parseAuthorize(response)
    }

    override fun reportAdd(reportAddRequest: ReportAddRequest): ReportAddResult {
        val response = apiManager.reportAdd(reportAddRequest)
        return responseParser.parseReport(response)
    }

}
