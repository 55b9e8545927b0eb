package core.attribute

import core.data.SdkStorage
import core.model.Attribute
import core.model.AttributeType
import core.model.SdkInstance
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.flush.EventFlusher
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class DeviceAttributeTrackerTest {

    /**
     * A getter, so each use reads the current application.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val instance = SdkInstance("device-attr-test")

    private fun sentValues(): List<String> {
        EventFlusher.flush(context, instance)
        // Waits on an empty task submitted after the flush before the server's records are read.
        instance.executor.submit {}.get()
        return StandIn.server.received("sdk/report")
            .filter { it.get("path").asString.endsWith("/${instance.appId}") }
            .flatMap { it.getAsJsonObject("body").getAsJsonArray("viewsInfo") }
            .map { it.asJsonObject }
            .filter { it.get("name").asString == "EVENT_ACTION_DEVICE_ATTRIBUTE" }
            .map { it.getAsJsonObject("attributes").get("screen_width").asString }
    }

    @Test
    fun anAttributeIsSentOnceAndAgainOnlyWhenItChanges() {
        // The app id is stored before tracking starts.
        SdkStorage.getLocalStorage(context, instance).setAppId(instance.appId)
        val tracker = DeviceAttributeTracker(instance)
        tracker.trackDeviceAttribute(context, Attribute("screen_width", 360, AttributeType.DEVICE))
        // The same value as a string, and the same value typed GENERAL, must add no further
        // report, so only one "360" is expected.
        tracker.trackDeviceAttribute(context, Attribute("screen_width", "360", AttributeType.DEVICE))
        tracker.trackDeviceAttribute(context, Attribute("screen_width", 360, AttributeType.GENERAL))
        assertEquals(listOf("360"), sentValues())

        // A new value is a change and is reported after the earlier "360".
        tracker.trackDeviceAttribute(context, Attribute("screen_width", 480, AttributeType.DEVICE))
        assertEquals(listOf("360", "480"), sentValues())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
