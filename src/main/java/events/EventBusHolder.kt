/*
 * Holds one process-wide EventBus whose subscriber set keeps weak references, so a registered
 * subscriber is dropped once it is garbage collected.
 */
package events

import java.util.Collections
import java.util.WeakHashMap

object EventBusHolder {
    private val bus = EventBus()

    @JvmStatic
    fun getInstance(): EventBus = bus

    class EventBus {
        private val subscribers: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

        @Synchronized
        fun register(subscriber: Any) {
            subscribers.add(subscriber)
        }
    }
}
