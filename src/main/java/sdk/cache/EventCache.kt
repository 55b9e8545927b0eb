/*
 * Keeps the most recent events in memory, one queue per app id, appending new events and dropping
 * the oldest once a queue passes its cap. Every read and write of the map happens while holding
 * the map's own lock.
 */
package sdk.cache

import android.content.Context
import core.model.SdkEvent
import core.model.SdkInstance

/**
 * The latest tracked events of each instance, kept in memory.
 */
internal object EventCache {
    private const val MAX_EVENTS = 50
    private val events = HashMap<String, ArrayDeque<SdkEvent>>()

    fun cacheEvent(context: Context, event: SdkEvent, sdkInstance: SdkInstance) {
        synchronized(events) {
            val cached = events.getOrPut(sdkInstance.appId) { ArrayDeque() }
            cached.addLast(event)
            // Adding the 51st event removes the oldest, so a queue never holds more than 50.
            if (cached.size > MAX_EVENTS) {
                cached.removeFirst()
            }
        }
    }
}
