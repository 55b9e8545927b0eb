/*
 * Walks the matches page of HomeActivity. The home tab bar must select position 1 and the Recent
 * radio must be checked. The first inner page must show three matches whose date headers run
 * newest first, requested with type 1, filter_type 0, page 0 and size 20. Choosing the fourth
 * inner tab gives one match requested with filter_type 4. Switching to Upcoming gives three
 * matches requested with type 0, and tapping one starts no activity. page() resolves the resumed
 * MatchesFragment2 again on each call, because the page shown changes with the tab and the radio.
 */
package app.base

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnebex.cricscore.ui.activity.HomeActivity
import com.belnebex.cricscore.ui.activity.LiveLineActivity
import com.belnebex.cricscore.utility.AppPreferences
import com.daddyscore.daddyscore.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class MatchesFragmentTest {

    @Test
    @Config(qualifiers = "h2000dp")
    fun matchesTabPagesRecentAndUpcomingByTypeWithDateHeaders() {
        AppPreferences(RuntimeEnvironment.getApplication()).putString(AppPreferences.spinTimeKey, "01-Jan-2999")
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("ScreenType", "matchpage")
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val matches = activity.supportFragmentManager.findFragmentById(R.id.homeContainer) as MatchesFragment
        // The tab bar is taken as the fourth child of homeContainer's parent, so reordering that
        // layout breaks this lookup.
        val homeTabs = (activity.findViewById<View>(R.id.homeContainer).parent as android.view.ViewGroup).getChildAt(3) as TabLayout
        assertEquals(1, homeTabs.selectedTabPosition)

        fun page(): RecyclerView {
            val tabs = matches.childFragmentManager.findFragmentById(R.id.mContainer) as MatchTabsFragment
            // first throws if no MatchesFragment2 is resumed.
            val shown = tabs.childFragmentManager.fragments.filterIsInstance<MatchesFragment2>().first { it.isResumed }
            val list = shown.requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
            StandIn.settle { (list.adapter?.itemCount ?: 0) > 0 }
            return list
        }
        // Positions without a holder or with a hidden txtMainDate are dropped, so three matches on
        // three different dates give three headers.
        fun headers(list: RecyclerView) = (0 until list.adapter!!.itemCount).mapNotNull {
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.txtMainDate)
                ?.takeIf { header -> header.visibility == View.VISIBLE }?.text?.toString()
        }

        val recent = page()
        assertTrue(matches.requireView().findViewById<RadioButton>(R.id.radioRecent).isChecked)
        assertEquals(3, recent.adapter!!.itemCount)
        assertEquals(listOf("08 March 2024", "07 March 2024", "05 March 2024"), headers(recent))
        // Compares all four params as strings, so an extra or missing key makes the request not
        // match.
        assertTrue(StandIn.server.received("recentUpcomingMatches").any { sent ->
            sent.entrySet().associate { it.key to it.value.asString } == mapOf("type" to "1", "filter_type" to "0", "page" to "0", "size" to "20")
        })

        recent.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val centre = shadowOf(activity).nextStartedActivity
        assertEquals(LiveLineActivity::class.java.name, centre.component!!.className)
        // The first recent row opens match 204.
        assertEquals("204", centre.getStringExtra("MatchID"))

        val tabs = matches.childFragmentManager.findFragmentById(R.id.mContainer) as MatchTabsFragment
        tabs.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.select()
        // Idles the main looper so the tab change is handled before page() looks up the new page.
        shadowOf(activity.mainLooper).idle()
        assertEquals(1, page().adapter!!.itemCount)
        assertTrue(StandIn.server.received("recentUpcomingMatches").any { it.get("filter_type").asString == "4" })

        matches.requireView().findViewById<RadioButton>(R.id.radioUpcoming).performClick()
        shadowOf(activity.mainLooper).idle()
        val upcoming = page()
        assertEquals(3, upcoming.adapter!!.itemCount)
        // The newest request must be the Upcoming one, with type 0.
        assertEquals("0", StandIn.server.received("recentUpcomingMatches").last().get("type").asString)
        upcoming.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // null means the click on the upcoming row started nothing.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
