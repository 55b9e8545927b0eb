/*
 * Robolectric tests of the player detail screen, opened with a BrowsePlayerModel passed as
 * EXTRA_TEXT. One test checks the PlayerInfo request, the header, the batting and bowling pages of
 * the pager, and that the player's view count on StandIn.server rises by exactly one. The other
 * checks that an unknown player gets the no-data layout and adds no view count.
 */
package com.belnebex.cricscore.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.model.BrowsePlayerModel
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
class PlayerDetailActivityTest {

    private fun open(player: BrowsePlayerModel) = Robolectric.buildActivity(
        PlayerDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PlayerDetailActivity::class.java).putExtra(Intent.EXTRA_TEXT, player)
    ).setup().get()

    @Test
    fun showsInfoBattingAndBowlingAndCountsTheView() {
        // Reads the count for this key pair before opening the screen, so the later check holds
        // however many views earlier tests have already added.
        val views = StandIn.server.viewCount("1", "11")
        val activity = open(BrowsePlayerModel(11, "", "Virat Kohli", "", ""))
        StandIn.settle { StandIn.server.viewCount("1", "11") > views }
        assertEquals("11", StandIn.server.received("PlayerInfo").last().get("player_id").asString)
        // The count must rise by exactly one, so a screen that records the view twice fails here.
        assertEquals(views + 1, StandIn.server.viewCount("1", "11"))
        assertEquals("Virat Kohli", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals("Right Handed Bat", activity.findViewById<TextView>(R.id.txtBattingStyle).text.toString())

        val pager = activity.findViewById<ViewPager>(R.id.mViewPager)
        // Each page change is followed by idling the main looper, so the new page is built before
        // its text is read. Page 1 holds the batting figures and page 2 the bowling figures.
        pager.currentItem = 1
        shadowOf(activity.mainLooper).idle()
        assertEquals("8848", activity.findViewById<TextView>(R.id.txtRunTest).text.toString())
        pager.currentItem = 2
        shadowOf(activity.mainLooper).idle()
        assertEquals("4.9", activity.findViewById<TextView>(R.id.txtEchonomyTest).text.toString())
    }

    @Test
    fun anUnknownPlayerShowsTheServerMessageAndIsNotCounted() {
        val activity = open(BrowsePlayerModel(999, "", "Nobody", "", ""))
        // The test settles on the request for player 999, then runs settle(1000) so the reply is
        // handled before the views are checked.
        StandIn.settle { StandIn.server.received("PlayerInfo").lastOrNull()?.get("player_id")?.asString == "999" }
        StandIn.settle(1000)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lyNoInternet).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.mDataLayout).visibility)
        // Retry stays hidden because the server did answer. In RankingActivityTest, by contrast,
        // an unreachable server makes retry visible.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnRetry).visibility)
        assertEquals(0, StandIn.server.viewCount("1", "999"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
