/*
 * Copies a base API request for a config fetch, wrapping its inherited query params as the
 * payload.
 */
package sdk.api

import request.ApiRequest

class ConfigApiRequest(
    baseRequest: ApiRequest,
    val integrations: List<String> = emptyList()
) : ApiRequest(baseRequest) {
    val payload = ConfigPayload(queryParams)
}

class ConfigPayload(val queryParams: QueryParams)
