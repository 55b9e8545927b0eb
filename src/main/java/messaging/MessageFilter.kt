/*
 * Decides whether a push payload is an SDK campaign and, if so, posts a notification that opens
 * the app's launch activity, creating the notification channel first. It also stores the user's
 * notification permission choice through the default SDK instance and opens the system
 * notification settings. One shared instance is exposed through getInstance.
 */
package messaging

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import core.SdkInstanceManager
import core.data.SdkStorage

/**
 * The SDK's side of push: tells its own campaign messages (they carry a campaign id) from the
 * app's, and shows them.
 */
class MessageFilter private constructor() {

    fun canHandle(payload: Map<String, String>): Boolean {
        return !payload[KEY_CAMPAIGN_ID].isNullOrBlank()
    }

    fun handleMessage(context: Context, payload: Map<String, String>) {
        // Nothing is shown when the payload is not a campaign or the user has turned the app's
        // notifications off.
        if (!canHandle(payload) || !NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return
        }
        // On Android O and later a notification on a missing channel is not shown, so the channel
        // is ensured before posting.
        enableNotifications(context)
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // Null when the package has no launch activity; the notification then has no tap action.
        val contentIntent = launchIntent?.let {
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later;
            // UPDATE_CURRENT refreshes an existing intent with request code 0.
            PendingIntent.getActivity(
                context,
                0,
                it,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(payload[KEY_TITLE])
            .setContentText(payload[KEY_MESSAGE])
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        // The id comes from the campaign id's hash, so a second message of the same campaign
        // replaces the first instead of stacking.
        NotificationManagerCompat.from(context).notify(payload[KEY_CAMPAIGN_ID].hashCode(), notification)
    }

    fun setNotificationPermission(context: Context, isGranted: Boolean) {
        // Does nothing when no default SDK instance exists; otherwise the write runs on the
        // instance's executor, not the calling thread.
        val instance = SdkInstanceManager.getDefaultInstance() ?: return
        instance.executor.execute {
            SdkStorage.getLocalStorage(context, instance).setNotificationsEnabled(isGranted)
        }
    }

    fun enableNotifications(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
        }
    }

    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        // Starting an activity from a non-Activity context needs NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    companion object {
        const val KEY_CAMPAIGN_ID = "campaign_id"
        const val KEY_TITLE = "title"
        const val KEY_MESSAGE = "message"
        private const val CHANNEL_ID = "sdk_general"
        private const val CHANNEL_NAME = "General"
        private val instance = MessageFilter()

        @JvmStatic
        fun getInstance(): MessageFilter = instance
    }
}
