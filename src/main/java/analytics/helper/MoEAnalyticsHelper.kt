/*
 * Routes calls for user attributes, identity, install status, events and data clearing to the
 * storage controller of an SDK instance. Each public method first resolves an instance, either by
 * app id or the default one, and returns silently, sending nothing, when none is found. Profile
 * setters all funnel into setUserAttribute, which derives a data type from the runtime value and
 * wraps name, value and type in an Attribute before saving. The unique id has two paths: setAlias
 * posts it, while the setUniqueId methods update it. Only the ISO date path and the clear path
 * catch exceptions; the other paths let them propagate.
 */
package analytics.helper

import android.content.Context
import util.DataTypeHelper
import data.model.Gender
import data.model.InstallType
import data.model.Location as LocationData
import app.util.Logger
import dates.DateParser
import dates.DateValidator
import event.EventProperties
import core.model.Attribute
import core.model.SdkInstance
import core.SdkInstanceManager
import core.data.SdkStorage

internal object MoEAnalyticsHelper {
    /**
     * Resolves the instance by app id and hands the alias to postAttribute under the unique id
     * key, whereas the setUniqueId methods go through updateAttribute.
     */
    fun setAlias(context: Context, alias: Any, appId: String) {
        val instance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        postUniqueId(context, alias, instance)
    }

    /**
     * Status always goes to the default instance; there is no per-app variant here.
     */
    fun trackStatus(context: Context, status: InstallType) {
        val instance = SdkInstanceManager.getDefaultInstance() ?: return
        sendStatus(context, status, instance)
    }

    fun setUserEmail(context: Context, value: String, appId: String) {
        setUserAttribute(
            context = context,
            name = "USER_ATTRIBUTE_USER_EMAIL",
            value = value,
            appId = appId
        )
    }

    fun setUserFirstName(context: Context, value: String, appId: String) {
        setUserAttribute(
            context = context,
            name = "USER_ATTRIBUTE_USER_FIRST_NAME",
            value = value,
            appId = appId
        )
    }

    /**
     * Sent as the lowercase enum name, so FEMALE is stored as "female".
     */
    fun setUserGender(context: Context, gender: Gender, appId: String) {
        val genderString = gender.toString().lowercase()
        setUserAttribute(
            context = context,
            name = "USER_ATTRIBUTE_USER_GENDER",
            value = genderString,
            appId = appId
        )
    }

    fun setUserLastName(context: Context, value: String, appId: String) {
        setUserAttribute(
            context = context,
            name = "USER_ATTRIBUTE_USER_LAST_NAME",
            value = value,
            appId = appId
        )
    }

    /**
     * Wrapping the coordinates in one LocationData object lets DataTypeHelper type the pair as a
     * single value.
     */
    fun setLastKnownLocation(context: Context, latitude: Double, longitude: Double, appId: String) {
        setUserAttribute(
            context = context,
            name = "last_known_location",
            value = LocationData(latitude, longitude),
            appId = appId
        )
    }

    fun setUserMobile(context: Context, value: String, appId: String) {
        // Empty or whitespace-only numbers return before any instance lookup, so nothing is saved.
        if (value.isBlank()) {
            return
        }

        setUserAttribute(
            context = context,
            name = "USER_ATTRIBUTE_USER_MOBILE",
            value = value,
            appId = appId
        )
    }

    /**
     * Same key and update path as setUniqueIdForApp, but targets the default instance.
     */
    fun setUniqueId(context: Context, uniqueId: Any) {
        val instance = SdkInstanceManager.getDefaultInstance() ?: return
        updateUniqueId(context, uniqueId, instance)
    }

    fun setUniqueIdForApp(context: Context, uniqueId: Any, appId: String) {
        val instance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        updateUniqueId(context, uniqueId, instance)
    }

    /**
     * Shared path for every profile setter; the instance lookup comes first, so an unknown app id
     * skips type detection and saving.
     */
    fun setUserAttribute(context: Context, name: String, value: Any, appId: String) {

        val instance = SdkInstanceManager.getInstanceForAppId(appId) ?: return

        // The type comes from the value's runtime class, so a parsed date and a string of the same
        // date are typed differently.
        val dataType = DataTypeHelper.dataType(value)

        val attribute = Attribute(name, value, dataType)

        sendAttribute(context, attribute, instance)
    }

    /**
     * The string must be non-blank and pass ISO validation; the parsed date object, not the text,
     * is stored. Any exception from validation, parsing or saving is logged at level 1 and
     * swallowed.
     */
    fun setUserAttributeIsoDate(context: Context, attributeName: String, attributeValue: String, appId: String) {
        try {
            if (attributeValue.isBlank() || !DateValidator.isValidIsoDate(attributeValue)) {
                return
            }

            val date = DateParser.parseIsoDate(attributeValue)
            setUserAttribute(context, attributeName, date, appId)
        } catch (ex: Exception) {
            Logger.print(1, ex) { "$TAG setUserAttributeISODate() : " }
        }
    }

    fun setUserName(context: Context, value: String, appId: String) {
        setUserAttribute(
            context = context,
            name = "USER_ATTRIBUTE_USER_NAME",
            value = value,
            appId = appId
        )
    }

    /**
     * Clears only the default instance's data.
     */
    fun clearData(context: Context) {
        val instance = SdkInstanceManager.getDefaultInstance()
        if (instance == null) {
            return
        }
        clearInstanceData(context, instance)
    }

    fun trackEvent(context: Context, eventName: String, properties: EventProperties) {
        val instance = SdkInstanceManager.getDefaultInstance() ?: return
        trackEventInternal(context, eventName, properties, instance)
    }

    fun trackEventForApp(context: Context, eventName: String, properties: EventProperties, appId: String) {
        val instance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        trackEventInternal(context, eventName, properties, instance)
    }

    /**
     * Builds the Attribute under the unique id key with a derived type and posts it through the
     * instance's controller.
     */
    private fun postUniqueId(context: Context, any: Any, instance: SdkInstance) {
        SdkStorage.getController(instance)
            .postAttribute(context, Attribute("USER_ATTRIBUTE_UNIQUE_ID", any, DataTypeHelper.dataType(any)))
    }

    private fun sendStatus(context: Context, type: InstallType, instance: SdkInstance) {
        SdkStorage.getController(instance)
            .postStatus(context, type)
    }

    /**
     * Like postUniqueId, but calls updateAttribute rather than postAttribute.
     */
    private fun updateUniqueId(context: Context, any: Any, instance: SdkInstance) {
        SdkStorage.getController(instance)
            .updateAttribute(context, Attribute("USER_ATTRIBUTE_UNIQUE_ID", any, DataTypeHelper.dataType(any)))
    }

    private fun sendAttribute(context: Context, attribute: Attribute, instance: SdkInstance) {
        SdkStorage.getController(instance).saveAttribute(context, attribute)
    }

    /**
     * Failures from clearAllData are logged on the instance logger at level 1 and not rethrown.
     */
    private fun clearInstanceData(context: Context, instance: SdkInstance) {
        try {
            SdkStorage.getController(instance).clearAllData(context)
        } catch (e: Exception) {
            instance.logger.log(1, e) { "$TAG trackDeviceLocale() : " }
        }
    }

    /**
     * Both trackEvent and trackEventForApp end here once an instance is found.
     */
    private fun trackEventInternal(context: Context, eventName: String, properties: EventProperties, instance: SdkInstance) {
        SdkStorage.getController(instance)
            .trackEvent(context, eventName, properties)
    }

    /**
     * Prefix for log messages from this helper.
     */
    private const val TAG = "Core_MoEAnalyticsHelper"
}
