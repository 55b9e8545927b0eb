/*
 * Checks the series browser. Three series load and each row shows its name. A month header shows
 * only on the first series of each month, and tapping a row opens the series info screen with that
 * series model. The tall screen qualifier, plus a manual measure and layout, make sure all three
 * rows are bound before they are read.
 */
package com.belnebex.cricscore.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.SeriesModel
import com.daddyscore.daddyscore.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class BrowseSeriesActivityTest {

    @Test
    fun listsEverySeriesUnderItsMonthAndOpensOne() {
        val activity = Robolectric.buildActivity(BrowseSeriesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerViewBrowseSeries)
        StandIn.settle { list.adapter?.itemCount == 3 }
        // Measuring and laying out the list at 720 by 4000 px binds every row, so
        // findViewHolderForAdapterPosition finds each one.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 4000)

        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        // Returns null for a view that is not visible, so a hidden month header reads as null.
        fun text(position: Int, id: Int) = row(position).findViewById<TextView>(id).takeIf { it.visibility == View.VISIBLE }?.text?.toString()
        assertEquals(listOf("Asia Pacific Cup 2024", "South Africa tour of England 2024", "Champions Trophy 2024"), (0..2).map { text(it, R.id.txtName) })
        // The middle series is in the same month as the one above it, so its header is hidden.
        assertEquals(listOf("March 2024", null, "May 2024"), (0..2).map { text(it, R.id.txtMainDate) })

        row(2).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SeriesInfoActivity::class.java.name, started.component?.className)
        // The tapped series travels as a Serializable under EXTRA_TEXT; its seriesId is 3.
        assertEquals(3, (started.getSerializableExtra(Intent.EXTRA_TEXT) as SeriesModel).seriesId)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
