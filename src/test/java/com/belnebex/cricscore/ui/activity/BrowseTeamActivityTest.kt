/*
 * Checks the team browser's paging, search, failure handling and empty handling against the
 * StandIn server. Pages hold 20 teams. While more may follow, a footer row sits after them. Once a
 * short page arrives, the footer goes and further scrolling asks for nothing. Search sends page 0
 * again with search_string. A failed connection offers retry. An empty or refused reply shows the
 * no-data panel with a default text or the server's message. Request counts start from a saved
 * size, because the server keeps requests from earlier tests.
 */
package com.belnebex.cricscore.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.TeamModel
import com.daddyscore.daddyscore.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.answering

@RunWith(RobolectricTestRunner::class)
class BrowseTeamActivityTest {

    private fun teams() = StandIn.server.received("BrowseTeams")

    @Test
    fun pagesTwentyTeamsAtATimeAndOpensATeamsMatches() {
        val before = teams().size
        val activity = Robolectric.buildActivity(BrowseTeamActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerViewBrowseTeam)
        StandIn.settle { (list.adapter?.itemCount ?: 0) >= 20 }
        // 20 teams plus the footer at index 20 make 21 items.
        assertEquals(21, list.adapter!!.itemCount)
        assertEquals(FOOTER, list.adapter!!.getItemViewType(20))
        list.scrollBy(0, 10000)
        // The second page returns 2 teams, so 20 + 2 gives 22 items. With no footer left, the list
        // has ended.
        StandIn.settle { list.adapter?.itemCount == 22 }
        assertEquals(listOf("0" to "20", "1" to "20"), teams().drop(before).map { it.get("page").asString to it.get("size").asString })
        assertEquals(22, list.adapter!!.itemCount)
        // None of the 22 positions is a footer after the short page.
        assertTrue((0 until 22).none { list.adapter!!.getItemViewType(it) == FOOTER })
        // Scrolling to the end again must send nothing new, so there are exactly two requests
        // since the test began.
        list.scrollBy(0, 10000)
        StandIn.settle(500)
        assertEquals(2, teams().size - before)

        // Back at the top, idling the looper lays out position 0 again before it is tapped.
        list.scrollToPosition(0)
        shadowOf(activity.mainLooper).idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TeamMatchesActivity::class.java.name, started.component?.className)
        // The team travels as a Serializable under EXTRA_TEXT; the first team is India.
        assertEquals("India", (started.getSerializableExtra(Intent.EXTRA_TEXT) as TeamModel).teamName)
    }

    @Test
    fun searchesByNameAndShowsTheNoDataPanel() {
        val activity = Robolectric.buildActivity(BrowseTeamActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerViewBrowseTeam)
        StandIn.settle { (list.adapter?.itemCount ?: 0) >= 20 }
        val query = editText(activity.findViewById(R.id.searchView))

        query.setText("Zealand")
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StandIn.settle { list.adapter?.itemCount == 1 }
        val sent = teams().last()
        // A search always starts again at page 0.
        assertEquals("Zealand" to "0", sent.get("search_string").asString to sent.get("page").asString)
        assertEquals("New Zealand", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.txtName).text.toString())

        // A name that matches nothing should leave the list empty and show the panel.
        query.setText("Atlantis")
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val panel = activity.findViewById<View>(R.id.lyNoInternet)
        StandIn.settle { panel.visibility == View.VISIBLE }
        assertEquals("Atlantis", teams().last().get("search_string").asString)
        assertEquals(0, list.adapter!!.itemCount)
        // Nothing failed, so the retry button stays hidden; it appears only after a failed
        // connection.
        assertEquals(View.GONE, panel.findViewById<View>(R.id.btnRetry).visibility)
    }

    @Test
    fun aFailedLoadOffersRetryWhichLoadsTheTeams() {
        // unreachable runs the block with the server out of reach, so the first load fails and
        // shows retry. The wait allows 5000 ms for the failure.
        val activity = StandIn.unreachable {
            Robolectric.buildActivity(BrowseTeamActivity::class.java).setup().get().also {
                StandIn.settle(5000) { it.findViewById<View>(R.id.btnRetry).visibility == View.VISIBLE }
            }
        }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lyNoInternet).visibility)

        // Retry runs after the unreachable block has ended, so it loads normally and hides the
        // panel.
        activity.findViewById<View>(R.id.btnRetry).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerViewBrowseTeam)
        StandIn.settle { (list.adapter?.itemCount ?: 0) >= 20 }
        assertTrue(list.adapter!!.itemCount >= 20)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.lyNoInternet).visibility)
    }

    @Test
    fun anEmptyOrRefusedPageEndsTheLoadWithTheNoDataPanel() {
        // Each call opens a fresh activity with a replaced BrowseTeams reply, waits for the panel,
        // and returns the progress view's visibility with the panel's message.
        fun shown(reply: String): Pair<Int, String> = answering(mapOf("BrowseTeams" to reply)) {
            val activity = Robolectric.buildActivity(BrowseTeamActivity::class.java).setup().get()
            val panel = activity.findViewById<View>(R.id.lyNoInternet)
            StandIn.settle { panel.visibility == View.VISIBLE }
            activity.findViewById<View>(R.id.lyProgress).visibility to panel.findViewById<TextView>(R.id.txtMsg).text.toString()
        }
        // A successful reply with an empty result gets the default No Data Found text, while a
        // refused reply shows its own msg. In both cases progress is hidden.
        assertEquals(View.GONE to "No Data Found", shown("""{"success":true,"msg":"Success","code":200,"result":[]}"""))
        assertEquals(View.GONE to "Teams are being updated", shown("""{"success":false,"msg":"Teams are being updated","code":200}"""))
    }

    /**
     * Depth-first search for the first EditText; failed casts and groups with no match become null
     * through runCatching, so the search moves on to the next child.
     */
    private fun editText(view: View): EditText =
        if (view is EditText) view else (0 until (view as ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { editText(view.getChildAt(it)) }.getOrNull() }.first()

    companion object {
        /** The view type of the pagination footer row. */
        private const val FOOTER = 3

        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
