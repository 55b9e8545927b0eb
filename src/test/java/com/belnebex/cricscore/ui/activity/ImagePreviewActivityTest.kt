/*
 * Robolectric test that starts the image preview screen with a title extra and an image URL from
 * StandIn.server, then checks the toolbar title and that the zoomable image view has received a
 * drawable.
 */
package com.belnebex.cricscore.ui.activity

import android.content.Intent
import android.widget.TextView
import com.belnebex.cricscore.views.TouchImageView
import com.daddyscore.daddyscore.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class ImagePreviewActivityTest {

    @Test
    fun showsTheImageOfItsExtraInTheZoomableViewWithItsTitle() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity::class.java)
            .putExtra(Intent.EXTRA_TITLE, "Trophy")
            .putExtra(Intent.EXTRA_TEXT, StandIn.server.url + "images/offer1.png")
        val activity = Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()
        val image = activity.findViewById<TouchImageView>(R.id.img)
        // The image comes from a URL on StandIn.server, so the test settles on the drawable being
        // set before it asserts; asserting straight after setup could still see a null drawable.
        StandIn.settle { image.drawable != null }

        assertEquals("Trophy", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertNotNull(image.drawable)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
