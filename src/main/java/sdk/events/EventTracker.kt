/*
 * Records an analytics event for an SDK instance. After the SDK-enabled and storage/network
 * checks, the event name is filtered by the blacklist and the GDPR whitelist. An allowed event is
 * then processed, stored, synced and cached. A flush happens either when the event name is in the
 * remote flush list or when the in-memory counter reaches the configured batch count; after a
 * batch flush the counter restarts at zero. Any throwable raised along the way is logged and
 * swallowed, so callers never see a failure.
 */
package sdk.events

import android.content.Context
import sdk.cache.EventCache
import sdk.flush.EventFlusher
import sdk.sync.EventSyncer
import sdk.processing.EventProcessor
import core.internal.isSdkEnabled as sdkEnabled
import core.model.SdkEvent
import core.model.SdkInstance
import core.data.SdkStorage
import sdk.storage.StorageHelper

/*****************************
 * @ClassName     EventTracker
 * *****************************/

internal class EventTracker(private val sdkInstance: SdkInstance) {

    private val tag = "Core_EventHandler"

    /**
     * Counts allowed events since the last batch flush; it lives only in this object and is never
     * persisted.
     */
    private var counter = 0

    fun trackEvent(context: Context, event: SdkEvent) {
        try {
            sdkInstance.logger.log { "$tag trackEvent() : $event" }
            if (!sdkEnabled(context, sdkInstance) || !StorageHelper.isStorageAndNetworkEnabled(
                    context,
                    sdkInstance
                )
            ) {
                sdkInstance.logger.log {
                    "$tag trackEvent() : Sdk disabled or Storage and Network calls are disabled"
                }
                return
            }
            val deviceStorage = SdkStorage.getLocalStorage(context, sdkInstance)
            val config = sdkInstance.remoteConfig

            // Inside apply, this refers to sdkInstance, which is the object EventCache and
            // EventFlusher receive.
            sdkInstance.apply {
                val isAllowed = isEventAllowed(
                    deviceStorage.config.isGdprEnabled,
                    config.eventConfig.gdprWhitelistEvents,
                    config.eventConfig.blackListEvents,
                    event.name
                )
                if (isAllowed) {
                    storeEvent(context, event)
                    counter++
                    EventCache.cacheEvent(context, event, this)

                    flushIfRequired(context, event)

                    sdkInstance.logger.log { "$tag trackEvent() : Cache counter $counter" }
                    // For a batchCount of 30, the flush fires on the 30th allowed event since the
                    // last reset, and the count then returns to 0.
                    if (counter == config.eventConfig.batchCount) {
                        sdkInstance.logger.log { "$tag trackEvent() : Batch count reached will flush events" }
                        EventFlusher.flush(context, this)
                        counter = 0
                    }
                } else {
                    sdkInstance.logger.log(3) {
                        "$tag trackEvent() : Cannot track event ${event.name}"
                    }
                }
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag trackEvent() : "
            }
        }
    }
    private fun flushIfRequired(context: Context, event: SdkEvent) {
        if (sdkInstance.remoteConfig.eventConfig.flushEventNames.contains(event.name)) {
            EventFlusher.flush(context, sdkInstance)
        }
    }

    /**
     * Order per event is processing, local insert, then sync, all before the event is cached and
     * any flush is considered.
     */
    private fun storeEvent(context: Context, event: SdkEvent) {
        EventProcessor.logEvent(context, event, sdkInstance)
        SdkStorage.getLocalStorage(context, sdkInstance).insertEvent(event)
        EventSyncer.sync(context, sdkInstance, event)
    }

    fun isEventAllowed(
        isGdprEnabled: Boolean,
        gdprWhitelistEvent: Set<String>,
        blackListEvents: Set<String>,
        eventName: String
    ): Boolean {
        // The blacklist wins over the whitelist. With GDPR on and a name in both sets, the result
        // is false. With GDPR off, any name that is not blacklisted passes.
        if (blackListEvents.contains(eventName)) {
            return false
        }
        if (isGdprEnabled) {
            return gdprWhitelistEvent.contains(eventName)
        }
        return true
    }
}
