/*
 * Robolectric test of a team's matches screen. It passes a TeamModel as EXTRA_TEXT and checks
 * three things: the action bar shows the team name, the recentUpcomingMatches request carries the
 * team's id, and a match result from StandIn.server is shown.
 */
package com.belnebex.cricscore.ui.activity

import android.content.Intent
import app.model.TeamModel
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
class TeamMatchesActivityTest {

    @Test
    fun showsTheTeamsMatchesUnderItsName() {
        val team = TeamModel("", 1, "India")
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamMatchesActivity::class.java).putExtra(Intent.EXTRA_TEXT, team)
        val activity = Robolectric.buildActivity(TeamMatchesActivity::class.java, intent).setup().get()
        // The test settles on the result text appearing among the window's shown texts, which
        // means the match list has been loaded and bound.
        StandIn.settle { "India won by 6 runs" in shownTexts(activity.window.decorView) }

        assertEquals("India", activity.supportActionBar?.title)
        // Team id 1 from the model must be sent as team_id.
        assertEquals("1", StandIn.server.received("recentUpcomingMatches").last().get("team_id").asString)
        assertTrue("India won by 6 runs" in shownTexts(activity.window.decorView))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
