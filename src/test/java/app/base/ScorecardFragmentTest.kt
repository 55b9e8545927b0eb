/*
 * Checks ScorecardFragment in the score tab. For match 101, the collapsed card shows only "India
 * 149/3"; expanding it shows the batting, bowling and fall-of-wickets sections in that order. For
 * match 103 the message shows and retry stays hidden. When the server is unreachable, retry
 * appears, and clicking it sends exactly one more GetAllBowler request for match 103.
 */
package app.base

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daddyscore.daddyscore.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandIn
import testing.shownTexts
import testing.openTab
import expandable.ExpandablePlaceHolderView

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScorecardFragmentTest {

    @Test
    fun eachInningsHeadingExpandsToBattingBowlingAndWicketsInOrder() {
        val (_, page) = openTab<ScorecardFragment>(R.string.tab_score)
        val card = page.findViewById<ExpandablePlaceHolderView>(R.id.expandableView)
        StandIn.settle(5000) { shownTexts(card).isNotEmpty() }
        // The scorecard request must name match 101.
        assertEquals("101", StandIn.server.received("GetAllBowler").last().get("MatchId").asString)
        assertEquals(listOf("India 149/3"), shownTexts(card))

        card.findViewById<View>(R.id.toggleView).performClick()
        // The labels are read from string resources, so the test follows their text.
        val (batter, bowler, wickets) = listOf(R.string.label_batter, R.string.label_bowler, R.string.label_fall_of_wickets).map { page.context.getString(it) }
        val expected = listOf(
            "India 149/3", batter, "Virat Kohli", "Rishabh Pant", bowler, "Mitchell Starc", "Glenn Maxwell", wickets, "Virat Kohli", "40/1"
        )
        // Filtering to the expected texts checks their order while ignoring other shown text;
        // "Virat Kohli" appears twice, once among batters and once under wickets.
        assertEquals(expected, shownTexts(card).filter { it in expected })
    }

    @Test
    fun aMatchWithoutScorecardShowsTheMessageWithoutRetry() {
        val (_, page) = openTab<ScorecardFragment>(R.string.tab_score, matchId = "103", type = "Test", oddsId = null)
        val message = page.findViewById<TextView>(R.id.txtMsg)
        StandIn.settle(5000) { message.text.isNotEmpty() }
        assertTrue(message.isShown)
        assertEquals(View.GONE, page.findViewById<View>(R.id.btnRetry).visibility)
    }

    @Test
    fun aFailedRequestShowsRetryWhichAsksAgain() {
        // unreachable returns its block's value, so the page is used after the block has ended.
        val page = StandIn.unreachable {
            openTab<ScorecardFragment>(R.string.tab_score, matchId = "103", type = "Test", oddsId = null).second
                .also { page -> StandIn.settle(5000) { page.findViewById<TextView>(R.id.txtMsg).text.isNotEmpty() } }
        }
        val retry = page.findViewById<View>(R.id.btnRetry)
        assertTrue(retry.isShown)
        // Counted before the click so exactly one new request can be asserted.
        val asked = StandIn.server.received("GetAllBowler").size
        retry.performClick()
        // Settles until the request count grows past the earlier total.
        StandIn.settle(5000) { StandIn.server.received("GetAllBowler").size > asked }
        assertEquals(asked + 1, StandIn.server.received("GetAllBowler").size)
        assertEquals("103", StandIn.server.received("GetAllBowler").last().get("MatchId").asString)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
