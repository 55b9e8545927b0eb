/*
 * Robolectric tests of the match centre screen, reached either from the first live card on the
 * home screen or through LiveLineActivity.start with explicit match arguments. The first test
 * follows the card's intent into the activity and checks the title, the seven tabs, the fragment
 * class behind each pager page, the ads fragment and two menu actions. The second builds the
 * activity for several mixes of match type, odds id and flags, then checks which tabs remain and
 * which page is selected. The third opens the stats tab through openTab and walks its radio
 * buttons. StandIn is started once per class, before any test runs.
 */
package com.belnebex.cricscore.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.adapters.LiveLinePagerAdapter
import app.base.AdsFragment
import app.base.ArticleListFragment
import app.base.MatchStatsFragment
import app.base.OddsFragment
import app.base.ScorecardFragment
import app.base.SquadFragment
import app.base.TipsFragment
import com.belnebex.cricscore.ui.fragment.LiveLineNewFragment
import com.belnebex.cricscore.utility.AppPreferences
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
import org.robolectric.annotation.GraphicsMode
import testing.StandIn
import testing.openTab
import java.time.Duration

/**
 * A fixed small-phone screen size gives tab titles a known width to fit into, which the one-line
 * checks in the second test depend on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LiveLineActivityTest {

    @Test
    fun homeLiveCardOpensMatchCentreWithItsTabsPagesMenuAndAds() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val cards = home.findViewById<RecyclerView>(R.id.mRecyclerView)
        // The test settles on the home list holding at least one card, because clicking position 0
        // needs a bound view holder.
        StandIn.settle(5000) { (cards.adapter?.itemCount ?: 0) > 0 }
        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Under Robolectric the click only queues the started intent on the shadow, and that
        // intent is replayed to build LiveLineActivity, so the match extras come exactly from the
        // card.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(LiveLineActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(LiveLineActivity::class.java, intent).setup().get()
        // The test waits until the advertiseList request has reached the server and a link is
        // stored under whatsappKey, because the WhatsApp menu check at the end needs that link.
        StandIn.settle(5000) {
            StandIn.server.received("advertiseList").isNotEmpty() &&
                !AppPreferences(activity).getString(AppPreferences.whatsappKey).isNullOrEmpty()
        }
        assertEquals("India vs Australia", activity.findViewById<TextView>(R.id.toolbar_title).text)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayoutLiveLine)
        assertEquals(
            listOf("Live Line", "Highlights", "Tips", "Odds", "Scorecard", "Squads", "Stats"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        )
        // Pages are checked in the same order as the tab titles above, so tab i and page i must
        // stay aligned whenever either list changes.
        val adapter = activity.findViewById<ViewPager>(R.id.viewPagerLiveLine).adapter as LiveLinePagerAdapter
        assertEquals(
            listOf(
                LiveLineNewFragment::class.java, ArticleListFragment::class.java, TipsFragment::class.java,
                OddsFragment::class.java, ScorecardFragment::class.java, SquadFragment::class.java,
                MatchStatsFragment::class.java
            ),
            (0 until adapter.count).map { adapter.getItem(it).javaClass }
        )
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.adsContainer) is AdsFragment)

        val shadow = shadowOf(activity)
        // Drains every intent already queued during setup, so the following nextStartedActivity
        // calls see only what the menu clicks start.
        while (shadow.nextStartedActivity != null) Unit
        // The menu item with id 2 must start a share chooser, and the item with id 1 must open the
        // WhatsApp link served to the app.
        shadow.clickMenuItem(2)
        assertEquals(Intent.ACTION_CHOOSER, shadow.nextStartedActivity.action)
        shadow.clickMenuItem(1)
        assertEquals("https://whatsapp.example/daddyscore", shadow.nextStartedActivity.dataString)
    }

    /**
     * Native graphics mode lays out real text, and the single-line and ellipsis checks on the tab
     * titles rely on that.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tabsFollowMatchTypeOddsIdAndFlagsAndScreenTypeSelectsOne() {
        // Launches the screen through the public start helper with one set of arguments and
        // optionally adds a ScreenType extra. It returns the tab titles together with the pager's
        // current item, and along the way requires every tab title to fit on one line.
        fun tabs(type: String, oddsId: String?, liveLine: Boolean, screen: String? = null, highlights: Boolean = false): Pair<List<String>, Int> {
            val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
            LiveLineActivity.start(caller, "103", "New Zealand", "Pakistan", oddsId, type, highlights, true, liveLine)
            val intent = shadowOf(caller).nextStartedActivity.putExtra("ScreenType", screen)
            val activity = Robolectric.buildActivity(LiveLineActivity::class.java, intent).setup().get()
            val layout = activity.findViewById<TabLayout>(R.id.tabLayoutLiveLine)
            (0 until layout.tabCount).map { layout.getTabAt(it)!!.view }.forEach { tab ->
                val title = (0 until tab.childCount).map(tab::getChildAt).filterIsInstance<TextView>().single()
                // lineCount and getEllipsisCount(0) are read from the title's layout, and a label
                // that wraps or is cut with an ellipsis fails with its own text as the message.
                assertTrue(title.text.toString(), title.lineCount == 1 && title.layout.getEllipsisCount(0) == 0)
            }
            return (0 until layout.tabCount).map { layout.getTabAt(it)!!.text.toString() } to
                activity.findViewById<ViewPager>(R.id.viewPagerLiveLine).currentItem
        }
        // Full tab order. Each case below removes tabs from it and gives the index expected to be
        // selected within the tabs that remain.
        val all = listOf("Live Line", "Highlights", "Tips", "Odds", "Scorecard", "Squads", "Stats")
        assertEquals(all to 4, tabs("ODI", "1201", true, "score"))
        // Test matches drop Odds even with an odds id. Without Odds the tabs are Live Line,
        // Highlights, Tips, Scorecard and Squads, so ScreenType squed selects index 4, which is
        // Squads.
        assertEquals(all - "Odds" to 4, tabs("Test", "1201", true, "squed"))
        // An empty odds id also drops Odds, and with no ScreenType the first page is selected.
        assertEquals(all - "Odds" to 0, tabs("T20", "", true))
        // liveLine false drops Live Line and a null odds id drops Odds. Highlights is then the
        // first tab, so ScreenType Highlights maps to index 0.
        assertEquals(all - "Live Line" - "Odds" to 0, tabs("T20", null, false, "Highlights"))
        // The highlights flag alone selects Highlights at index 1, the same page ScreenType
        // Highlights selects in the next case.
        assertEquals(all to 1, tabs("T20", "1201", true, highlights = true))
        assertEquals(all to 1, tabs("ODI", "1201", true, "Highlights"))
        assertEquals(all to 2, tabs("ODI", "1201", true, "tips"))
        // With Odds gone, Scorecard moves from index 4 to index 3, so the selection follows the
        // tab's title rather than a fixed position.
        assertEquals(all - "Odds" to 3, tabs("T20", "", true, "score"))
    }

    @Test
    fun statsTabShowsAPageUnderEachOfItsButtons() {
        // openTab returns a pair, and its second part is used as the root view of the stats page.
        val (_, page) = openTab<MatchStatsFragment>(R.string.tab_stats)
        // A view counts as shown only if it holds the expected text and every ancestor up to the
        // page is shown with a positive height. A page hidden behind another radio choice
        // therefore fails even when its text is right.
        fun shown(id: Int, text: String): Boolean {
            StandIn.settle(3000) { page.findViewById<TextView>(id)?.text.toString() == text }
            // Advances the main looper by one second after the text appears, so pending layout and
            // posted work run before heights are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val view = page.findViewById<TextView>(id)
            return view.text.toString() == text &&
                generateSequence<View>(view) { it.parent as? View }.takeWhile { it !== page }.all { it.isShown && it.height > 0 }
        }
        assertTrue(shown(R.id.txtTitle, "India vs Australia preview"))
        // The pitch and venue choice must show its own page, and choosing tips again must bring
        // the preview title back.
        page.findViewById<View>(R.id.radioPitchVenue).performClick()
        assertTrue(shown(R.id.txtStadiumName, "Stadium: Wankhede Stadium"))
        page.findViewById<View>(R.id.radioTips).performClick()
        assertTrue(shown(R.id.txtTitle, "India vs Australia preview"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
