/*
 * Receives Firebase Cloud Messaging data messages, turns them into tappable system notifications,
 * and forwards refreshed registration tokens. onMessageReceived first lets MessageFilter claim a
 * payload; claimed payloads go to PushHandler and MessageFilter and produce no notification here.
 * Other payloads are read into the per-message fields (text, type, image URL). An Intent is then
 * chosen: HomeActivity by default, or LiveLineActivity with match extras for the score and
 * live-line types. showNotification posts it unless a stored preference disables notifications,
 * downloading the optional image, creating the channel on Android O and later, and taking a fresh
 * notification id from AppPreferences for each post.
 */
package com.belnebex.cricscore.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat

import app.model.RecentUpcomingMatchModel

import com.google.gson.Gson

import com.belnebex.cricscore.ui.activity.HomeActivity
import com.belnebex.cricscore.ui.activity.LiveLineActivity
import com.belnebex.cricscore.utility.AppPreferences
import com.daddyscore.daddyscore.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import messaging.MessageFilter

import app.util.Logger

import push.PushHandler

import java.net.HttpURLConnection
import java.net.URL

class MyFcmListenerService : FirebaseMessagingService() {
    private val tag = MyFcmListenerService::class.java.simpleName
    /**
     * messageData, messageText, notificationType and imageUrl hold the message being handled;
     * onMessageReceived resets the last three before reading each new payload, so values from an
     * earlier message do not carry over.
     */
    private var messageData: Map<String, String>? = null
    private var messageText = ""
    private var notificationType = ""
    /**
     * Compared with the payload's "notification_type" string; "2" and "3" both open
     * LiveLineActivity and differ only in the value put under EXTRA_SPLIT_NAME.
     */
    private val TYPE_LIVELINE = "3"
    private val TYPE_SCORE = "2"
    private var notificationBuilder: NotificationCompat.Builder? = null
    private var imageUrl: String = ""

    private fun showNotification(context: Context, title: String, messageText: String, intent: Intent?, imgUrl: String?) {

        // The download runs before imgUrl is checked; a null or empty URL fails inside
        // downloadBitmap's try and yields null, and the picture style below is then not used.
        val image = downloadBitmap(imgUrl)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = getString(R.string.default_notification_channel_id)

        // Runs on every call; creating a channel with an id that already exists does not fail, and
        // on Android O and later the channel's importance, vibration, lights and sound govern how
        // the notification alerts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId,
                "Notification", NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.enableVibration(true)
            notificationChannel.enableLights(true)
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
            notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val icon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setLargeIcon(icon)
            .setColor(ContextCompat.getColor(context, R.color.colorAccent))
            .setContentTitle(title)
            .setContentText(messageText)

        // No image URL keeps BigTextStyle so the full message text shows; a non-empty URL switches
        // to BigPictureStyle with the downloaded bitmap, which is null if the download failed.
        var style: NotificationCompat.Style? = NotificationCompat.BigTextStyle()
            .bigText(messageText)
        if (!imgUrl.isNullOrEmpty()) {
            style = null

        }

        if (style == null) {
            style = NotificationCompat.BigPictureStyle()
                .bigPicture(image)
        }

        notificationBuilder.setStyle(style)
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_ALL)

        val stackBuilder = TaskStackBuilder
            .create(context)

        // Setting the package limits the intent to components of this app.
        intent?.`package` = context.packageName

        stackBuilder.addNextIntent(intent!!)
        stackBuilder.addParentStack(HomeActivity::class.java)
        // A counter kept in AppPreferences gives each notification its own id, also used as the
        // PendingIntent request code, so with FLAG_UPDATE_CURRENT one notification's extras do not
        // replace another's. Example: stored 5 posts as id 5 and stores 6.
        var id = AppPreferences(this).getInt(AppPreferences.notificationId)

        // id is an Int, so this matches only Int.MAX_VALUE; resetting to 0 keeps id + 1 from
        // overflowing to a negative number.
        if (id >= Integer.MAX_VALUE) {
            id = 0
        }

        AppPreferences(this).putInt(AppPreferences.notificationId, id + 1)

        notificationBuilder.setContentIntent(
            stackBuilder.getPendingIntent(
                id,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        notificationManager.notify(id, notificationBuilder.build())

    }

    /**
     * Opens a plain HttpURLConnection and decodes the response body into a Bitmap; any exception,
     * such as a null or malformed URL or a network error, is printed and null is returned.
     */
    fun downloadBitmap(url: String?): Bitmap? {
        var bm: Bitmap? = null
        try {
            val aURL = URL(url)
            val conn = aURL.openConnection() as HttpURLConnection
            conn.setDoInput(true)
            conn.connect()
            val inputStream = conn.getInputStream()
            // use closes the input stream even when decoding throws; decodeStream returns null for
            // data it cannot decode.
            bm = inputStream.use { BitmapFactory.decodeStream(it) }
            conn.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bm
    }

    override fun onMessageReceived(message: RemoteMessage) {
        try {
            // A payload MessageFilter accepts goes to PushHandler first and then to MessageFilter,
            // and the early return means this service builds no notification for it.
            if (MessageFilter.getInstance()
                    .canHandle(message.data)
            ) {
                PushHandler.getInstance()
                    .passPayload(applicationContext, message.data)
                MessageFilter.getInstance()
                    .handleMessage(applicationContext, message.data)
                return
            }
            messageData = message.data
            messageText = ""
            notificationType = ""
            imageUrl = ""
            Log.e("TAG", "FCM MSG ==$messageData")
            var recentUpcomingMatchModel: RecentUpcomingMatchModel
            Log.i("myTag" + tag, "Message Received")
            if (messageData != null) {

                // Without "gcm_msg" messageText stays empty, so the notification shows the title
                // with no body text.
                if (messageData!!.containsKey("gcm_msg")) {
                    messageText = messageData!!["gcm_msg"].toString()
                    notificationBuilder?.setContentText(messageText)
                    notificationBuilder?.setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(messageData!!["gcm_msg"])
                    )
                }
                // Falls back to the app name when "title" is missing or empty.
                var title = getString(R.string.app_name)
                if (messageData!!.containsKey("title") &&
                    !TextUtils.isEmpty(messageData!!["title"])
                ) {
                    title = messageData!!["title"].toString()
                }
                if (messageData!!.containsKey("noti_img")) {
                    imageUrl = messageData!!["noti_img"].toString()
                }
                if (messageData!!.containsKey("notification_type")) {
                    notificationType = messageData!!["notification_type"].toString()
                }
                // Stays HomeActivity unless the type matches and "match_arr" parses as JSON into
                // RecentUpcomingMatchModel; a parse failure is logged and leaves this default
                // intent.
                var intent = Intent(this, HomeActivity::class.java)

               // Score type: puts the match id (also under EXTRA_TEXT), both teams, odds id and
               // match type as extras, with true under both EXTRA_REFERRER_NAME and
               // EXTRA_SPLIT_NAME.
               if (notificationType == TYPE_SCORE) {
                    if (messageData!!.containsKey("match_arr")) {
                        try {
                            recentUpcomingMatchModel = Gson()
                                .fromJson(
                                    messageData!!["match_arr"].toString(),
                                    RecentUpcomingMatchModel::class.java
                                )
                            Logger.log(tag, "Fcm match model : $recentUpcomingMatchModel")
                            intent = Intent(this, LiveLineActivity::class.java)
                            intent.putExtra(
                                Intent.EXTRA_TEXT,
                                recentUpcomingMatchModel.matchId.toString()
                            )
                            intent.putExtra(Intent.EXTRA_REFERRER_NAME, true)
                            intent.putExtra(Intent.EXTRA_SPLIT_NAME, true)
                            intent.putExtra("TeamA", recentUpcomingMatchModel.teamA)
                            intent.putExtra("TeamB", recentUpcomingMatchModel.teamB)
                            intent.putExtra("MatchID", recentUpcomingMatchModel.matchId.toString())
                            intent.putExtra("OddsId", recentUpcomingMatchModel.matchOddsId)
                            intent.putExtra("matchType", recentUpcomingMatchModel.matchType)

                        } catch (e: Exception) {
                            Logger.logException(e)

                        }
                    }
                }
                // Live-line type builds the same extras as the score type but puts false under
                // EXTRA_SPLIT_NAME.
                if (notificationType == TYPE_LIVELINE) {

                    if (messageData!!.containsKey("match_arr")) {
                        try {
                            recentUpcomingMatchModel = Gson()
                                .fromJson(
                                    messageData!!["match_arr"].toString(),
                                    RecentUpcomingMatchModel::class.java
                                )
                            Logger.log(tag, "Fcm match model : $recentUpcomingMatchModel")
                            intent = Intent(this, LiveLineActivity::class.java)
                            intent.putExtra(
                                Intent.EXTRA_TEXT,
                                recentUpcomingMatchModel.matchId.toString()
                            )
                            intent.putExtra(Intent.EXTRA_REFERRER_NAME, true)
                            intent.putExtra("TeamA", recentUpcomingMatchModel.teamA)
                            intent.putExtra("TeamB", recentUpcomingMatchModel.teamB)
                            intent.putExtra("MatchID", recentUpcomingMatchModel.matchId.toString())
                            intent.putExtra("OddsId", recentUpcomingMatchModel.matchOddsId)
                            intent.putExtra("matchType", recentUpcomingMatchModel.matchType)
                            intent.putExtra(Intent.EXTRA_SPLIT_NAME, false)

                        } catch (e: Exception) {
                            Logger.logException(e)
                        }
                    }
                }
                // The notification is posted only when the boolean stored under notificationKey is
                // false.
                if (!AppPreferences(this).getBoolean(
                        AppPreferences.notificationKey)
                ) {
                    Logger.log("img", "img$imageUrl")
                    // An empty image URL is passed on as null; showNotification treats null and
                    // empty alike.
                    if (!imageUrl.isNullOrEmpty()) {
                        showNotification(this, title, messageText, intent, imageUrl)
                    } else {
                        showNotification(this, title, messageText, intent, null)
                    }
                }
            }
        } catch (ex: Exception) {
            // Any exception while reading the payload or posting the notification is printed and
            // logged rather than rethrown, so a bad payload ends with no notification.
            ex.printStackTrace()
            Log.e(tag, "error==" + ex.message)
        }
    }

    /**
     * The new token is stored under fcmTokenKey before PushHandler receives it, so the local copy
     * is updated first.
     */
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        AppPreferences(this).putString(
            AppPreferences.fcmTokenKey, newToken)
        Log.e(tag, "token=$newToken")
        PushHandler.getInstance()
            .passToken(applicationContext, newToken)
    }
}
