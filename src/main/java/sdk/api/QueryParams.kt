package sdk.api

import org.json.JSONObject

/**
 * The query_params block every call to the SDK's server carries.
 */
class QueryParams(private val appId: String, private val deviceId: String) {
    fun toJson(): JSONObject = JSONObject()
        .put("app_id", appId)
        .put("device_id", deviceId)
        .put("os", "ANDROID")
}
