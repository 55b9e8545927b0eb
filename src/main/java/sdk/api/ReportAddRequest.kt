/*
 * Copies a base API request and adds one report batch's body and query params, its request id and
 * an integration flag that defaults to false.
 */
package sdk.api

import org.json.JSONObject
import request.ApiRequest

class ReportAddRequest(
    baseRequest: ApiRequest,
    val payload: ReportAddPayload,
    val requestId: String,
    val isIntegrationCall: Boolean = false
) : ApiRequest(baseRequest)

class ReportAddPayload(val json: JSONObject, val queryParams: JSONObject)
