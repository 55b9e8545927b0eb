package sdk.utils

import android.net.Uri
import core.exceptions.SdkException
import core.model.SdkInstance
import ha.RequestBuilder
import ha.RequestType
import org.json.JSONArray
import org.json.JSONObject
import sdk.auth.AuthorizationHandler
import sdk.handler.ResponseHandler

/**
 * The SDK's server is reached through the same setting as the app's hosts.
 */
const val HOST_PROPERTY = "daddyscore.host"

fun baseUri(sdkInstance: SdkInstance): Uri.Builder {
    val host = System.getProperty(HOST_PROPERTY)
        ?: throw SdkException("${sdkInstance.appId}: no server set in $HOST_PROPERTY")
    return Uri.parse(host).buildUpon()
}

/**
 * A request with the instance's Bearer token once it has one. Bodies are sent as they are: no
 * key for encrypting them is configured.
 */
fun requestBuilder(
    uri: Uri,
    requestType: RequestType,
    sdkInstance: SdkInstance,
    authorizationHandler: AuthorizationHandler,
    networkDataEncryptionKey: String?
): RequestBuilder {
    val builder = RequestBuilder(uri, requestType).responseHandler(ResponseHandler())
    authorizationHandler.token?.let { builder.header("Authorization", "Bearer $it") }
    return builder
}

fun buildPayload(data: JSONObject): JSONObject {
    return JsonBuilder(JSONObject(data.toString()))
        .put("request_time", System.currentTimeMillis().toString())
        .build()
}

fun List<*>.toJsonArray(): JSONArray = JSONArray(this)
