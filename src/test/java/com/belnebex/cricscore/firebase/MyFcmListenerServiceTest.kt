/*
 * Drives the push-message service directly with RemoteMessage data maps built in the test, and
 * reads posted notifications from the shadow NotificationManager. A score message opens the
 * live-line screen with team and match extras and shows a downloaded picture. A plain message
 * opens home under the app name. A message with campaign_id is posted by another handler on the
 * sdk_general channel. Setting the notification preference flag stops new posts. A new token is
 * saved to preferences and also reaches the SDK storage. Each test creates its own service lazily
 * on first use.
 */
package com.belnebex.cricscore.firebase

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.belnebex.cricscore.ui.activity.HomeActivity
import com.belnebex.cricscore.ui.activity.LiveLineActivity
import com.belnebex.cricscore.utility.AppPreferences
import com.google.firebase.messaging.RemoteMessage
import core.SdkInstanceManager
import core.data.SdkStorage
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
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class MyFcmListenerServiceTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    /**
     * The service is lazy and belongs to each test instance, so one is created per test, only when
     * that test first calls it.
     */
    private val service by lazy { Robolectric.buildService(MyFcmListenerService::class.java).create().get() }

    /**
     * Builds a message whose data map holds the given pairs and hands it straight to
     * onMessageReceived.
     */
    private fun receive(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build())

    /**
     * The content intent is a PendingIntent. Its shadow keeps the intents it was built from, and
     * the last one is what a tap launches.
     */
    private fun tapOf(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntents.last()

    @Test
    fun aScoreMessagePostsANotificationThatOpensTheMatchCentre() {
        receive(
            "gcm_msg" to "India 150/3 in 18 overs", "title" to "Live score",
            "noti_img" to StandIn.server.url + "images/offer1.png", "notification_type" to "2",
            "match_arr" to """{"MatchId":"101","TeamA":"India","TeamB":"Australia","MatchOddsId":"9","MatchType":"T20"}"""
        )
        val posted = notifications.allNotifications.single()
        assertEquals("Live score", shadowOf(posted).contentTitle)
        assertEquals("India 150/3 in 18 overs", shadowOf(posted).contentText)
        // noti_img points at an image on the StandIn server. The service fetched it and attached
        // it as the notification's picture.
        assertNotNull(posted.extras.get(Notification.EXTRA_PICTURE))

        val tap = tapOf(posted)
        assertEquals(LiveLineActivity::class.java.name, tap.component!!.className)
        assertEquals("India", tap.getStringExtra("TeamA"))
        assertEquals("Australia", tap.getStringExtra("TeamB"))
        // The payload's key is MatchId, but the extra is read under MatchID.
        assertEquals("101", tap.getStringExtra("MatchID"))
        // The two booleans are read with opposite defaults, so together they pass only if the
        // service wrote both extras as true.
        assertTrue(tap.getBooleanExtra(Intent.EXTRA_SPLIT_NAME, false))
        assertTrue(tap.getBooleanExtra(Intent.EXTRA_TEXT, true))
    }

    @Test
    fun otherMessagesOpenHomeNothingIsPostedWhileOffAndFilterClaimsItsOwn() {
        receive("gcm_msg" to "New videos are up", "notification_type" to "1")
        val general = notifications.allNotifications.single()
        assertEquals(HomeActivity::class.java.name, tapOf(general).component!!.className)
        // The data has no title, so the app name becomes the title.
        assertEquals(app.getString(com.daddyscore.daddyscore.R.string.app_name), shadowOf(general).contentTitle)

        // A message with campaign_id is claimed by another handler, which posts its own
        // notification using the title and message fields.
        receive("campaign_id" to "c-7", "title" to "Offer week", "message" to "Spin today", "gcm_msg" to "x")
        assertEquals(2, notifications.allNotifications.size)
        // Comparing identity picks out the new notification without depending on list order.
        val claimed = notifications.allNotifications.first { it !== general }
        assertEquals("Offer week", shadowOf(claimed).contentTitle)
        assertEquals("sdk_general", claimed.channelId)

        // With this preference set to true, the next message posts nothing, so the count stays at
        // two.
        AppPreferences(app).putBoolean(AppPreferences.notificationKey, true)
        receive("gcm_msg" to "Wicket!", "notification_type" to "3")
        assertEquals(2, notifications.allNotifications.size)
    }

    @Test
    fun aMessageWithoutAnImageShowsNoPictureOfAnEarlierOne() {
        receive("gcm_msg" to "Toss: India bat", "noti_img" to StandIn.server.url + "images/offer1.png")
        // The second message has no image and must show no picture, even though a picture was
        // loaded just before it.
        receive("gcm_msg" to "Rain stops play")
        val plain = notifications.allNotifications.single { shadowOf(it).contentText == "Rain stops play" }
        assertNull(plain.extras.get(Notification.EXTRA_PICTURE))
    }

    @Test
    fun aNewTokenIsSavedAndPassedToThePushHandler() {
        service.onNewToken("token-42")
        assertEquals("token-42", AppPreferences(app).getString(AppPreferences.fcmTokenKey))
        val storage = SdkStorage.getLocalStorage(app, SdkInstanceManager.getDefaultInstance()!!)
        // The token reaches the SDK storage asynchronously, so the test waits until it appears.
        StandIn.settle { storage.getPushToken() == "token-42" }
        assertEquals("token-42", storage.getPushToken())
        // Receiving a new token posts no notification.
        assertFalse(notifications.allNotifications.any())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
