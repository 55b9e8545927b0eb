/*
 * Builds the JSON request bodies that ApiManager sends: device add, config fetch, and the app-key
 * payload used for device authentication. Each builder fills a JsonBuilder and returns the built
 * JSONObject. Nested parts such as meta and device preferences come from private helpers and are
 * attached under fixed keys.
 */
package sdk.network

import org.json.JSONObject
import sdk.utils.JsonBuilder
import sdk.utils.buildPayload
import sdk.utils.toJsonArray
import core.model.DevicePreferences
import sdk.api.ConfigApiRequest
import sdk.api.DeviceAddRequest
import sdk.meta.MetaData

/*****************************
 * @ClassName     RequestBodyBuilder
 * *****************************/


internal class RequestBodyBuilder {


    fun buildDeviceAddJson(request: DeviceAddRequest): JSONObject {
        // Starts from the payload's own JSON and adds meta and query_params on top of its existing
        // keys.
        return JsonBuilder(request.payload.json).apply {
            put("meta", buildMetaJson(request.payload.meta))
            put("query_params", request.payload.queryParams)
        }.build()
    }

    private fun buildMetaJson(metaData: MetaData): JSONObject {
        return JsonBuilder().apply {
            put("bid", metaData.bid)
            put("request_time", metaData.requestTime)
            put("dev_pref", buildDevicePrefs(metaData.devicePrefs))
            // The integrations key is omitted, not sent empty, when the list is empty.
            // buildConfigJson leaves out the whole meta object in the same case.
            if (metaData.integrations.isNotEmpty()) {
                put("integrations", metaData.integrations.toJsonArray())
            }
        }.build()
    }

    fun buildConfigJson(request: ConfigApiRequest): JSONObject {
        return JsonBuilder().apply {
            put("query_params", request.payload.queryParams.toJson())
            if (request.integrations.isNotEmpty()) {
                val meta = JsonBuilder().apply {
                    put("integrations", request.integrations.toJsonArray())
                }.build()
                put("meta", meta)
            }
        }.build()
    }

    private fun buildDevicePrefs(pref: DevicePreferences): JSONObject {
        return JsonBuilder().apply {
            // Sends the inverse of the GDPR flag: GDPR enabled gives e_t_p false, and GDPR
            // disabled gives true.
            put("e_t_p", !pref.isGdprEnabled)
        }.build()
    }

    fun buildAppKeyJson(appId: String): JSONObject {
        return JsonBuilder().apply {
            put("app_key", appId)
        }.build()
    }

    /**
     * The app-key object is passed to buildPayload, and whatever that returns is stored under the
     * data key.
     */
    fun buildDataPayload(appId: String): JSONObject {
        return JSONObject().apply {
            put("data", buildPayload(data = buildAppKeyJson(appId)))
        }
    }

}
