/*
 * Checks the squad tab under Robolectric against the StandIn server. Each test opens the tab with
 * openTab, waits for the list to fill, and then reads rows back as pairs of role label and player
 * name. The first test follows the match id sent in the request, the two team radio buttons, the
 * switch to the second team, and a row tap that starts the player screen. The second test checks
 * that a player row with no photo shows initials instead.
 */
package app.base

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daddyscore.daddyscore.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.StandIn
import testing.openTab
import com.belnebex.cricscore.ui.activity.PlayerDetailActivity
import android.widget.RadioButton

/**
 * The fixed screen size decides how many rows are laid out, and rows() and
 * findViewHolderForAdapterPosition can only reach laid-out rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SquadFragmentTest {

    @Test
    fun squadShowsEachTeamByRoleAndAPlayerOpensHisPage() {
        val (activity, page) = openTab<SquadFragment>(R.string.tab_squad)
        val list = page.findViewById<RecyclerView>(R.id.mRecyclerViewOdds)
        // Waits, allowing up to 5000 ms, until the adapter reports rows; the ?: 0 covers the
        // moment before an adapter is attached.
        StandIn.settle(5000) { (list.adapter?.itemCount ?: 0) > 0 }
        // When openTab gets no match id, the last getTeamSquad request must carry MatchId 101.
        // Using last() ignores requests left by earlier tests in the same server run.
        assertEquals("101", StandIn.server.received("getTeamSquad").last().get("MatchId").asString)
        assertEquals("India", page.findViewById<RadioButton>(R.id.radioFirstInnings).text.toString())
        assertEquals("Australia", page.findViewById<RadioButton>(R.id.radioSecondInnings).text.toString())
        // Each pair is a row's txtKey role label and its player name, so the expected list gives
        // the first team's roles in order.
        assertEquals(listOf("Batsmen" to "Virat Kohli", "Wicket Keepers" to "Rishabh Pant", "Bowlers" to "Jasprit Bumrah"), rows(list))

        // Picking the second team redraws the same list; settle(100) lets the change land before
        // the rows are read again.
        page.findViewById<View>(R.id.radioSecondInnings).performClick()
        StandIn.settle(100)
        assertEquals(listOf("Batsmen" to "Steve Smith", "Bowlers" to "Mitchell Starc", "All Rounders" to "Glenn Maxwell"), rows(list))

        val shadow = shadowOf(activity)
        // Drains the intents already started, so the next read sees only the one the row tap
        // starts.
        while (shadow.nextStartedActivity != null) Unit
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mMain).performClick()
        assertEquals(PlayerDetailActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
    }

    @Test
    fun aPlayerWithoutPhotoShowsInitials() {
        val (_, page) = openTab<SquadFragment>(R.string.tab_squad, matchId = "102", type = "ODI", oddsId = "1101")
        val list = page.findViewById<RecyclerView>(R.id.mRecyclerViewOdds)
        StandIn.settle(5000) { (list.adapter?.itemCount ?: 0) > 0 }
        page.findViewById<View>(R.id.radioSecondInnings).performClick()
        StandIn.settle(100)
        // In the reply for match 102, the second team's row at position 1 is the player without a
        // photo.
        val markram = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Aiden Markram", markram.findViewById<TextView>(R.id.txtPlayerName).text.toString())
        // The initials are the first letters of the first and last names, which gives two letters
        // here.
        assertEquals("AM", markram.findViewById<TextView>(R.id.txtShortname).text.toString())
        assertEquals(View.INVISIBLE, markram.findViewById<View>(R.id.imgPlayer).visibility)
        // Row 0 has a photo, so its image stays visible; this shows the fallback is decided row by
        // row.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgPlayer).visibility)
    }

    /**
     * Maps every adapter position to a role/name pair. It throws if a row is not laid out, so it
     * depends on all rows fitting the configured screen.
     */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        val row = list.findViewHolderForAdapterPosition(it)!!.itemView
        row.findViewById<TextView>(R.id.txtKey).text.toString() to row.findViewById<TextView>(R.id.txtPlayerName).text.toString()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
