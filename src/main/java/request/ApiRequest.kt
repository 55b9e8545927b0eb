package request

import sdk.api.QueryParams

/**
 * What every request to the SDK's server carries: the app id (the last path segment), the device
 * id and an optional key for encrypting the body.
 */
open class ApiRequest(
    val appId: String,
    val deviceId: String,
    val networkDataEncryptionKey: String? = null
) {
    constructor(request: ApiRequest) : this(
        request.appId,
        request.deviceId,
        request.networkDataEncryptionKey
    )

    val pathSegment: String get() = appId

    val queryParams: QueryParams get() = QueryParams(appId, deviceId)
}
