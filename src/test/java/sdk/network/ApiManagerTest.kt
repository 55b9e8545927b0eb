package sdk.network

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import core.model.DevicePreferences
import core.model.SdkInstance
import ha.SuccessResult
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import request.ApiRequest
import sdk.api.ConfigApiRequest
import sdk.api.DeviceAddPayload
import sdk.api.DeviceAddRequest
import sdk.auth.AuthorizationHandler
import sdk.meta.MetaData
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class ApiManagerTest {

    private val instance = SdkInstance("api-manager-test")
    private val manager = ApiManager(instance, AuthorizationHandler())
    private val baseRequest = ApiRequest(instance.appId, "device-1")

    /**
     * last throws if no request recorded on that endpoint has a path ending in this app id.
     */
    private fun lastReceived(endpoint: String): JsonObject =
        StandIn.server.received(endpoint).last { it.get("path").asString.endsWith("/${instance.appId}") }

    /**
     * Converts to a Gson tree, so equality compares JSON structure regardless of key order.
     */
    private fun json(value: JSONObject) = JsonParser.parseString(value.toString())

    @Test
    fun requestsCarryTheBuiltPayloads() {
        assertTrue(manager.authorizeDevice() is SuccessResult)
        // The authenticate body carries the app id as app_key under data.
        assertTrue(StandIn.server.received("sdk/authenticate").any {
            it.getAsJsonObject("body").getAsJsonObject("data").get("app_key").asString == instance.appId
        })

        val config = ConfigApiRequest(baseRequest, listOf("fcm"))
        assertTrue(manager.configApi(config) is SuccessResult)
        val configBody = lastReceived("sdk/config").getAsJsonObject("body")
        assertEquals("device-1", configBody.getAsJsonObject("query_params").get("device_id").asString)
        assertEquals(instance.appId, configBody.getAsJsonObject("query_params").get("app_id").asString)
        // The given integration list appears under meta as integrations.
        assertEquals(json(JSONObject().put("integrations", org.json.JSONArray().put("fcm"))), configBody.get("meta"))

        // The device fields, the query params as JSON and the metadata (request id, request time
        // "1000", preferences) are passed in separately.
        val device = DeviceAddRequest(
            baseRequest,
            DeviceAddPayload(
                JSONObject().put("device_id", "device-1").put("os", "ANDROID"),
                baseRequest.queryParams.toJson(),
                MetaData("request-1", "1000", DevicePreferences(false), emptyList())
            ),
            "request-1"
        )
        assertTrue(manager.deviceAdd(device) is SuccessResult)
        val received = lastReceived("sdk/device")
        val body = received.getAsJsonObject("body")
        // The device fields end up at the top level of the body, next to query_params and meta.
        assertEquals("device-1", body.get("device_id").asString)
        assertEquals("ANDROID", body.get("os").asString)
        assertEquals(instance.appId, body.getAsJsonObject("query_params").get("app_id").asString)
        // No integrations were given, so meta has none; GDPR off makes e_t_p true.
        assertEquals(
            json(JSONObject().put("bid", "request-1").put("request_time", "1000").put("dev_pref", JSONObject().put("e_t_p", true))),
            body.get("meta")
        )
        // The request id also travels as a top-level field of the recorded request.
        assertEquals("request-1", received.get("requestId").asString)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
