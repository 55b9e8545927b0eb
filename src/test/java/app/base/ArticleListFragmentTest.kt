package app.base

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belnebex.cricscore.ui.activity.LiveLineActivity
import com.daddyscore.daddyscore.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ArticleListFragmentTest {

    private inline fun <reified F : Fragment> openTab(
        tab: Int, matchId: String = "101", type: String = "T20", oddsId: String? = "1001"
    ): Pair<LiveLineActivity, View> {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        LiveLineActivity.start(caller, matchId, "India", "Australia", oddsId, type, false, true, true)
        val activity = Robolectric.buildActivity(LiveLineActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayoutLiveLine)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == activity.getString(tab) }.select()
        StandIn.settle(300)
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<F>().single().requireView()
    }

    @Test
    fun highlightsListsTheVideosFromPageOneAndATapOpensTheLink() {
        val (activity, page) = openTab<ArticleListFragment>(R.string.highlights)
        val list = page.findViewById<RecyclerView>(R.id.mRecyclerView)
        StandIn.settle(5000) { (list.adapter?.itemCount ?: 0) >= 3 }
        assertEquals(3, list.adapter!!.itemCount)
        val request = StandIn.server.received("single-category-video-for-website").last()
        assertEquals("1", request.get("page_number").asString)
        assertEquals("20", request.get("per_page").asString)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("India vs Australia highlights", row.findViewById<TextView>(R.id.txtTitle).text.toString())

        val shadow = shadowOf(activity)
        while (shadow.nextStartedActivity != null) Unit
        row.performClick()
        val opened = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://video.example/h1", opened.dataString)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
