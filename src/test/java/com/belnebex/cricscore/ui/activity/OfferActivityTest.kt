/*
 * Robolectric test of the offers screen: it waits until the two offers from StandIn.server are
 * listed, checks the second row's title, and checks that tapping that row's button starts a view
 * intent for its offer link.
 */
package com.belnebex.cricscore.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daddyscore.daddyscore.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class OfferActivityTest {

    @Test
    fun showsTheOffersAndAnOffersButtonOpensItsLink() {
        val activity = Robolectric.buildActivity(OfferActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        StandIn.settle { list.adapter?.itemCount == 2 }
        // After the count reaches two, a further settle(200) runs before the row at position 1 is
        // read, because that row must already be bound for findViewHolderForAdapterPosition to
        // return it.
        StandIn.settle(200)

        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Refer a friend", row.findViewById<TextView>(R.id.txtTitle).text.toString())
        row.findViewById<android.view.View>(R.id.btnContactUs).performClick()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // This is the second offer's link, so a button wired to the wrong row would open a
        // different URL.
        assertEquals("https://offers.example/2", opened.dataString)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
