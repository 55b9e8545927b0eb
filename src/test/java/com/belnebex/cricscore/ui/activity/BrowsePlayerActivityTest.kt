/*
 * Checks the player browser against the StandIn server. It covers paging in steps of 20, a text
 * search that starts again at page 0, a row tap that opens the player detail with the row's model,
 * and a refused reply that shows the no-data panel with the server's message. Request counts are
 * taken from a saved size, because the server keeps requests from earlier tests in the run.
 */
package com.belnebex.cricscore.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.BrowsePlayerModel
import com.daddyscore.daddyscore.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.answering

@RunWith(RobolectricTestRunner::class)
class BrowsePlayerActivityTest {

    private fun players() = StandIn.server.received("BrowsePlayers")

    @Test
    fun pagesSearchesAndOpensAPlayer() {
        val before = players().size
        val activity = Robolectric.buildActivity(BrowsePlayerActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerViewBrowsePlayer)
        // Waits until the first page of 20 is shown.
        StandIn.settle { (list.adapter?.itemCount ?: 0) >= 20 }
        // Scrolling far past the end makes the list ask for the next page; a total of 22 items
        // shows that second page has arrived.
        list.scrollBy(0, 10000)
        StandIn.settle { list.adapter?.itemCount == 22 }
        // Compares only the requests this test sent. Pages are 0-based, and each asks for 20.
        assertEquals(listOf("0" to "20", "1" to "20"), players().drop(before).map { it.get("page").asString to it.get("size").asString })

        // The search widget keeps its text field inside its own layout, so the helper walks down
        // to find it.
        val query = editText(activity.findViewById(R.id.searchView))
        query.setText("Kohli")
        // Sending IME_ACTION_SEARCH acts like pressing search on the keyboard.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StandIn.settle { list.adapter?.itemCount == 1 }
        val sent = players().last()
        assertEquals("Kohli" to "0", sent.get("search_string").asString to sent.get("page").asString)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Virat Kohli", row.findViewById<TextView>(R.id.txtName).text.toString())

        row.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerDetailActivity::class.java.name, started.component?.className)
        // The row's model travels as a Serializable under EXTRA_TEXT; in the served data, this
        // player's id is 11.
        assertEquals(11, (started.getSerializableExtra(Intent.EXTRA_TEXT) as BrowsePlayerModel).playerId)
    }

    @Test
    fun aPageTheServerRefusesEndsTheLoadWithItsMessage() {
        // answering swaps in this BrowsePlayers reply only while the block runs, and the block
        // waits until the no-data panel appears.
        val activity = answering(mapOf("BrowsePlayers" to """{"success":false,"msg":"Players are being updated","code":200}""")) {
            Robolectric.buildActivity(BrowsePlayerActivity::class.java).setup().get().also {
                StandIn.settle { it.findViewById<View>(R.id.lyNoInternet).visibility == View.VISIBLE }
            }
        }
        // Once the refusal is shown, the progress view is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.lyProgress).visibility)
        assertEquals("Players are being updated", activity.findViewById<TextView>(R.id.txtMsg).text.toString())
    }

    /**
     * Searches depth-first for the first EditText. runCatching turns a failed cast on a plain leaf
     * view, or first() on a group with no match, into null, so the search moves on to the next
     * child.
     */
    private fun editText(view: View): EditText =
        if (view is EditText) view else (0 until (view as ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { editText(view.getChildAt(it)) }.getOrNull() }.first()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
