/*
 * Robolectric tests of the series screen. The first passes a SeriesModel as EXTRA_TEXT and checks
 * the SeriesMatches request and the fixtures list. It then checks that a fixture opens
 * LiveLineActivity and that the points table choice loads New_Pointstable rows with group headers.
 * The second passes the series fields as separate extras with is_pointtable false and expects no
 * radio group.
 */
package com.belnebex.cricscore.ui.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.SeriesModel
import app.ui.binding.PointsTableItemBinding
import com.daddyscore.daddyscore.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.StandIn

/**
 * A tall screen keeps every fixture and points row laid out, because
 * findViewHolderForAdapterPosition returns null for rows that are not bound.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class SeriesInfoActivityTest {

    private fun open(intent: Intent) = Robolectric.buildActivity(SeriesInfoActivity::class.java, intent).setup().get()

    @Test
    fun showsFixturesThenThePointsTableInGroups() {
        val series = SeriesModel("", 2, "South Africa tour of England 2024", "", "", "", true, "")
        val activity = open(Intent(RuntimeEnvironment.getApplication(), SeriesInfoActivity::class.java).putExtra(Intent.EXTRA_TEXT, series))
        val fixtures = activity.findViewById<RecyclerView>(R.id.mRecyclerViewFixture)
        StandIn.settle { (fixtures.adapter?.itemCount ?: 0) > 0 }
        // The series id 2 from the model must reach the request as seriesid.
        assertEquals("2", StandIn.server.received("SeriesMatches").last().get("seriesid").asString)
        assertEquals(2, fixtures.adapter!!.itemCount)
        fixtures.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(LiveLineActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // After the points table is chosen, the looper is idled and the test settles on four rows
        // before it reads the New_Pointstable request.
        activity.findViewById<View>(R.id.radioPointsTable).performClick()
        shadowOf(activity.mainLooper).idle()
        val table = activity.findViewById<RecyclerView>(R.id.mRecyclerViewPointsTable)
        StandIn.settle { table.adapter?.itemCount == 4 }
        assertEquals("2", StandIn.server.received("New_Pointstable").last().get("seriesid").asString)
        fun row(position: Int) = PointsTableItemBinding.bind(table.findViewHolderForAdapterPosition(position)!!.itemView)
        assertEquals(listOf("England", "South Africa", "India", "Australia"), (0..3).map { row(it).teamNameText.text.toString() })
        // Group headers show only on the first row of each group. England opens the first group
        // and India opens Group B at position 2, so headers are visible at positions 0 and 2.
        assertEquals(listOf(true, false, true, false), (0..3).map { row(it).groupLayout.visibility == View.VISIBLE })
        assertEquals("Group B", row(2).groupNameText.text.toString())
    }

    @Test
    fun seriesWithoutPointsTableShowsOnlyFixtures() {
        // Opens the same screen from separate series_name, series_id and is_pointtable extras
        // instead of a model.
        val activity = open(
            Intent(RuntimeEnvironment.getApplication(), SeriesInfoActivity::class.java)
                .putExtra("series_name", "Champions Trophy 2024").putExtra("series_id", 3).putExtra("is_pointtable", false)
        )
        // The test settles on the fixtures request for id 3, then runs settle(1000) so its reply
        // is handled.
        StandIn.settle { StandIn.server.received("SeriesMatches").lastOrNull()?.get("seriesid")?.asString == "3" }
        StandIn.settle(1000)
        // Without a points table the radio group is gone, and the no-data layout is shown for this
        // series' fixtures.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.radioGroup).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lyNoInternet).visibility)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
