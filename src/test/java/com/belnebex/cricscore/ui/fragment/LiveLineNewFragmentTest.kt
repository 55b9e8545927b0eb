/*
 * Tests the live-line scoreboard, LiveLineNewFragment inside LiveLineActivity, for match 101.
 * openLiveLine launches the activity as a caller would: LiveLineActivity.start builds the intent,
 * the caller's shadow captures it, and the activity is built from that intent. It then waits until
 * the page shows the server's score "149/3". The tests check the board's fields, the message for a
 * match with no data, score pushes driving the animation and voice clips through
 * ShadowMediaPlayer, clip release, and pull-to-refresh. Tests that push changes restore the match
 * in finally blocks, because the server is shared.
 */
package com.belnebex.cricscore.ui.fragment

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnebex.cricscore.ui.activity.LiveLineActivity
import com.daddyscore.daddyscore.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import testing.StandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LiveLineNewFragmentTest {

    private fun openLiveLine(matchId: String = "101"): View {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        LiveLineActivity.start(caller, matchId, "India", "Australia", "1001", "T20", false, true, true)
        // Building from the captured intent delivers the extras exactly as start packed them.
        val activity = Robolectric.buildActivity(LiveLineActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
        // single fails unless the activity holds exactly one LiveLineNewFragment.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<LiveLineNewFragment>().single().requireView()
        StandIn.settle(5000) { page.text(R.id.txtTeamAScore) == "149/3" }
        return page
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheScoreboardOfTheMatch() {
        val page = openLiveLine()
        // The bowler's name and figures come as one text, joined with "|".
        assertEquals(
            listOf("IND", "149/3", "AUS", "0/0", "Kohli", "45", "30", "Pant", "12", "9", "Starc|3.0-0-28-1"),
            listOf(R.id.txtTeamA, R.id.txtTeamAScore, R.id.txtTeamB, R.id.txtTeamBScore, R.id.txtStrikerBatsman,
                R.id.txtStrikerRuns, R.id.txtBalls, R.id.txtBatsman, R.id.txtBatsmanRuns, R.id.txtBallsOther,
                R.id.txtBowler).map { page.text(it) }
        )
        // The last six balls, in order; a wicket shows as "w".
        assertEquals(
            listOf("1", "4", "0", "w", "6", "1"),
            listOf(R.id.textFirstballScore, R.id.textSecondballScore, R.id.textThirdballScore,
                R.id.textFourthballScore, R.id.textFifthballScore, R.id.textSixthballScore).map { page.text(it) }
        )
        assertEquals(listOf("7.45", "NA", "IND", "45", "47", "168", "170", "India opt to bat"),
            listOf(R.id.txtCurrentRunRate, R.id.txtRequiredRunRate, R.id.txtFav, R.id.txtRateA, R.id.txtRateB,
                R.id.txtSessionA, R.id.txtSessionB, R.id.txtSummary).map { page.text(it) })
        // Gathers the texts of every TextView sibling of the given view, in child order.
        fun row(id: Int) = (page.findViewById<View>(id).parent as ViewGroup).let { row ->
            (0 until row.childCount).map(row::getChildAt).filterIsInstance<TextView>().map { it.text.toString() }
        }
        // The last value is the strike rate: 45 runs off 30 balls gives 150. For Pant, 12 off 9
        // gives 133.3, shown as "133".
        assertEquals(listOf("Kohli", "45", "30", "5", "1", "150"), row(R.id.txtStrikerBatsman))
        assertEquals(listOf("Pant", "12", "9", "1", "0", "133"), row(R.id.txtBatsman))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.laySession).visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.animationViewScore).visibility)
    }

    @Test
    fun aMatchTheServerHasNothingForShowsItsMessage() {
        // The server has no data for match "999".
        val page = openLiveLine("999")
        val message = page.findViewById<TextView>(R.id.txtMsg)
        StandIn.settle(5000) { message.text.isNotEmpty() }
        assertEquals("No data found", message.text.toString())
        assertTrue(message.isShown)
        assertEquals(View.GONE, page.findViewById<View>(R.id.mDataLayout).visibility)
        // With no data the retry button stays hidden; only the message is shown.
        assertEquals(View.GONE, page.findViewById<View>(R.id.btnRetry).visibility)
    }

    @Test
    fun aPushedScoreUpdatesTheBoardWithAnimationAndVoiceClip() {
        val page = openLiveLine()
        var clips = 0
        // Counts MediaPlayer creations, one per voice clip.
        ShadowMediaPlayer.setCreateListener { _, _ -> clips++ }
        // Clips play only while the speaker box is checked, so it is set before any push.
        page.findViewById<CheckBox>(R.id.chkSpeaker).isChecked = true
        try {
            StandIn.server.updateMatch("101", mapOf("wicketA" to "155/3", "score" to "Third Umpire"))
            StandIn.settle(5000) { page.text(R.id.txtTeamAScore) == "155/3" }
            assertEquals("155/3", page.text(R.id.txtTeamAScore))
            assertEquals("Third Umpire", page.text(R.id.txtScore))
            // "Third Umpire" hides the score animation, but it still plays one clip.
            assertEquals(View.GONE, page.findViewById<View>(R.id.animationViewScore).visibility)
            assertEquals(1, clips)

            StandIn.server.updateMatch("101", mapOf("wicketA" to "161/3", "score" to "6"))
            StandIn.settle(5000) { page.text(R.id.txtTeamAScore) == "161/3" }
            // A "6" shows the animation again and creates a second clip.
            assertEquals(View.VISIBLE, page.findViewById<View>(R.id.animationViewScore).visibility)
            assertEquals(2, clips)
        } finally {
            StandIn.server.updateMatch("101", mapOf("wicketA" to "149/3", "score" to "4"))
            // The create listener is static and would otherwise stay in place for later tests.
            ShadowMediaPlayer.setCreateListener(null)
        }
    }

    @Test
    fun aBallClipIsReleasedOnceItHasPlayed() {
        val page = openLiveLine()
        val clips = ArrayList<ShadowMediaPlayer>()
        // Every clip reports a 100 ms duration and no preparation delay, so it finishes quickly
        // once played.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        ShadowMediaPlayer.setCreateListener { _, clip -> clips.add(clip) }
        page.findViewById<CheckBox>(R.id.chkSpeaker).isChecked = true
        try {
            StandIn.server.updateMatch("101", mapOf("score" to "6"))
            StandIn.settle(5000) { clips.isNotEmpty() }
            // One simulated second is well past the 100 ms clip.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // END is the state a player reaches after release.
            assertEquals(ShadowMediaPlayer.State.END, clips.single().state)
        } finally {
            StandIn.server.updateMatch("101", mapOf("score" to "4"))
            ShadowMediaPlayer.setCreateListener(null)
        }
    }

    @Test
    fun pullToRefreshFetchesTheScoreAgain() {
        val page = openLiveLine()
        val before = StandIn.server.received("M_LiveLine_Match_V2").size
        val swipe = page.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Sets the refreshing state a real swipe would set before the listener runs.
        swipe.isRefreshing = true
        // The listener is a private field, reached by reflection, so the test depends on the field
        // name mListener.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        StandIn.settle(5000) { !swipe.isRefreshing }
        assertEquals(before + 1, StandIn.server.received("M_LiveLine_Match_V2").size)
        // The refresh request carries the match id of the open page.
        assertEquals("101", StandIn.server.received("M_LiveLine_Match_V2").last().get("MatchId").asString)
        assertFalse(swipe.isRefreshing)
        assertTrue(page.findViewById<View>(R.id.mDataLayout).visibility == View.VISIBLE)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
