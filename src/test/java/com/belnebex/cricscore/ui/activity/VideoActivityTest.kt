/*
 * Robolectric tests of the video list screen. The first opens it with 2 as EXTRA_TEXT, checks the
 * first playlistItems request and its three rows, then loads a further page by token and opens a
 * video. The second checks that a row tapped during a refresh starts nothing.
 */
package com.belnebex.cricscore.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.daddyscore.daddyscore.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {

    @Test
    fun playlistIsListedAndPagedByTokenAndAVideoOpensYouTube() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, VideoActivity::class.java).putExtra(Intent.EXTRA_TEXT, 2)
        val activity = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerViewBrowseSeries)
        StandIn.settle { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(3, list.adapter!!.itemCount)
        val first = StandIn.server.received("playlistItems").last()
        assertEquals("PLQpBXf9qsf36994i-wMQbiJA2793NPgSG", first.get("playlistId").asString)
        // The first page is requested without a pageToken; only later pages carry one.
        assertFalse(first.has("pageToken"))

        // Asking for page PT2 must send that token and append its one extra item, growing the list
        // from 3 to 4 rather than replacing it.
        activity.loadNextPage("PT2")
        StandIn.settle { list.adapter!!.itemCount > 3 }
        assertEquals("PT2", StandIn.server.received("playlistItems").last().get("pageToken").asString)
        assertEquals(4, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping the first row opens that video's watch URL, with the video id as the v
        // parameter.
        assertEquals("http://www.youtube.com/watch?v=vidSG1", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aVideoTappedWhileTheListRefreshesOpensNothing() {
        val activity = Robolectric.buildActivity(VideoActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerViewBrowseSeries)
        StandIn.settle { (list.adapter?.itemCount ?: 0) > 0 }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // After notifyDataSetChanged, the held row's adapter position is unknown until the next
        // layout, and a click in that state must start no activity.
        list.adapter!!.notifyDataSetChanged()
        row.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
