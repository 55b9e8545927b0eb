/*
 * Declares the storage contract for one SDK instance as an interface with no implementation. It
 * covers identifiers, enable and opt-out flags, configuration, sync bookkeeping, a small key-value
 * area, data points, sessions, an attribute cache, batch records, push state, and the building of
 * payloads and requests. Most members come in getter and setter pairs, such as user id, sync time,
 * push state and the encryption flag, so an implementation must keep each pair consistent.
 */
package core.storage

import core.config.BatchConfig
import core.db.entity.AttributeCacheEntry
import core.db.entity.BatchEntry
import core.db.entity.DataPointEntry
import core.db.entity.SessionRecord
import core.exceptions.SdkException
import core.model.DeviceAttribute
import core.model.SdkConfig
import core.model.SdkInstance
import core.model.SessionInfo
import core.model.SyncInfo
import core.model.SyncRequest
import request.ApiRequest
import core.push.PushState
import org.json.JSONException
import org.json.JSONObject

/**
 * Storage contract for one SDK instance. DeviceAttributeTracker compares against
 * getDeviceAttribute and, after sending, records the new value through saveDeviceAttribute.
 */
interface LocalStorage {
    // region ID
    fun getDeviceId(): String
    fun getInstanceId(): String
    fun getUserId(): String
    fun setUserId(userId: String)
    // endregion

    // region State
    fun isEnabled(): Boolean
    fun isDebugMode(): Boolean
    fun getDatabaseVersion(): Int
    fun getSdkVersion(): String
    fun getInstallReferrer(): String
    fun isOptedOut(): Boolean
    // endregion

    // region Configuration
    fun getSdkConfig(): SdkConfig
    fun getBatchConfig(): BatchConfig
    // endregion

    // region Data State
    fun getLastSyncTime(): Long
    fun setLastSyncTime(time: Long)
    fun getLastInsertTime(): Long
    fun setLastInsertTime(time: Long)
    /**
     * Read together with setMigrationComplete in the state management region.
     */
    fun isMigrationComplete(): Boolean
    fun hasStoredData(): Boolean
    fun isSyncPending(): Boolean
    fun getBatchCount(): Int
    // endregion

    //REGION key-value store
    fun putString(key: String, value: String)
    /**
     * This region declares only writes and removal, with no matching getter for putString.
     */
    fun removeKey(key: String)
    //endregion

    // region User Data
    fun getDeviceAttribute(key: String): DeviceAttribute?
    // endregion

    //region Data points
    fun insertDataPoint(dataPoint: DataPointEntry): Long
    /**
     * A whole list is inserted, but the call returns a single Long.
     */
    fun insertDataPoints(dataPoints: List<DataPointEntry>): Long
    /**
     * The deletion mode is a plain Int whose accepted values are not defined in this interface.
     */
    fun purgeData(deletionMode: Int)
    //endregion

    // region Session
    fun insertSessionRecord(sessionRecord: SessionRecord): Long
    //endregion

    // region Attribute Cache
    fun getAttributeCache(key: String): AttributeCacheEntry?
    fun insertAttributeCache(entry: AttributeCacheEntry)
    fun updateAttributeCache(entry: AttributeCacheEntry)
    fun clearAttributes()
    //end region

    // region Cleanup
    fun clearCache()
    /**
     * clearCache and clearAll are separate operations, so an implementation decides how far each
     * one reaches.
     */
    fun clearAll()
    //endregion

    // region Sync Functions
    @Throws(JSONException::class)
    fun getSyncInfo(): SyncInfo
    fun getSyncRequest(): SyncRequest
    fun getSessionInfo(): SessionInfo
    fun getLastSyncKey(): String
    /**
     * The parameter is named syncedAt but is stored as the last sync key.
     */
    fun setLastSyncKey(syncedAt: String)
    //endregion

    //region Payload Functions
    fun getDataPoints(limit: Int): List<DataPointEntry>
    @Throws(JSONException::class)
    fun getDeviceInfoJson(sdkInstance: SdkInstance): JSONObject
    @Throws(JSONException::class)
    fun buildSyncPayload(
        syncRequest: SyncRequest,
        sessionInfo: SessionInfo,
        sdkInstance: SdkInstance
    ): JSONObject
    //endregion

    //region State Management
    fun setRegisteredTopics(topics: Set<String>)
    fun setTrackingEnabled(enabled: Boolean)
    fun setDatabaseLimit(limit: Int)
    /**
     * The setter accepts null, while getPushToken returns a non-null String, so an implementation
     * must decide what a cleared token reads back as.
     */
    fun setPushToken(token: String?)
    fun resetPushState()
    fun setPushState(pushState: PushState)
    /**
     * The parameter is named appKey although the method sets the app id.
     */
    fun setAppId(appKey: String)
    fun getPushState(): PushState
    fun setPushEnabled(enabled: Boolean)
    fun setNotificationsEnabled(enabled: Boolean)
    fun setBackgroundSync(enabled: Boolean)
    fun setMigrationComplete(complete: Boolean)
    fun isEncrypted(): Boolean
    /**
     * Pairs with isEncrypted above.
     */
    fun setEncrypted(isEncrypted: Boolean)
    //endregion

    //region Push Related
    fun getRegisteredTopics(): Set<String>
    fun getPushToken(): String
    //endregion

    //region batch related
    fun updateBatchData(batch: BatchEntry): Int
    /**
     * Insert returns a Long, while update and delete return an Int.
     */
    fun insertBatchData(batch: BatchEntry): Long
    fun getBatchData(count: Int): List<BatchEntry>
    fun deleteBatchData(batch: BatchEntry): Int
    //endregion

    fun saveDeviceAttribute(deviceAttribute: DeviceAttribute)

    /**
     * Callers must handle both JSONException and SdkException when building the base request.
     */
    @Throws(JSONException::class, SdkException::class)
    fun getBaseRequest(): ApiRequest
}
