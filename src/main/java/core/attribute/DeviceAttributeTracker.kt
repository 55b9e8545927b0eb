/*
 * Sends a device attribute to the server as an event only when its value differs from the copy
 * kept in local storage, then stores the new value. trackDeviceAttribute drops the call if the SDK
 * is disabled, the attribute is not of DEVICE type, or the value is not a supported primitive. It
 * then compares a text form of the value with the saved one through AttributeComparator, tracks an
 * EVENT_ACTION_DEVICE_ATTRIBUTE event and saves the attribute. Every error is caught and logged,
 * so callers never see an exception.
 */
package core.attribute

import android.content.Context
import core.data.AttributeComparator
import core.data.SdkStorage
import core.internal.isSdkEnabled
import core.internal.trackEvent
import core.model.Attribute
import core.model.AttributeType
import core.model.DeviceAttribute
import core.model.SdkEvent
import core.model.SdkInstance
import org.json.JSONObject

class DeviceAttributeTracker(
    private val sdkInstance: SdkInstance,
) {
    private val tag = "Core_DeviceAttributeHandler"

    // Only primitive values and strings can be tracked as device attributes
    private fun isSupportedValue(value: Any): Boolean {
        // Any other type, such as a JSONObject or a List, returns false and the attribute is
        // dropped without a log line.
        return value is String || value is Int || value is Long || value is Double
                || value is Float || value is Boolean
    }

    fun trackDeviceAttribute(context: Context, attribute: Attribute) {
        try {
            sdkInstance.logger.log { "$tag trackDeviceAttribute() : Attribute: $attribute" }
            if (!isSdkEnabled(context, sdkInstance)) {
                return
            }

            if (attribute.type != AttributeType.DEVICE) {
                return
            }

            if (!isSupportedValue(attribute.value)) {
                return
            }

            // The stored copy keeps the value as text, so an Int 5 is kept and compared as "5".
            val deviceAttribute = DeviceAttribute(attribute.key, attribute.value.toString())
            val localStorage = SdkStorage.getLocalStorage(context, sdkInstance)
            val savedDeviceAttribute = localStorage.getDeviceAttribute(deviceAttribute.key)
            if (!AttributeComparator().isChanged(deviceAttribute, savedDeviceAttribute)) {
                sdkInstance.logger.log {
                    "$tag trackDeviceAttribute() : Device attribute already sent once will not be sent again."
                }
                return
            }
            sdkInstance.logger.log {
                "$tag trackDeviceAttribute() : Device attribute will be sent to server"
            }
            // The event payload carries the original typed value, not the text form.
            context.trackEvent(
                SdkEvent("EVENT_ACTION_DEVICE_ATTRIBUTE", JSONObject().apply {
                    put(attribute.key, attribute.value)
                }),
                sdkInstance
            )
            // Saving happens only after trackEvent returns, so if tracking throws, nothing is
            // saved and a later call with the same value is still sent.
            localStorage.saveDeviceAttribute(deviceAttribute)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag trackDeviceAttribute() : " }
        }
    }

}
