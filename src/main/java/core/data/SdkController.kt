/*
 * Per-instance controller. initialise runs authorisation, remote config, device registration and a
 * flush of stored data, in that order. The tracking methods turn events, install status and user
 * attributes into SdkEvent objects for the shared EventTracker. Attribute values are checked
 * against a stored cache so that unchanged ones are not sent again.
 */
package core.data

import android.content.Context
import core.db.entity.AttributeCacheEntry
import core.internal.isSdkEnabled
import core.model.Attribute
import core.model.SdkEvent
import core.model.SdkInstance
import data.model.InstallType
import data.model.Location
import event.EventProperties
import org.json.JSONObject
import sdk.api.ConfigApiRequest
import sdk.api.DeviceAddPayload
import sdk.api.DeviceAddRequest
import sdk.auth.AuthorizationHandler
import sdk.events.EventTracker
import sdk.flush.EventFlusher
import sdk.meta.MetaData
import sdk.network.ApiManager
import sdk.network.ApiRepository
import sdk.network.ApiRepositoryImpl
import java.util.Date
import java.util.UUID

/**
 * What one SDK instance does for the app: tracks events and user attributes, and talks to the
 * SDK's server when it starts.
 */
internal class SdkController(private val sdkInstance: SdkInstance) {
    private val tag = "Core_SdkController"
    /**
     * The same handler goes into ApiManager below, so the token stored on it in initialise is
     * available to that manager.
     */
    private val authorizationHandler = AuthorizationHandler()
    val eventTracker = EventTracker(sdkInstance)
    val repository: ApiRepository = ApiRepositoryImpl(ApiManager(sdkInstance, authorizationHandler))

    /**
     * Runs on the instance's executor: authenticates, fetches the config, registers the device,
     * then sends what earlier runs left stored.
     */
    fun initialise(context: Context) {
        try {
            val storage = SdkStorage.getLocalStorage(context, sdkInstance)
            val authorization = repository.authorizeDevice()
            // On a failed authorisation the handler keeps whatever token it had, and the later
            // calls still run.
            if (authorization.isSuccess) {
                authorizationHandler.token = authorization.token
            }
            val baseRequest = storage.getBaseRequest()
            // The remote config is replaced only when the response carries one; otherwise the
            // default or earlier config stays.
            repository.fetchConfig(ConfigApiRequest(baseRequest)).config?.let {
                sdkInstance.remoteConfig = it
            }
            // One id serves both the metadata and the request, tying the two together.
            val requestId = UUID.randomUUID().toString()
            repository.addDevice(
                DeviceAddRequest(
                    baseRequest,
                    DeviceAddPayload(
                        storage.getDeviceInfoJson(sdkInstance),
                        baseRequest.queryParams.toJson(),
                        MetaData(requestId, System.currentTimeMillis().toString(), storage.config, emptyList())
                    ),
                    requestId
                )
            )
            // An exception in any earlier step skips the rest, flush included. It is logged at
            // level 1, which SdkLogger also keeps for the server.
            EventFlusher.flush(context, sdkInstance)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag initialise() : " }
        }
    }

    fun trackEvent(context: Context, eventName: String, properties: EventProperties) {
        eventTracker.trackEvent(context, SdkEvent(eventName, properties.toJson()))
    }

    fun postStatus(context: Context, status: InstallType) {
        // The event is named after the enum constant and has no attributes.
        eventTracker.trackEvent(context, SdkEvent(status.name, JSONObject()))
    }

    fun postAttribute(context: Context, attribute: Attribute) {
        saveAttribute(context, attribute)
    }

    fun updateAttribute(context: Context, attribute: Attribute) {
        // The attribute value, as a string, also becomes the stored user id before the usual
        // change check.
        SdkStorage.getLocalStorage(context, sdkInstance).setUserId(attribute.value.toString())
        saveAttribute(context, attribute)
    }

    /**
     * A user attribute is sent as an event only when its value differs from the one last sent.
     */
    fun saveAttribute(context: Context, attribute: Attribute) {
        try {
            if (!isSdkEnabled(context, sdkInstance)) {
                return
            }
            val value = attribute.value
            // A Date is sent as epoch milliseconds and a Location as "latitude,longitude";
            // anything else goes unchanged.
            val jsonValue: Any = when (value) {
                is Date -> value.time
                is Location -> "${value.latitude},${value.longitude}"
                else -> value
            }
            val storage = SdkStorage.getLocalStorage(context, sdkInstance)
            val cached = storage.getAttributeCache(attribute.key)
            // Values are compared as strings: a Date of 1000 ms is cached as "1000", so saving the
            // same Date again returns here.
            if (cached != null && cached.value == jsonValue.toString()) {
                sdkInstance.logger.log { "$tag saveAttribute() : ${attribute.key} not changed" }
                return
            }
            eventTracker.trackEvent(
                context,
                SdkEvent("EVENT_ACTION_USER_ATTRIBUTE", JSONObject().put(attribute.key, jsonValue))
            )
            // Written only after the event is tracked, so a failed tracking leaves the cache
            // unchanged and the next call sends the event again.
            val entry = AttributeCacheEntry(
                -1L,
                attribute.key,
                jsonValue.toString(),
                System.currentTimeMillis(),
                attribute.type.name
            )
            if (cached == null) {
                storage.insertAttributeCache(entry)
            } else {
                storage.updateAttributeCache(entry)
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag saveAttribute() : " }
        }
    }

    fun clearAllData(context: Context) {
        SdkStorage.getLocalStorage(context, sdkInstance).clearAll()
    }
}
