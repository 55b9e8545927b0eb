/*
 * Robolectric test that the settings screen's language and notification radio choices persist:
 * each new instance of SettingsActivity must show what the previous instance chose.
 */
package com.belnebex.cricscore.ui.activity

import android.widget.RadioButton
import com.daddyscore.daddyscore.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    private fun radio(activity: SettingsActivity, id: Int) = activity.findViewById<RadioButton>(id)

    @Test
    fun languageAndNotificationChoicesAreSavedAndShownOnReopen() {
        val first = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // On a fresh start, radioEnd and radioNotifON are checked.
        assertTrue(radio(first, R.id.radioEnd).isChecked)
        assertTrue(radio(first, R.id.radioNotifON).isChecked)

        radio(first, R.id.radioHin).performClick()
        radio(first, R.id.radioNotifOff).performClick()

        // A second instance is built instead of recreating the first, so its checked state can
        // only come from what was saved, not from restored view state.
        val reopened = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertTrue(radio(reopened, R.id.radioHin).isChecked)
        assertTrue(radio(reopened, R.id.radioNotifOff).isChecked)

        // Switching back to the defaults must persist as well, which shows that saving works in
        // both directions and not only away from the defaults.
        radio(reopened, R.id.radioEnd).performClick()
        radio(reopened, R.id.radioNotifON).performClick()
        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertTrue(radio(again, R.id.radioEnd).isChecked)
        assertTrue(radio(again, R.id.radioNotifON).isChecked)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
