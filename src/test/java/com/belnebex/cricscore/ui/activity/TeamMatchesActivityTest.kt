package com.belnebex.cricscore.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

@RunWith(RobolectricTestRunner::class)
class TeamMatchesActivityTest {

    @Test
    fun showsTheTeamsMatchesUnderItsName() {
        val team = TeamModel("", 1, "India")
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamMatchesActivity::class.java).putExtra(Intent.EXTRA_TEXT, team)
        val activity = Robolectric.buildActivity(TeamMatchesActivity::class.java, intent).setup().get()
        StandIn.settle { "India won by 6 runs" in texts(activity.window.decorView) }

        assertEquals("India", activity.supportActionBar?.title)
        assertEquals("1", StandIn.server.received("recentUpcomingMatches").last().get("team_id").asString)
        assertTrue("India won by 6 runs" in texts(activity.window.decorView))
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
