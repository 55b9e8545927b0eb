/*
 * Robolectric tests of the rankings screen, opened with a title and a RankingType as extras. The
 * men's and women's tests wait for four tabs, then look for expected names among the texts that
 * shownTexts collects from the window. The third opens the women's list inside StandIn.unreachable
 * and expects the error layout with its retry button.
 */
package com.belnebex.cricscore.ui.activity

import android.content.Intent
import android.view.View
import com.belnebex.cricscore.utility.RankingType
import com.daddyscore.daddyscore.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.StandIn
import testing.shownTexts

@RunWith(RobolectricTestRunner::class)
class RankingActivityTest {

    private fun open(title: String, type: RankingType) = Robolectric.buildActivity(
        RankingActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), RankingActivity::class.java)
            .putExtra(Intent.EXTRA_TITLE, title).putExtra(Intent.EXTRA_TEXT, type)
    ).setup().get()

    @Test
    fun menGetTeamBattingBowlingAndAllRounderPagesInEachFormat() {
        val activity = open("Men", RankingType.MEN)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // The test treats four tabs as the sign that loading has finished before it reads the
        // shown texts.
        StandIn.settle { tabs.tabCount == 4 }
        val shown = shownTexts(activity.window.decorView)
        assertEquals(listOf("Teams", "Batting", "Bowling", "All-rounders"), (0..3).map { tabs.getTabAt(it)!!.text.toString() })
        // The format names Test, ODI and T20 must be visible alongside the team and player names.
        listOf("Australia", "Babar Azam", "Keshav Maharaj", "Shakib Al Hasan", "Test", "ODI", "T20").forEach { assertTrue(it, it in shown) }
        // No text ending in Women may appear for the men's type, which catches the women's list
        // being shown instead.
        assertTrue(shown.none { it.endsWith("Women") })
    }

    @Test
    fun womenGetTheWomensLists() {
        val activity = open("Women", RankingType.WOMEN)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        StandIn.settle { tabs.tabCount == 4 }
        val shown = shownTexts(activity.window.decorView)
        listOf("Australia Women", "Nat Sciver-Brunt", "Sophie Ecclestone", "Hayley Matthews").forEach { assertTrue(it, it in shown) }
    }

    @Test
    fun aFailedLoadShowsTheMessageWithRetry() {
        // The activity is created and settled inside the unreachable block, so its request fails
        // there. The assertions after the block only read view state.
        val activity = StandIn.unreachable {
            open("Women", RankingType.WOMEN).also {
                StandIn.settle(5000) { it.findViewById<View>(R.id.btnRetry).visibility == View.VISIBLE }
            }
        }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lyNoInternet).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnRetry).visibility)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
