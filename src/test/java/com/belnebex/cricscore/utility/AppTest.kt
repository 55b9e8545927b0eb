package com.belnebex.cricscore.utility

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.model.JsonData1
import com.belnebex.cricscore.ui.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun scorePushedOverTheSocketReachesReceiversAndTheHomeLiveCard() {
        val received = ArrayList<JsonData1.Jsondata>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                (intent.getSerializableExtra(Intent.EXTRA_TEXT) as? JsonData1.Jsondata)?.let(received::add)
            }
        }
        RuntimeEnvironment.getApplication().registerReceiver(
            receiver, IntentFilter("android.intent.action.ACTION_SCORE"), Context.RECEIVER_NOT_EXPORTED
        )
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        StandIn.settle(5000) { texts(home.window.decorView).contains("149/3") }
        assertTrue(texts(home.window.decorView).contains("149/3"))

        StandIn.server.updateMatch("101", mapOf("wicketA" to "153/4", "batsman" to "Kohli|Hardik"))
        StandIn.settle(5000) { received.any { it.wicketA == "153/4" } && "153/4" in texts(home.window.decorView) }

        val pushed = received.last { it.matchId == "101" }
        assertEquals("153/4", pushed.wicketA)
        assertEquals("Kohli|Hardik", pushed.batsman)
        assertTrue(texts(home.window.decorView).contains("153/4"))
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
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
