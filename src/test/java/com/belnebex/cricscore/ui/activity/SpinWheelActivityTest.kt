/*
 * Robolectric tests of the lucky wheel screen. A LuckyWheelModel passed as EXTRA_TITLE is used as
 * given, while null makes the screen fetch getWheelPoints from StandIn.server. Helpers build a
 * wheel, press play and advance the main looper past the spin, then look up the BonusDialog that
 * gets shown. The tests cover the result dialog and the next allowed spin date kept under
 * spinTimeKey. They also cover the lock before that date, back and close being ignored during a
 * spin, and the WhatsApp share from a losing slice.
 */
package com.belnebex.cricscore.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.base.BonusDialog
import app.model.LuckyWheelModel
import com.belnebex.cricscore.utility.AppPreferences
import com.daddyscore.daddyscore.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.StandIn
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SpinWheelActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Formats today plus offset days in the form the tests expect under spinTimeKey. Offset 7 adds
     * 7 × 86,400,000 = 604,800,000 ms, and the Long literal keeps that product from overflowing
     * Int.
     */
    private fun day(offset: Int): String =
        SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(Date(System.currentTimeMillis() + offset * 86_400_000L))

    /**
     * Each point becomes one record with pick Yes, the same colour, a link, and a message built
     * from the point. The tests expect a wheel with one point to land on that slice.
     */
    private fun wheel(vararg points: String, active: String = "Yes") = LuckyWheelModel().apply {
        luckyWheelActive = active
        luckyWheelMessage = "The wheel is resting"
        points.forEach { p ->
            records.add(LuckyWheelRecord().apply {
                this.points = p; pick = "Yes"; colourCode = "#E53935"; link = "https://wa.me/"; msg = "I won $p"
            })
        }
    }

    private fun open(model: LuckyWheelModel?): SpinWheelActivity {
        val intent = Intent(app, SpinWheelActivity::class.java).putExtra(Intent.EXTRA_TITLE, model)
        return Robolectric.buildActivity(SpinWheelActivity::class.java, intent).setup().get()
    }

    /**
     * Idles the main looper first so pending fragment transactions are committed, then returns the
     * first fragment of type T, or null if none has been added.
     */
    private inline fun <reified T : DialogFragment> SpinWheelActivity.dialog(): T? {
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
    }

    /**
     * Advances ten seconds of looper time after pressing play, which the tests treat as enough for
     * the spin to end and its dialog to appear.
     */
    private fun SpinWheelActivity.spin() {
        findViewById<android.view.View>(R.id.play).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
    }

    private fun BonusDialog.text(id: Int) = requireView().findViewById<TextView>(id)

    @Test
    fun fetchedWheelSpinsToAPickedSliceSavesTheNextDateAndClosingFinishes() {
        val activity = open(null)
        // The test settles until the wheel points have been requested, then runs settle(500) so
        // the reply is applied before spinning.
        StandIn.settle { StandIn.server.received("getWheelPoints").isNotEmpty() }
        StandIn.settle(500)
        activity.spin()

        val bonus = activity.dialog<BonusDialog>()!!
        val won = bonus.text(R.id.winningInfo).text.toString()
        // The fetched wheel's winning slice is not known in advance, so any of the listed amounts
        // is accepted.
        assertTrue(won, won.matches(Regex("₹ (10|20|50|100|5|25) Bonus")))
        assertEquals(android.view.View.GONE, bonus.text(R.id.btnText).visibility)
        // A win stores the date seven days ahead as the next allowed spin.
        assertEquals(day(7), AppPreferences(app).getString(AppPreferences.spinTimeKey))

        bonus.text(R.id.btnClose).performClick()
        // With no WhatsApp package installed, the close button shows whatsapp_not_installed and
        // still finishes the activity.
        assertEquals(app.getString(R.string.whatsapp_not_installed), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theWheelIsLockedUntilTheSavedDate() {
        // A saved date of tomorrow keeps the wheel locked: play shows the limit toast and no
        // dialog appears.
        AppPreferences(app).putString(AppPreferences.spinTimeKey, day(1))
        val locked = open(wheel("10"))
        locked.spin()
        assertEquals("You exceed your limit for today!", ShadowToast.getTextOfLatestToast())
        assertNull(locked.dialog<BonusDialog>())

        // A saved date of today no longer locks the wheel, so a spin is let through on the saved
        // day itself.
        AppPreferences(app).putString(AppPreferences.spinTimeKey, day(0))
        val open = open(wheel("10"))
        open.spin()
        assertEquals("₹ 10 Bonus", open.dialog<BonusDialog>()!!.text(R.id.winningInfo).text.toString())
    }

    @Test
    fun backAndCloseWorkWheneverNoSpinIsRunning() {
        // A wheel marked inactive shows its message on play instead of spinning, and close still
        // finishes the activity.
        val inactive = open(wheel("10", active = "No"))
        inactive.findViewById<android.view.View>(R.id.play).performClick()
        assertEquals("The wheel is resting", ShadowToast.getTextOfLatestToast())
        inactive.findViewById<android.view.View>(R.id.imgClose).performClick()
        assertTrue(inactive.isFinishing)

        val spinning = open(wheel("10", "20"))
        // Close and back, pressed right after play, are both ignored while the spin runs, yet the
        // dialog still appears once the looper passes the spin.
        spinning.findViewById<android.view.View>(R.id.play).performClick()
        spinning.findViewById<android.view.View>(R.id.imgClose).performClick()
        spinning.onBackPressed()
        assertFalse(spinning.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertNotNull(spinning.dialog<BonusDialog>())
    }

    @Test
    fun betterLuckShowsOnlyCloseWhichSharesOnWhatsAppAndFinishes() {
        val whatsApp = ComponentName("com.whatsapp", "com.whatsapp.Main")
        // Registers a com.whatsapp package with an activity that handles https VIEW intents, so an
        // intent aimed at that package resolves.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = whatsApp.packageName
            applicationInfo = ApplicationInfo().apply { packageName = whatsApp.packageName }
        })
        shadowOf(app.packageManager).addActivityIfNotPresent(whatsApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(whatsApp, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        val activity = open(wheel("Better Luck Next Time"))
        activity.spin()
        val bonus = activity.dialog<BonusDialog>()!!
        // A losing slice hides the amount and the extra button, leaving only close visible.
        assertEquals(listOf(android.view.View.GONE, android.view.View.GONE, android.view.View.VISIBLE),
            listOf(R.id.winningInfo, R.id.btnText, R.id.btnClose).map { bonus.text(it).visibility })

        bonus.text(R.id.btnClose).performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals("com.whatsapp", share.`package`)
        assertEquals("https://wa.me/?text=I+won+Better+Luck+Next+Time", share.dataString)
        assertTrue(activity.isFinishing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
