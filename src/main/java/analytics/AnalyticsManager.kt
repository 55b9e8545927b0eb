/*
 * Keeps one process-wide instance that sends each AnalyticsEvent to MoEAnalyticsHelper.trackEvent,
 * with the params wrapped in EventProperties.
 */
package analytics

import analytics.helper.MoEAnalyticsHelper
import android.content.Context
import event.EventProperties

class AnalyticsManager private constructor(private val context: Context) {

    fun logEvent(event: AnalyticsEvent) {
        MoEAnalyticsHelper.trackEvent(context, event.name, EventProperties(event.params))
    }

    companion object {
        @Volatile
        private var instance: AnalyticsManager? = null

        @JvmStatic
        fun getInstance(context: Context): AnalyticsManager {
            // The @Volatile read skips the lock once the instance exists. After the first call,
            // later context arguments are ignored.
            return instance ?: synchronized(this) {
                instance ?: AnalyticsManager(context.applicationContext).also { instance = it }
            }
        }
    }
}
