/*
 * Opening and closing HomeActivity's drawer records events through the default SDK instance. The
 * test checks that these reach sdk/report as one batch once the remote batch count is reached.
 * After MoEAnalyticsHelper.clearData, a second open-and-close pair sends a second report. Waiting
 * on an empty executor task after each step lets queued SDK work finish before the server's
 * records are read.
 */
package sdk.events

import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import analytics.helper.MoEAnalyticsHelper
import com.belnebex.cricscore.ui.activity.HomeActivity
import core.SdkInstanceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class EventTrackerTest {

    @Test
    fun homeScreenEventsReachTheStandInAsOneBatchWhenTheBatchCountIsReachedAndAfterClearData() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val instance = SdkInstanceManager.getDefaultInstance()!!
        // Lets queued start-up work run before the remote config is read.
        instance.executor.submit {}.get()
        val batchCount = instance.remoteConfig.eventConfig.batchCount
        // With a batch count of 2, one open plus one close fills exactly one batch.
        assertEquals(2, batchCount)
        val before = StandIn.server.received("sdk/report").size

        val drawer = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as DrawerLayout
        // Passing false opens and closes without animation, so the drawer events fire at once.
        drawer.openDrawer(GravityCompat.START, false)
        drawer.closeDrawer(GravityCompat.START, false)
        shadowOf(activity.mainLooper).idle()
        instance.executor.submit {}.get()

        // Only reports for this app id that were recorded after the baseline count.
        val reports = StandIn.server.received("sdk/report").drop(before)
            .filter { it.get("path").asString.endsWith("/${instance.appId}") }
            .map { it.getAsJsonObject("body") }
        assertEquals(1, reports.size)
        assertEquals(batchCount, reports[0].get("viewsCount").asInt)
        val names = reports[0].getAsJsonArray("viewsInfo").map { it.asJsonObject.get("name").asString }
        assertTrue(names.toString(), names.contains("drawer_open"))

        MoEAnalyticsHelper.clearData(activity)
        drawer.openDrawer(GravityCompat.START, false)
        drawer.closeDrawer(GravityCompat.START, false)
        shadowOf(activity.mainLooper).idle()
        instance.executor.submit {}.get()
        // Exactly one more report after clearData shows that tracking and batching go on after the
        // data is cleared.
        assertEquals(2, StandIn.server.received("sdk/report").drop(before).count { it.get("path").asString.endsWith("/${instance.appId}") })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
