package com.belnebex.cricscore.ui.fragment

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.model.JsonData1
import com.belnebex.cricscore.ui.activity.LiveLineActivity
import com.daddyscore.daddyscore.R
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import testing.StandIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LiveFragmentTest {

    /**
     * Reads a row's text view; the row must already be laid out, otherwise the !! fails.
     */
    private fun RecyclerView.text(position: Int, id: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun listsLiveMatchesUpdatesTheirScoreAndOpensTheMatchCentre() {
        val app = RuntimeEnvironment.getApplication()
        // A plain FragmentActivity hosts the fragment, so no HomeActivity setup is involved.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, LiveFragment()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.mRecyclerView)
        StandIn.settle { list.adapter?.itemCount == 2 }
        // Gives the two rows time to bind before their texts are read.
        StandIn.settle(200)
        assertEquals("India", list.text(0, R.id.txtLeftSideTeam))
        assertEquals("England", list.text(1, R.id.txtLeftSideTeam))

        // setPackage keeps the broadcast inside the app's own package.
        app.sendBroadcast(
            Intent("android.intent.action.ACTION_SCORE").setPackage(app.packageName)
                .putExtra(Intent.EXTRA_TEXT, JsonData1.Jsondata(matchId = "102", wicketA = "201/4"))
        )
        StandIn.settle(200)
        // Match 102 is the second row, so position 1 carries the pushed score.
        assertEquals("201/4", list.text(1, R.id.txtScoreA))

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The started activity is read from the application's shadow.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(LiveLineActivity::class.java.name, opened.component!!.className)
        assertEquals("101", opened.getStringExtra("MatchID"))
        assertEquals("Australia", opened.getStringExtra("TeamB"))
    }

    @Test
    fun aLiveScoreShowsOnACardWhoseServedDataIsEmpty() {
        // The data file is read relative to the working directory. single throws unless exactly
        // one match has MatchId 102.
        val data = JsonParser.parseReader(File("stubs/sample-data.json").reader()).asJsonObject
        data.getAsJsonArray("matches").map { it.asJsonObject }.single { it.get("MatchId").asString == "102" }.addProperty("jsondata", "")
        val server = StandInServer(data)
        server.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, LiveFragment()).commitNow()
            val list = host.findViewById<RecyclerView>(R.id.mRecyclerView)
            StandIn.settle { list.adapter?.itemCount == 2 }
            app.sendBroadcast(
                Intent("android.intent.action.ACTION_SCORE").setPackage(app.packageName)
                    .putExtra(Intent.EXTRA_TEXT, JsonData1.Jsondata(matchId = "102", wicketA = "201/4"))
            )
            StandIn.settle(200)
            assertEquals("201/4", list.text(1, R.id.txtScoreA))
        } finally {
            server.stop()
            // Points the host property back at the shared server, so later tests reach it again.
            System.setProperty(StandInServer.HOST_PROPERTY, StandIn.server.url)
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
