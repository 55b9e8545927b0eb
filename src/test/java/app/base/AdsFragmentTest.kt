/*
 * Checks the advertisement banner that BrowseTeamActivity shows. The first test counts
 * advertiseList requests before launch, then expects a pager with two pages, a visible pager
 * holding an ad image, and exactly one new request. The second test starts a separate
 * StandInServer fed a copy of stubs/sample-data.json with the "ads" array emptied, and expects the
 * pager hidden with no adapter. The shared server starts once for the class.
 */
package app.base

import android.view.View
import com.belnebex.cricscore.ui.activity.BrowseTeamActivity
import com.daddyscore.daddyscore.R
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager
import standin.StandInServer
import testing.StandIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AdsFragmentTest {

    @Test
    fun bannerShowsTheServedAds() {
        // Counting before launch makes the later check independent of earlier requests to the
        // shared server.
        val before = StandIn.server.received("advertiseList").size
        val activity = Robolectric.buildActivity(BrowseTeamActivity::class.java).setup().get()
        // Settles until the pager has an adapter, with a limit of 5000, before reading it.
        StandIn.settle(5000) { activity.findViewById<AutoScrollViewPager>(R.id.mPager)?.adapter != null }
        val pager = activity.findViewById<AutoScrollViewPager>(R.id.mPager)
        assertEquals(2, pager.adapter!!.count)
        assertTrue(pager.isShown)
        assertTrue(pager.findViewById<View>(R.id.imgAds) != null)
        assertEquals(before + 1, StandIn.server.received("advertiseList").size)
    }

    @Test
    fun bannerHidesItselfWhenThereAreNoAds() {
        val data = JsonParser.parseReader(File("stubs/sample-data.json").reader()).asJsonObject
        // Replacing "ads" with an empty array is the only change made to the sample data.
        data.add("ads", JsonArray())
        // The temp file is removed when the JVM exits.
        val file = File.createTempFile("noads", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        val server = StandInServer(file)
        server.start()
        try {
            val activity = Robolectric.buildActivity(BrowseTeamActivity::class.java).setup().get()
            // Also requiring the request to have reached this server keeps a pager that is GONE
            // before the response from ending the wait early.
            StandIn.settle(5000) { server.received("advertiseList").isNotEmpty() && activity.findViewById<View>(R.id.mPager)?.visibility == View.GONE }
            val pager = activity.findViewById<AutoScrollViewPager>(R.id.mPager)
            assertEquals(View.GONE, pager.visibility)
            assertEquals(null, pager.adapter)
        } finally {
            server.stop()
            // Points StandInServer.HOST_PROPERTY back at the shared server, so later tests don't
            // reach the stopped one.
            System.setProperty(StandInServer.HOST_PROPERTY, StandIn.server.url)
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
