/*
 * Checks the tips tab. After the list loads, it verifies the match id in the matchTips request,
 * that there are three rows, that the tip text uses LinkMovementMethod, and that the join row is
 * hidden. It then saves a join-channel link in AppPreferences and opens the tab again, so the new
 * tab reads the saved link. The new tab shows the join row, and tapping it starts an intent whose
 * data is that link.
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
import android.text.method.LinkMovementMethod
import com.belnebex.cricscore.utility.AppPreferences
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TipsFragmentTest {

    @Test
    fun tipsShowTheMatchTipsWithLinksAndTheJoinRowOnceAChannelIsSaved() {
        val (_, page) = openTab<TipsFragment>(R.string.tips)
        val list = page.findViewById<RecyclerView>(R.id.mRecyclerViewTips)
        StandIn.settle(5000) { (list.adapter?.itemCount ?: 0) > 0 }
        // Uses last() because requests from earlier tests stay on the shared server.
        assertEquals("101", StandIn.server.received("matchTips").last().get("MatchId").asString)
        assertEquals(3, list.adapter!!.itemCount)
        val tip = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.txtTips)
        assertEquals("India have won 4 of the last 5 meetings.", tip.text.toString())
        // LinkMovementMethod is what lets links inside the tip text respond to taps.
        assertTrue(tip.movementMethod is LinkMovementMethod)
        // No channel link is saved yet, so the join row stays gone.
        assertEquals(View.GONE, page.findViewById<View>(R.id.layoutJoin).visibility)

        AppPreferences(RuntimeEnvironment.getApplication())
            .putString(AppPreferences.joinChannelKey, "https://telegram.example/daddyscore-channel")
        // A fresh tab is needed because the first one was built before the link existed.
        val (activity, again) = openTab<TipsFragment>(R.string.tips)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.layoutJoin).visibility)
        assertTrue(again.findViewById<TextView>(R.id.txtMsgJoinChannel).text.isNotBlank())
        val shadow = shadowOf(activity)
        // Empties the started-intent queue so the next read belongs to the join tap.
        while (shadow.nextStartedActivity != null) Unit
        again.findViewById<View>(R.id.txtJoinChannel).performClick()
        // The started intent carries the saved link as its data, unchanged.
        assertEquals("https://telegram.example/daddyscore-channel", shadow.nextStartedActivity.dataString)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
