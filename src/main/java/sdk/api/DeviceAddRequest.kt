/*
 * Copies a base API request and adds the device-add body, query params, metadata and a request id.
 */
package sdk.api

import org.json.JSONObject
import request.ApiRequest
import sdk.meta.MetaData

class DeviceAddRequest(
    baseRequest: ApiRequest,
    val payload: DeviceAddPayload,
    val requestId: String
) : ApiRequest(baseRequest)

class DeviceAddPayload(val json: JSONObject, val queryParams: JSONObject, val meta: MetaData)
