/*
 * Launches HomeActivity on the "livepage" screen and checks its LiveMatchesFragment. The list must
 * hold two tip rows, and a tap on the first must start LiveLineActivity with MatchID 101.
 */
package app.base

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.belnebex.cricscore.ui.activity.HomeActivity
import com.belnebex.cricscore.ui.activity.LiveLineActivity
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
class LiveMatchesFragmentTest {

    @Test
    fun tipsTabListsTheMatchTipsAndAMatchOpensItsCentre() {
        // Stored before the activity is built, so the value is in place when HomeActivity
        // launches; the other HomeActivity tests here store the same year-2999 string.
        AppPreferences(RuntimeEnvironment.getApplication()).putString(AppPreferences.spinTimeKey, "01-Jan-2999")
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("ScreenType", "livepage")
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // The cast fails unless homeContainer holds a LiveMatchesFragment.
        val tips = activity.supportFragmentManager.findFragmentById(R.id.homeContainer) as LiveMatchesFragment
        val list = tips.requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        StandIn.settle { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Reads the intent that the row click started.
        val centre = shadowOf(activity).nextStartedActivity
        assertEquals(LiveLineActivity::class.java.name, centre.component!!.className)
        assertEquals("101", centre.getStringExtra("MatchID"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
