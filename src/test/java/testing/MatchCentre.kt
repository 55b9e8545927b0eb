/*
 * Opens the match centre in Robolectric on a chosen tab and returns the activity along with the
 * view of the tab's single fragment of type F.
 */
package testing

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.belnebex.cricscore.ui.activity.LiveLineActivity
import com.daddyscore.daddyscore.R
import com.google.android.material.tabs.TabLayout
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Opens the match centre as its callers do (LiveLineActivity.start), selects the tab titled [tab] and returns its page. */
inline fun <reified F : Fragment> openTab(
    tab: Int, matchId: String = "101", type: String = "T20", oddsId: String? = "1001"
): Pair<LiveLineActivity, View> {
    val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    // start only fires an intent from caller. The next line takes that intent from the caller's
    // shadow, so the screen opens with exactly the extras start puts in it.
    LiveLineActivity.start(caller, matchId, "India", "Australia", oddsId, type, false, true, true)
    val activity = Robolectric.buildActivity(LiveLineActivity::class.java, shadowOf(caller).nextStartedActivity)
        .setup().get()
    // The next line's single() fails the test unless exactly one tab's text equals the string
    // resource tab.
    val tabs = activity.findViewById<TabLayout>(R.id.tabLayoutLiveLine)
    (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == activity.getString(tab) }.select()
    // With the default done, settle always runs the looper for the full 300 ms before the page is
    // read.
    StandIn.settle(300)
    // single() throws unless the fragment manager holds exactly one F. requireView() throws if
    // that fragment has no view yet.
    return activity to activity.supportFragmentManager.fragments.filterIsInstance<F>().single().requireView()
}
