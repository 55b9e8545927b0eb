/*
 * Opens the odds tab on a fixed screen size. For match 101 the MatchOdds request must carry that
 * id and the list must show three rows; after choosing the second innings it must show one row
 * containing "Team Runs: 120". For match 103 (ODI, odds id 1201) the message "No Innings Data
 * Found" must be visible and the list gone.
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
import testing.allTexts
import testing.openTab

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OddsFragmentTest {

    @Test
    fun oddsShowTheRowsOfTheInningsChosenByTheRadioButtons() {
        val (_, page) = openTab<OddsFragment>(R.string.tab_odds)
        val list = page.findViewById<RecyclerView>(R.id.mRecyclerViewOdds)
        StandIn.settle(5000) { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals("101", StandIn.server.received("MatchOdds").last().get("MatchId").asString)
        assertEquals(3, list.adapter!!.itemCount)
        page.findViewById<View>(R.id.radioSecondInnings).performClick()
        // Settles for 100 so the radio click is handled before the rows are counted again.
        StandIn.settle(100)
        assertEquals(1, list.adapter!!.itemCount)
        // single throws if no text, or more than one, starts with "Team Runs".
        assertEquals("Team Runs: 120", allTexts(list.getChildAt(0)).single { it.startsWith("Team Runs") })
    }

    @Test
    fun aMatchWithoutOddsSaysNoInningsDataFound() {
        val (_, page) = openTab<OddsFragment>(R.string.tab_odds, matchId = "103", type = "ODI", oddsId = "1201")
        val message = page.findViewById<TextView>(R.id.txtMsg)
        // Settles until the message text is set, with a limit of 5000.
        StandIn.settle(5000) { message.text.isNotEmpty() }
        assertEquals("No Innings Data Found", message.text.toString())
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.mRecyclerViewOdds).visibility)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
