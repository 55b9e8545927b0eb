/*
 * Opens the home screen straight onto the shorts grid by passing the ScreenType extra, then checks
 * how the grid loads, refreshes and handles taps. The grid must hold three items fetched with a
 * category, a page number and a page size. A refresh must send exactly one more request and still
 * show three items. A tap opens the store page while the shorts app is missing, and opens the
 * app's shorts screen with the video id once the package manager reports it installed.
 */
package app.base

import android.content.Intent
import android.content.pm.PackageInfo
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnebex.cricscore.ui.activity.HomeActivity
import com.belnebex.cricscore.utility.AppPreferences
import com.daddyscore.daddyscore.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class VideoListFragmentTest {

    @Test
    fun pollsTabShowsTheShortsGridRefreshesAndATapOpensTheShortsAppOrItsStorePage() {
        // Saving a spin date far in the future stops the lucky wheel from opening over the grid.
        AppPreferences(RuntimeEnvironment.getApplication()).putString(AppPreferences.spinTimeKey, "01-Jan-2999")
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, HomeActivity::class.java).putExtra("ScreenType", "offerpage")
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // With ScreenType set to offerpage, the home container holds the VideoListFragment;
        // otherwise the cast throws.
        val shorts = activity.supportFragmentManager.findFragmentById(R.id.homeContainer) as VideoListFragment
        val grid = shorts.requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        StandIn.settle { (grid.adapter?.itemCount ?: 0) > 0 }

        assertEquals(3, grid.adapter!!.itemCount)
        val asked = StandIn.server.received("single-category-videos-pagination")
        // The page is 0-based and the page size is 20, sent as strings.
        assertEquals(mapOf("category" to "Sports", "page_number" to "0", "per_page" to "20"),
            asked.last().entrySet().associate { it.key to it.value.asString })

        val refresh = shorts.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // isRefreshing is set first, so the later wait ends only once the reload clears it.
        refresh.isRefreshing = true
        // The refresh listener is a private field, so reflection reaches it. Calling onRefresh
        // directly acts like a swipe without needing touch events.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        StandIn.settle { !refresh.isRefreshing }
        // Exactly one extra request shows the refresh reloaded. The unchanged count of three shows
        // the new page replaced the old items rather than being added to them.
        assertEquals(asked.size + 1, StandIn.server.received("single-category-videos-pagination").size)
        assertEquals(3, grid.adapter!!.itemCount)

        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The shorts package is not installed yet, so the tap goes to its store listing.
        assertEquals("market://details?id=com.daddytv.daddytv", shadowOf(activity).nextStartedActivity.dataString)

        // Once the package manager reports the package, the same tap starts the app directly.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.daddytv.daddytv" })
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("com.daddytv.daddytv.ui.shorts.ShortsActivity", opened.component!!.className)
        // The tapped item's id goes along as the videoId extra.
        assertEquals("1", opened.getStringExtra("videoId"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
