/*
 * Launches HomeActivity on the "newspage" screen and checks NewsFragment's two lists, top news and
 * feed, each holding two items. Tapping the first feed item starts NewsDetailsNewActivity. That
 * same intent then builds the details screen, whose title, date text and WebView url are checked.
 */
package app.base

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnebex.cricscore.ui.activity.HomeActivity
import com.belnebex.cricscore.ui.activity.NewsDetailsNewActivity
import com.belnebex.cricscore.utility.AppPreferences
import com.daddyscore.daddyscore.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {

    @Test
    fun newsTabShowsTopNewsAndFeedAndAnArticleOpensWithItsPage() {
        AppPreferences(RuntimeEnvironment.getApplication()).putString(AppPreferences.spinTimeKey, "01-Jan-2999")
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("ScreenType", "newspage")
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val news = activity.supportFragmentManager.findFragmentById(R.id.homeContainer) as NewsFragment
        val top = news.requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        val feed = news.requireView().findViewById<RecyclerView>(R.id.recyclerUpcoming)
        // Uses adapter!!, so the check throws instead of waiting if an adapter is still null.
        StandIn.settle { top.adapter!!.itemCount > 0 && feed.adapter!!.itemCount > 0 }

        assertEquals(2, top.adapter!!.itemCount)
        assertEquals(2, feed.adapter!!.itemCount)

        feed.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Looks up the started intent on the application's shadow rather than the activity's.
        val article = shadowOf(activity.application).nextStartedActivity
        assertEquals(NewsDetailsNewActivity::class.java.name, article.component!!.className)

        // Building from the captured intent lets its extras decide what the details screen shows.
        val details = Robolectric.buildActivity(NewsDetailsNewActivity::class.java, article).setup().get()
        assertEquals("Rain threat looms over Wellington Test", details.findViewById<TextView>(R.id.txtTitle).text.toString())
        // Only requires "Mar 2024" in the date text, so the exact format is left open.
        assertTrue(details.findViewById<TextView>(R.id.txtDateTime).text.contains("Mar 2024"))
        // lastLoadedUrl is the page the WebView was last told to load.
        assertEquals("https://news.example/3/1", shadowOf(details.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
