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

    private fun lastReceived(endpoint: String): JsonObject =
        StandIn.server.received(endpoint).last { it.get("path").asString.endsWith("/${instance.appId}") }

    private fun json(value: JSONObject) = JsonParser.parseString(value.toString())

    @Test
    fun requestsCarryTheBuiltPayloads() {
        assertTrue(manager.authorizeDevice2() is SuccessResult)
        assertTrue(StandIn.server.received("sdk/authenticate").any {
            it.getAsJsonObject("body").getAsJsonObject("data").get("app_key").asString == instance.appId
        })

        val config = ConfigApiRequest(baseRequest, listOf("fcm"))
        assertTrue(manager.configApi2(config) is SuccessResult)
        assertEquals(json(RequestBodyBuilder().buildConfigJson(config)), lastReceived("sdk/config").get("body"))

        val device = DeviceAddRequest(
            baseRequest,
            DeviceAddPayload(
                JSONObject().put("device_id", "device-1").put("os", "ANDROID"),
                baseRequest.queryParams.toJson(),
                MetaData("request-1", "1000", DevicePreferences(false), emptyList())
            ),
            "request-1"
        )
        assertTrue(manager.deviceAdd2(device) is SuccessResult)
        val received = lastReceived("sdk/device")
        assertEquals(json(RequestBodyBuilder().buildDeviceAddJson(device)), received.get("body"))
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
