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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ArticleListFragmentTest {

    @Test
    fun highlightsListsTheVideosFromPageOneAndATapOpensTheLink() {
        val (activity, page) = openTab<ArticleListFragment>(R.string.highlights)
        val list = page.findViewById<RecyclerView>(R.id.mRecyclerView)
        StandIn.settle(5000) { (list.adapter?.itemCount ?: 0) >= 3 }
        // the three videos, then the loading footer that follows every page
        assertEquals(listOf(2, 2, 2, 3), (0 until list.adapter!!.itemCount).map { list.adapter!!.getItemViewType(it) })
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

    @Test
    fun aFailedLaterPageOffersRetryWhichAsksForThatPageAgain() {
        val (_, page) = openTab<ArticleListFragment>(R.string.highlights)
        val list = page.findViewById<RecyclerView>(R.id.mRecyclerView)
        val retry = page.findViewById<View>(R.id.btnRetry)
        StandIn.settle(5000) { (list.adapter?.itemCount ?: 0) >= 3 }
        // page 2 is past the three videos, so the stand-in answers it with a failure
        list.scrollBy(0, 10000)
        StandIn.settle(5000) { retry.isShown }
        assertTrue(retry.isShown)
        val asked = StandIn.server.received("single-category-video-for-website")
        assertEquals("2", asked.last().get("page_number").asString)
        assertEquals(3, list.adapter!!.itemCount)

        retry.performClick()
        StandIn.settle(5000) { StandIn.server.received("single-category-video-for-website").size > asked.size }
        assertEquals("2", StandIn.server.received("single-category-video-for-website").last().get("page_number").asString)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
