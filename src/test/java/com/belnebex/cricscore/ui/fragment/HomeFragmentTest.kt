package com.belnebex.cricscore.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.belnebex.cricscore.ui.activity.HomeActivity
import com.belnebex.cricscore.utility.AppPreferences
import com.daddyscore.daddyscore.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.allTexts
import testing.answering

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun homeTabShowsCardsSeriesVideosAndNewsAndItsLinksOpenTheirScreens() {
        // Written before the activity is built, so the value is already in preferences when
        // HomeActivity starts.
        AppPreferences(RuntimeEnvironment.getApplication()).putString(AppPreferences.spinTimeKey, "01-Jan-2999")
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentById(R.id.homeContainer) as HomeFragment
        val root = home.requireView()
        fun list(id: Int) = root.findViewById<RecyclerView>(id)
        val banner = root.findViewById<ViewPager>(R.id.mPager)
        // All sections load asynchronously, so asserting before these three conditions hold would
        // see empty lists. The banner is read with a safe call because findViewById may return
        // null.
        StandIn.settle { home.news.isNotEmpty() && list(R.id.mRecyclerViewVideo1).adapter!!.itemCount > 0 && banner?.adapter != null }

        assertEquals(3, list(R.id.mRecyclerView).adapter!!.itemCount)
        assertEquals(2, list(R.id.mRecyclerViewSeries).adapter!!.itemCount)
        assertEquals(5, list(R.id.mRecyclerViewVideo).adapter!!.itemCount)
        assertEquals(3, list(R.id.mRecyclerViewVideo1).adapter!!.itemCount)
        assertEquals(3, list(R.id.mRecyclerViewNews).adapter!!.itemCount)
        assertEquals("India seal series with a game to spare", root.findViewById<TextView>(R.id.txtTitle).text.toString())
        // isShown also requires every ancestor to be visible, not only the pager itself.
        assertEquals(2, banner.adapter!!.count)
        assertTrue(banner.isShown)

        // Idling the main looper runs any work the click posts. nextStartedActivity removes the
        // intent it returns, so each call sees only the activity its own click started.
        fun opened(view: View): Intent {
            view.performClick()
            shadowOf(activity.mainLooper).idle()
            return shadowOf(activity).nextStartedActivity
        }
        // Position 0 must already be laid out, otherwise the holder is null and the !! fails.
        fun row(id: Int) = list(id).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("101", opened(row(R.id.mRecyclerView)).getStringExtra("MatchID"))
        // Only the simple class name is compared, because shortClassName may still carry part of
        // the package.
        assertEquals("SeriesInfoActivity", opened(row(R.id.mRecyclerViewSeries)).component!!.shortClassName.substringAfterLast('.'))
        assertEquals("http://www.youtube.com/watch?v=vido01", opened(row(R.id.mRecyclerViewVideo)).dataString)
        assertEquals("NewsDetailsNewActivity", opened(root.findViewById(R.id.layStories)).component!!.shortClassName.substringAfterLast('.'))
        assertEquals("NewsDetailsNewActivity", opened(row(R.id.mRecyclerViewNews)).component!!.shortClassName.substringAfterLast('.'))
        assertEquals("BrowseSeriesActivity", opened(root.findViewById(R.id.txtSeriesViewMore)).component!!.shortClassName.substringAfterLast('.'))
        // Both video "view more" links open the same screen and differ only in the int in
        // EXTRA_TEXT (1 or 2). A missing extra reads as 0.
        assertEquals(1, opened(root.findViewById(R.id.txtVideoViewMore)).getIntExtra(Intent.EXTRA_TEXT, 0))
        assertEquals(2, opened(root.findViewById(R.id.txtVideoViewMore1)).getIntExtra(Intent.EXTRA_TEXT, 0))
        // The DrawerLayout is the first child of the content frame.
        val drawerLayout = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as DrawerLayout
        // This link opens the drawer instead of starting an activity, so it is checked through the
        // drawer state.
        root.findViewById<View>(R.id.txtNewsViewMore).performClick()
        // The drawer slides open with an animation. Each pass steps the drag helper and advances
        // the clock 20 ms, so 50 passes give one simulated second.
        repeat(50) { drawerLayout.computeScroll(); shadowOf(activity.mainLooper).idleFor(java.time.Duration.ofMillis(20)) }
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun aScorePushedOverTheSocketUpdatesItsCard() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentById(R.id.homeContainer) as HomeFragment
        StandIn.settle { home.matches.isNotEmpty() }

        // The server pushes the new wicket value for match 101 over the socket.
        StandIn.server.updateMatch("101", mapOf("wicketA" to "163/4"))
        StandIn.settle { home.matches[0]?.extraInfo?.wicketA == "163/4" }

        assertEquals("163/4", home.matches[0]!!.extraInfo!!.wicketA)
        val card = home.requireView().findViewById<RecyclerView>(R.id.mRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(allTexts(card).contains("163/4"))
        // Puts back the score the other tests expect; LiveLineNewFragmentTest waits for "149/3".
        StandIn.server.updateMatch("101", mapOf("wicketA" to "149/3"))
    }

    @Test
    fun pullToRefreshReloadsTheSectionsAndEndsWithoutAddingSpacing() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentById(R.id.homeContainer) as HomeFragment
        StandIn.settle { home.news.isNotEmpty() }
        // Baseline count of Dashboard requests, so the refresh can be measured as exactly one
        // more.
        val before = StandIn.server.received("Dashboard").size
        val progress = home.requireView().findViewById<View>(R.id.lyProgress)

        // Called directly rather than through a swipe gesture.
        home.onRefresh()
        StandIn.settle { StandIn.server.received("Dashboard").size > before && progress.visibility == View.GONE }

        assertEquals(before + 1, StandIn.server.received("Dashboard").size)
        assertEquals(View.GONE, progress.visibility)
        // A refresh must not add a second item decoration to the news list on top of the first.
        assertEquals(1, home.requireView().findViewById<RecyclerView>(R.id.mRecyclerViewNews).itemDecorationCount)
    }

    @Test
    fun anEmptyMatchListEndsTheLoader() {
        // For the length of the block, the server answers M_LiveLine with an empty result list.
        // The block's value is returned, so the progress view can be checked after the override
        // ends.
        val progress = answering(mapOf("M_LiveLine" to """{"success":true,"code":200,"result":[]}""")) {
            val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            activity.findViewById<View>(R.id.homeContainer).findViewById<View>(R.id.lyProgress).also {
                StandIn.settle { it.visibility == View.GONE }
            }
        }
        // The loader must hide even when no match arrives.
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun theCardsClockTicksPastAnEmptyEntryAndStopsWhenTheScreenCloses() {
        // The controller is kept so the test can later drive the activity through pause, stop and
        // destroy.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get().supportFragmentManager.findFragmentById(R.id.homeContainer) as HomeFragment
        StandIn.settle { home.matches.isNotEmpty() }
        // A null entry at the head of the list checks that the clock keeps ticking past an empty
        // item.
        home.matches.add(0, null)
        home.mAdapterMatch.notifyDataSetChanged()
        val start = home.mAdapterMatch.elapsedMillis
        StandIn.settle(1500)
        assertTrue(home.mAdapterMatch.elapsedMillis > start)

        // After destroy the adapter's clock must stop; two reads 1500 ms apart then give the same
        // value.
        controller.pause().stop().destroy()
        val stopped = home.mAdapterMatch.elapsedMillis
        StandIn.settle(1500)
        assertEquals(stopped, home.mAdapterMatch.elapsedMillis)
    }

    companion object {
        /**
         * Runs once, before any test in the class.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
