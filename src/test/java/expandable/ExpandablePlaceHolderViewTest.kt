package expandable

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.base.ScorecardFragment
import com.daddyscore.daddyscore.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class ExpandablePlaceHolderViewTest {

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun scorecardShowsAHeadersRowsOnlyWhileItIsExpanded() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ScorecardFragment.Factory.newInstance("101", null, "India vs Australia"))
            .commitNow()
        val list = activity.findViewById<ExpandablePlaceHolderView>(R.id.expandableView)
        StandIn.settle { shownTexts(list).isNotEmpty() }
        val header = (list.getChildAt(0) as ViewGroup).getChildAt(0)

        assertEquals(listOf("India 149/3"), shownTexts(list))
        header.performClick()
        assertTrue(shownTexts(list).containsAll(listOf("Virat Kohli", "Rishabh Pant")))
        header.performClick()
        assertEquals(listOf("India 149/3"), shownTexts(list))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
