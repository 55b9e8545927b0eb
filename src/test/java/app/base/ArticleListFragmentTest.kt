/*
 * Opens the highlights tab through openTab on a fixed 360×640dp xhdpi screen and checks
 * ArticleListFragment's list. It expects three video rows followed by a footer, a request for page
 * 1 with 20 per page, and the first row's title. It then checks that tapping that row starts an
 * ACTION_VIEW intent for the video's link.
 */
package app.base

import android.content.Intent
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ArticleListFragmentTest {

    @Test
    fun highlightsListsTheVideosFromPageOneAndATapOpensTheLink() {
        val (activity, page) = openTab<ArticleListFragment>(R.string.highlights)
        val list = page.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Settles until at least three items exist, with a limit of 5000.
        StandIn.settle(5000) { (list.adapter?.itemCount ?: 0) >= 3 }
        // the three videos, then the loading footer that follows every page
        assertEquals(listOf(2, 2, 2, 3), (0 until list.adapter!!.itemCount).map { list.adapter!!.getItemViewType(it) })
        val request = StandIn.server.received("single-category-video-for-website").last()
        // Request params are compared as strings through asString.
        assertEquals("1", request.get("page_number").asString)
        assertEquals("20", request.get("per_page").asString)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("India vs Australia highlights", row.findViewById<TextView>(R.id.txtTitle).text.toString())

        val shadow = shadowOf(activity)
        // Drains the intents started while the tab opened, so the next one read is the click's.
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
