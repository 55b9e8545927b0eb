/*
 * Tests the home screen's start-up behaviour with Robolectric and the StandIn server. Tests cover
 * the tab bar and its first tab, drawer items, and a social link fetched into preferences. They
 * check when the lucky wheel opens based on the saved spin date, and re-registering a logged-in
 * user, including what a refused reply leaves. They also check that a drawer open is logged once
 * after lifecycle restarts, the notification permission request and its dialog after repeated
 * denials, and a review request tied to a launch counter. State passes between steps through
 * AppPreferences, so several tests launch the screen twice and read the first launch's effect in
 * the second.
 */
package com.belnebex.cricscore.ui.activity

import android.Manifest
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.NavigationFragment
import app.base.NewsFragment
import app.model.UserModel
import com.belnebex.cricscore.ui.fragment.HomeFragment
import com.belnebex.cricscore.utility.AppPreferences
import com.daddyscore.daddyscore.R
import com.google.android.material.tabs.TabLayout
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import testing.StandIn
import testing.answering
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    /**
     * Both are getters, so each use reads the current application and makes a fresh preferences
     * wrapper.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val prefs get() = AppPreferences(context)

    private fun launch(intent: Intent = Intent(context, HomeActivity::class.java)): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()

    /**
     * Pulls intents until nextStartedActivity returns null, which also empties the queue for later
     * checks.
     */
    private fun startedActivities(activity: HomeActivity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    @Test
    fun startShowsToolbarTabsAdsAndTheHomeTab() {
        val activity = launch()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("News", "Matches", "Home", "Tips", "Polls"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Index 2, Home, is the tab selected at start.
        assertEquals(2, tabs.selectedTabPosition)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.homeContainer) is HomeFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imgLogo).visibility)
        assertNotNull(activity.supportFragmentManager.findFragmentById(R.id.adsContainer))
        assertNotNull(activity.supportActionBar)

        tabs.getTabAt(3)!!.select()
        shadowOf(activity.mainLooper).idle()
        assertEquals("Tips", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // The ads container is still shown after switching to another tab.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.adsContainer)!!.requireView().isShown)
    }

    @Test
    fun drawerItemsOpenTheirScreensAndSocialIconsShowSavedLinks() {
        // A spin date far ahead stops the lucky wheel from starting over the drawer.
        AppPreferences(RuntimeEnvironment.getApplication()).putString(AppPreferences.spinTimeKey, "01-Jan-2999")
        launch()
        // The first launch fetches the social links and stores them in preferences; the second
        // launch reads them, so the icon has a link to open.
        StandIn.settle { !prefs.getString(AppPreferences.facebookKey).isNullOrEmpty() }
        assertEquals("https://facebook.example/daddyscore", prefs.getString(AppPreferences.facebookKey))

        val activity = launch()
        // The drawer layout is the first child of the content view.
        val drawerLayout = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as DrawerLayout
        activity.toggleDrawer()
        // The drawer slides by scroller. Fifty rounds of computeScroll with 20 ms idles, about one
        // second in total, run the slide to its end.
        repeat(50) { drawerLayout.computeScroll(); shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(20)) }
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.START))
        // Throws away intents started during launch, so each click() sees only its own.
        startedActivities(activity)

        val drawer = activity.supportFragmentManager.fragments.first { it is NavigationFragment }.requireView()
        drawer.findViewById<View>(R.id.imgFacebook).performClick()
        assertEquals("https://facebook.example/daddyscore", shadowOf(activity).nextStartedActivity.dataString)

        val list = drawer.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Scrolls the row into view, taps its menuContainer, and returns the intent started, or
        // null if none was.
        fun click(position: Int): Intent? {
            list.scrollToPosition(position)
            shadowOf(activity.mainLooper).idle()
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.menuContainer).performClick()
            shadowOf(activity.mainLooper).idle()
            return shadowOf(activity).nextStartedActivity
        }
        // Each listed drawer row starts an activity, compared by simple class name; rows 12 and 13
        // both open a web view.
        val opened = listOf(0, 1, 2, 3, 7, 8, 11, 12, 13).map { click(it)!!.component!!.className.substringAfterLast('.') }
        assertEquals(listOf("BrowseSeriesActivity", "BrowseTeamActivity", "BrowsePlayerActivity", "RankingActivity",
            "VideoActivity", "OfferActivity", "SettingsActivity", "WebViewActivity", "WebViewActivity"), opened)

        // Row 9 opens a store listing instead of a screen.
        assertTrue(click(9)!!.dataString!!.startsWith("market://details?id="))
        assertTrue(click(12)!!.getStringExtra("EXTRA_URI")!!.endsWith("/terms_condition1"))
        assertTrue(click(13)!!.getStringExtra("EXTRA_URI")!!.endsWith("/privacy_policy1"))
        // Row 6 starts nothing; it swaps the home container to news instead.
        assertNull(click(6))
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.homeContainer) is NewsFragment)
    }

    @Test
    fun luckyWheelOpensWithNoSavedDateOrAnEarlierOneButNotBeforeTheSavedDate() {
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 24 * 60 * 60 * 1000L
        fun wheelOpensWithSaved(date: Date?): Boolean {
            // Saves the date as dd-MMM-yyyy in English, matching the format the screen reads; null
            // saves no date.
            prefs.putString(AppPreferences.spinTimeKey, date?.let { SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(it) })
            val asked = StandIn.server.received("getWheelPoints").size
            val activity = launch()
            val started = ArrayList<Intent>()
            StandIn.settle { StandIn.server.received("getWheelPoints").size > asked }
            // Gives the screen up to 1500 ms to start SpinWheelActivity. Intents are collected on
            // every check, because each read drains them.
            StandIn.settle(1500) { started.addAll(startedActivities(activity)); started.any { it.component?.className == SpinWheelActivity::class.java.name } }
            return started.any { it.component?.className == SpinWheelActivity::class.java.name }
        }
        assertTrue(wheelOpensWithSaved(null))
        assertTrue(wheelOpensWithSaved(Date(System.currentTimeMillis() - day)))
        // A date two days ahead is still after today once the time of day is dropped, so the wheel
        // stays shut.
        assertFalse(wheelOpensWithSaved(Date(System.currentTimeMillis() + 2 * day)))
    }

    @Test
    fun loggedInUserIsRegisteredAgainOnce() {
        prefs.setUserLoggedIn(true)
        prefs.saveUserData(UserModel(userName = "Ravi", email = "ravi@example.com", mobileNumber = "9000000001",
            loginType = "google", socialId = "g-ravi-1"))
        launch()
        // Waits until the reply to the re-registration has set the done flag.
        StandIn.settle { prefs.isUserDoneNewLogin() }

        // Picks the request for this social id, because other tests also send login requests.
        val sent = StandIn.server.received("login").last { it.get("social_id")?.asString == "g-ravi-1" }
        assertEquals("Ravi", sent.get("user_name").asString)
        assertEquals("1", sent.get("device_type").asString)
        assertTrue(prefs.isUserDoneNewLogin())
        assertEquals("Ravi", prefs.getUserData()!!.userName)
        // The user id is filled from the reply and saved with the rest of the user data.
        assertFalse(prefs.getUserData()!!.userId.isEmpty())
    }

    @Test
    fun aRegisterReplyWithoutAUserLeavesTheNewLoginToDo() {
        prefs.setUserLoggedIn(true)
        prefs.saveUserData(UserModel(userName = "Ravi", email = "ravi@example.com", mobileNumber = "9000000001",
            loginType = "google", socialId = "g-ravi-1"))
        answering(mapOf("login" to """{"success":false,"msg":"Try again later","code":200}""")) {
            launch()
            StandIn.settle()
        }
        // A reply with no user leaves the flag unset, and the saved user data unchanged.
        assertFalse(prefs.isUserDoneNewLogin())
        assertEquals("Ravi", prefs.getUserData()!!.userName)
    }

    @Test
    fun drawerOpenIsLoggedOnceAfterTheScreenIsLeftAndResumed() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Two full pause-to-resume cycles. A listener added again on each resume would show up as
        // extra log lines.
        repeat(2) { controller.pause().stop().restart().start().resume() }
        val drawer = controller.get().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as DrawerLayout
        ShadowLog.clear()
        drawer.openDrawer(GravityCompat.START, false)
        shadowOf(controller.get().mainLooper).idle()
        // Each tracked event is logged, so exactly one drawer_open line means exactly one listener
        // fired.
        assertEquals(1, ShadowLog.getLogs().count { "trackEvent() : SdkEvent(name='drawer_open'" in it.msg })
    }

    @Test
    fun notificationPermissionIsAskedAndAfterRepeatedDenialsADialogExplainsIt() {
        // Notifications are off and two earlier denials are stored, so one more denial brings the
        // count to three.
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        prefs.putInt(AppPreferences.permissionDenyCountKey, 2)
        val activity = launch()

        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Feeds the system's answer back by hand, as a denial.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(activity.mainLooper).idle()

        assertEquals(3, prefs.getInt(AppPreferences.permissionDenyCountKey))
        // Reaching three denials shows the explanation dialog; its neutral button sets the
        // never-ask flag.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(Dialog.BUTTON_NEUTRAL).performClick()
        shadowOf(activity.mainLooper).idle()
        assertTrue(prefs.getBoolean(AppPreferences.permissionNeverAsk))

        val next = launch()
        // With never-ask set, a later launch requests nothing.
        assertTrue(shadowOf(next).lastRequestedPermission == null)
    }

    @Test
    fun reviewIsRequestedOnTheFourthLaunchOnly() {
        // Launches once, clearing logs first, and treats any log under the tag No result found as
        // a sign that a review was requested.
        fun requestedOnLaunch(): Boolean {
            ShadowLog.clear()
            launch()
            shadowOf(Looper.getMainLooper()).idle()
            return ShadowLog.getLogsForTag("No result found").isNotEmpty()
        }
        // Starting from 2, launches take the counter to 3 (no request), 4 (request), then 5 (no
        // request).
        prefs.putInt(AppPreferences.rateCountKey, 2)
        assertFalse(requestedOnLaunch())
        assertTrue(requestedOnLaunch())
        assertEquals(4, prefs.getInt(AppPreferences.rateCountKey))
        assertFalse(requestedOnLaunch())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
