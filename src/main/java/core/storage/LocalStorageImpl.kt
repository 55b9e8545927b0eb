/*
 * Every read goes straight to the database, so nothing is cached between calls and each getter
 * sees the latest write. Scalar settings pass through KeyValueStore as strings and are parsed back
 * by getString, getBoolean and getLong, with a fallback when the key is absent, while table rows
 * go through CursorMapper in both directions. Query failures are logged in queryAll and yield
 * whatever rows were read; insert, update and delete go straight to DbAdapter. Events are read
 * oldest first by time, batches lowest id first.
 */
package core.storage

import android.content.Context
import android.database.Cursor
import android.os.Build
import core.config.BatchConfig
import core.db.DbAdapter
import core.db.contract.AttributeCacheColumns
import core.db.contract.BatchDataColumns
import core.db.contract.DataPointsColumns
import core.db.contract.DeviceAttributesColumns
import core.db.entity.AttributeCacheEntry
import core.db.entity.BatchEntry
import core.db.entity.DataPointEntry
import core.db.entity.SessionRecord
import core.db.query.QueryParams
import core.db.query.WhereClause
import core.exceptions.SdkException
import core.model.DeviceAttribute
import core.model.DevicePreferences
import core.model.SdkConfig
import core.model.SdkEvent
import core.model.SdkInstance
import core.model.SessionInfo
import core.model.SyncInfo
import core.model.SyncRequest
import core.push.PushState
import org.json.JSONArray
import org.json.JSONObject
import request.ApiRequest
import java.util.UUID

/**
 * LocalStorage over the instance's database: flags and ids in KEY_VALUE_STORE, events in
 * DATAPOINTS, report payloads in BATCH_DATA, user attributes in ATTRIBUTE_CACHE and device
 * attributes in USERATTRIBUTES.
 */
class LocalStorageImpl(
    context: Context,
    private val sdkInstance: SdkInstance,
    private val dbAdapter: DbAdapter
) : LocalStorage {

    private val tag = "Core_LocalStorage"
    private val keyValueStore = KeyValueStore(context, dbAdapter, sdkInstance)
    private val mapper = CursorMapper(context, sdkInstance)

    /**
     * Rebuilt from the stored flag on every access, so a changed gdpr flag shows on the next read;
     * an absent flag means false.
     */
    val config: DevicePreferences
        get() = DevicePreferences(getBoolean(KEY_GDPR_ENABLED, false))

    /**
     * Null when the key has no row; every typed getter below builds on this.
     */
    private fun getString(key: String): String? = keyValueStore.get(key)?.value

    /**
     * Kotlin's toBoolean is true only for "true" in any letter case, so a stored "yes" or "1"
     * reads as false; the default applies only when the key is absent.
     */
    private fun getBoolean(key: String, default: Boolean): Boolean =
        getString(key)?.toBoolean() ?: default

    /**
     * Absent or non-numeric text both give 0, e.g. a missing last_sync_time reads as 0.
     */
    private fun getLong(key: String): Long = getString(key)?.toLongOrNull() ?: 0L

    /**
     * The first call stores a random UUID and later calls return that same value until the row is
     * removed, e.g. by clearAll.
     */
    private fun getOrCreateId(key: String): String {
        return getString(key) ?: UUID.randomUUID().toString().also { keyValueStore.put(key, it) }
    }

    /**
     * Runs one query and maps every row in order, closing the cursor in every case. Any Throwable,
     * including one thrown by map, is logged and the rows read before it are returned, so a
     * failure looks like a shorter or empty result rather than an error.
     */
    private fun <T> queryAll(tableName: String, params: QueryParams, map: (Cursor) -> T): List<T> {
        val rows = ArrayList<T>()
        var cursor: Cursor? = null
        try {
            cursor = dbAdapter.query(tableName, params)
            // moveToFirst is false on an empty result, which skips the loop and returns an empty
            // list.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    rows.add(map(cursor))
                } while (cursor.moveToNext())
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag queryAll() : $tableName" }
        } finally {
            cursor?.close()
        }
        return rows
    }

    /**
     * Reads every _id row and maps each to 1, so the cost grows with the table; a failed query
     * counts as 0.
     */
    private fun count(tableName: String): Int =
        queryAll(tableName, QueryParams(arrayOf("_id"), null)) { 1 }.size

    /**
     * May write: on a fresh store the first call creates and saves the device id.
     */
    override fun getDeviceId(): String = getOrCreateId(KEY_DEVICE_ID)

    override fun getInstanceId(): String = getOrCreateId(KEY_INSTANCE_ID)

    override fun getUserId(): String = getString(KEY_USER_ID) ?: ""

    override fun setUserId(userId: String) = keyValueStore.put(KEY_USER_ID, userId)

    /**
     * Defaults to true, so the SDK counts as enabled until the flag is stored as something other
     * than "true".
     */
    override fun isEnabled(): Boolean = getBoolean(KEY_SDK_ENABLED, true)

    override fun isDebugMode(): Boolean = getBoolean(KEY_DEBUG_MODE, false)

    override fun getDatabaseVersion(): Int = DbAdapter.DATABASE_VERSION

    override fun getSdkVersion(): String = SDK_VERSION

    override fun getInstallReferrer(): String = getString(KEY_INSTALL_REFERRER) ?: ""

    /**
     * Inverse of the tracking flag; with no stored flag tracking is on, so this returns false.
     */
    override fun isOptedOut(): Boolean = !getBoolean(KEY_TRACKING_ENABLED, true)

    override fun getSdkConfig(): SdkConfig = sdkInstance.remoteConfig

    override fun getBatchConfig(): BatchConfig = sdkInstance.remoteConfig.eventConfig

    override fun getLastSyncTime(): Long = getLong(KEY_LAST_SYNC_TIME)

    override fun setLastSyncTime(time: Long) = keyValueStore.put(KEY_LAST_SYNC_TIME, time)

    override fun getLastInsertTime(): Long = getLong(KEY_LAST_INSERT_TIME)

    override fun setLastInsertTime(time: Long) = keyValueStore.put(KEY_LAST_INSERT_TIME, time)

    override fun isMigrationComplete(): Boolean = getBoolean(KEY_MIGRATION_COMPLETE, false)

    override fun hasStoredData(): Boolean = count("DATAPOINTS") > 0

    /**
     * True while at least one report payload is still stored.
     */
    override fun isSyncPending(): Boolean = count("BATCH_DATA") > 0

    override fun getBatchCount(): Int = count("BATCH_DATA")

    override fun putString(key: String, value: String) = keyValueStore.put(key, value)

    /**
     * Deletes the row of that key; getters then fall back to their defaults.
     */
    override fun removeKey(key: String) {
        dbAdapter.delete("KEY_VALUE_STORE", WhereClause("key = ? ", arrayOf(key)))
    }

    /**
     * First matching row or null, also null when the query fails, since queryAll then returns an
     * empty list.
     */
    override fun getDeviceAttribute(key: String): DeviceAttribute? {
        return queryAll(
            "USERATTRIBUTES",
            QueryParams(
                DeviceAttributesColumns.columns(),
                WhereClause("${DeviceAttributesColumns.NAME} = ? ", arrayOf(key))
            ),
            mapper::toDeviceAttribute
        ).firstOrNull()
    }

    override fun insertDataPoint(dataPoint: DataPointEntry): Long {
        return dbAdapter.insert("DATAPOINTS", mapper.toDataPointValues(dataPoint))
    }

    /**
     * Inserts one row per entry in list order and returns the id of the last insert; an empty list
     * gives -1.
     */
    override fun insertDataPoints(dataPoints: List<DataPointEntry>): Long {
        var lastId = -1L
        dataPoints.forEach { lastId = insertDataPoint(it) }
        return lastId
    }

    /**
     * Stores the event's time and its JSON text as a new row, which buildSyncPayload later parses
     * back.
     */
    fun insertEvent(event: SdkEvent): Long {
        return insertDataPoint(DataPointEntry(-1L, event.time, event.toJson().toString()))
    }

    /**
     * One delete per entry, matched by row id, so an entry whose id was never assigned matches
     * nothing.
     */
    fun deleteDataPoints(dataPoints: List<DataPointEntry>) {
        dataPoints.forEach {
            dbAdapter.delete("DATAPOINTS", WhereClause("${DataPointsColumns.ID} = ? ", arrayOf(it.id.toString())))
        }
    }

    /**
     * PURGE_ALL removes stored events and unsent batches; any other mode only the stored events.
     */
    override fun purgeData(deletionMode: Int) {
        dbAdapter.delete("DATAPOINTS", null)
        if (deletionMode == PURGE_ALL) {
            dbAdapter.delete("BATCH_DATA", null)
        }
    }

    /**
     * Session id and start time are kept as two key-value rows; the returned id is that of the
     * session id row, or -1 if it cannot be read back.
     */
    override fun insertSessionRecord(sessionRecord: SessionRecord): Long {
        keyValueStore.put(KEY_SESSION_ID, sessionRecord.sessionId)
        keyValueStore.put(KEY_SESSION_START, sessionRecord.startTime)
        return keyValueStore.get(KEY_SESSION_ID)?.id ?: -1L
    }

    override fun getAttributeCache(key: String): AttributeCacheEntry? {
        return queryAll(
            "ATTRIBUTE_CACHE",
            QueryParams(
                AttributeCacheColumns.columns(),
                WhereClause("${AttributeCacheColumns.NAME} = ? ", arrayOf(key))
            ),
            mapper::toAttributeCacheEntry
        ).firstOrNull()
    }

    override fun insertAttributeCache(entry: AttributeCacheEntry) {
        dbAdapter.insert("ATTRIBUTE_CACHE", mapper.toAttributeCacheValues(entry))
    }

    /**
     * Matched by name, not row id, so every row with that name receives the new values.
     */
    override fun updateAttributeCache(entry: AttributeCacheEntry) {
        dbAdapter.update(
            "ATTRIBUTE_CACHE",
            mapper.toAttributeCacheValues(entry),
            WhereClause("${AttributeCacheColumns.NAME} = ? ", arrayOf(entry.name))
        )
    }

    /**
     * Empties both the user attribute cache and the device attribute table; clearCache empties
     * only the former.
     */
    override fun clearAttributes() {
        dbAdapter.delete("ATTRIBUTE_CACHE", null)
        dbAdapter.delete("USERATTRIBUTES", null)
    }

    override fun clearCache() {
        dbAdapter.delete("ATTRIBUTE_CACHE", null)
    }

    /**
     * Events and batches go first, then attributes, then every key-value row but the app id;
     * device and instance ids go too, so the next getDeviceId creates a new one.
     */
    override fun clearAll() {
        purgeData(PURGE_ALL)
        clearAttributes()
        // The app id row stays: only SdkInstanceManager writes it, once at start, and every request needs it.
        dbAdapter.delete("KEY_VALUE_STORE", WhereClause("key != ? ", arrayOf(KEY_APP_ID)))
    }

    override fun getSyncInfo(): SyncInfo = SyncInfo(getLastSyncTime(), getLastSyncKey(), getBatchCount())

    /**
     * Takes up to batchCount events oldest first and a new random request id on each call, so a
     * caller that resends must keep this SyncRequest to reuse its id.
     */
    override fun getSyncRequest(): SyncRequest {
        return SyncRequest(getDataPoints(getBatchConfig().batchCount), UUID.randomUUID().toString())
    }

    /**
     * Empty session id and start 0 when no session was stored.
     */
    override fun getSessionInfo(): SessionInfo {
        return SessionInfo(getString(KEY_SESSION_ID) ?: "", getLong(KEY_SESSION_START))
    }

    override fun getLastSyncKey(): String = getString(KEY_LAST_SYNC_KEY) ?: ""

    override fun setLastSyncKey(syncedAt: String) = keyValueStore.put(KEY_LAST_SYNC_KEY, syncedAt)

    override fun getDataPoints(limit: Int): List<DataPointEntry> {
        return queryAll(
            "DATAPOINTS",
            QueryParams(DataPointsColumns.columns(), null, orderBy = "${DataPointsColumns.TIME} ASC", limit = limit),
            mapper::toDataPointEntry
        )
    }

    /**
     * Calls getDeviceId, so building this can create and store a device id; an absent model or
     * manufacturer becomes an empty string.
     */
    override fun getDeviceInfoJson(sdkInstance: SdkInstance): JSONObject {
        return JSONObject()
            .put("device_id", getDeviceId())
            .put("os", "ANDROID")
            .put("os_version", Build.VERSION.SDK_INT)
            .put("model", Build.MODEL ?: "")
            .put("manufacturer", Build.MANUFACTURER ?: "")
            .put("push_id", getPushToken())
            .put("app_id", sdkInstance.appId)
    }

    /**
     * Each stored details string is parsed back into an object, so a row that is not JSON object
     * text makes this throw JSONException; viewsCount always equals the entries in viewsInfo, e.g.
     * three data points give viewsCount 3.
     */
    override fun buildSyncPayload(
        syncRequest: SyncRequest,
        sessionInfo: SessionInfo,
        sdkInstance: SdkInstance
    ): JSONObject {
        val events = JSONArray()
        syncRequest.dataPoints.forEach { events.put(JSONObject(it.details)) }
        return JSONObject()
            .put("viewsCount", events.length())
            .put("viewsInfo", events)
            .put("session_id", sessionInfo.sessionId)
            .put("user_id", getUserId())
            .put("MOE-REQUEST-ID", syncRequest.requestId)
    }

    /**
     * Stored as JSON array text, which getRegisteredTopics parses back into a set.
     */
    override fun setRegisteredTopics(topics: Set<String>) =
        keyValueStore.put(KEY_TOPICS, JSONArray(topics).toString())

    override fun setTrackingEnabled(enabled: Boolean) = keyValueStore.put(KEY_TRACKING_ENABLED, enabled)

    override fun setDatabaseLimit(limit: Int) = keyValueStore.put(KEY_DATABASE_LIMIT, limit)

    /**
     * A null token is stored as an empty string, which getPushToken returns the same as no token.
     */
    override fun setPushToken(token: String?) = keyValueStore.put(KEY_PUSH_TOKEN, token ?: "")

    override fun resetPushState() = setPushState(PushState.UNKNOWN)

    override fun setPushState(pushState: PushState) = keyValueStore.put(KEY_PUSH_STATE, pushState.name)

    override fun setAppId(appKey: String) = keyValueStore.put(KEY_APP_ID, appKey)

    /**
     * valueOf throws IllegalArgumentException if the stored text is not a constant name; only an
     * absent key falls back to UNKNOWN.
     */
    override fun getPushState(): PushState =
        getString(KEY_PUSH_STATE)?.let { PushState.valueOf(it) } ?: PushState.UNKNOWN

    override fun setPushEnabled(enabled: Boolean) =
        setPushState(if (enabled) PushState.ENABLED else PushState.DISABLED)

    override fun setNotificationsEnabled(enabled: Boolean) =
        keyValueStore.put(KEY_NOTIFICATIONS_ENABLED, enabled)

    override fun setBackgroundSync(enabled: Boolean) = keyValueStore.put(KEY_BACKGROUND_SYNC, enabled)

    override fun setMigrationComplete(complete: Boolean) = keyValueStore.put(KEY_MIGRATION_COMPLETE, complete)

    override fun isEncrypted(): Boolean = getBoolean(KEY_ENCRYPTED, false)

    override fun setEncrypted(isEncrypted: Boolean) = keyValueStore.put(KEY_ENCRYPTED, isEncrypted)

    /**
     * An absent key reads as an empty array; duplicate topics collapse in the set.
     */
    override fun getRegisteredTopics(): Set<String> {
        val topics = JSONArray(getString(KEY_TOPICS) ?: "[]")
        return (0 until topics.length()).map { topics.getString(it) }.toSet()
    }

    override fun getPushToken(): String = getString(KEY_PUSH_TOKEN) ?: ""

    /**
     * Matched by row id; returns the count of changed rows, 0 when no batch has that id.
     */
    override fun updateBatchData(batch: BatchEntry): Int {
        return dbAdapter.update(
            "BATCH_DATA",
            mapper.toBatchValues(batch),
            WhereClause("${BatchDataColumns.ID} = ? ", arrayOf(batch.id.toString()))
        )
    }

    override fun insertBatchData(batch: BatchEntry): Long {
        return dbAdapter.insert("BATCH_DATA", mapper.toBatchValues(batch))
    }

    /**
     * Lowest id first, at most count rows.
     */
    override fun getBatchData(count: Int): List<BatchEntry> {
        return queryAll(
            "BATCH_DATA",
            QueryParams(BatchDataColumns.columns(), null, orderBy = "${BatchDataColumns.ID} ASC", limit = count),
            mapper::toBatchEntry
        )
    }

    /**
     * Returns the count of deleted rows, 0 if the batch was already gone.
     */
    override fun deleteBatchData(batch: BatchEntry): Int {
        return dbAdapter.delete(
            "BATCH_DATA",
            WhereClause("${BatchDataColumns.ID} = ? ", arrayOf(batch.id.toString()))
        )
    }

    /**
     * Keeps the last value sent for a device attribute (see DeviceAttributeTracker).
     */
    override fun saveDeviceAttribute(deviceAttribute: DeviceAttribute) {
        val values = mapper.toDeviceAttributeValues(deviceAttribute)
        val where = WhereClause("${DeviceAttributesColumns.NAME} = ? ", arrayOf(deviceAttribute.key))
        // Update first and insert only when no row matched, so repeated saves of one key change
        // the existing row instead of adding another.
        if (dbAdapter.update("USERATTRIBUTES", values, where) == 0) {
            dbAdapter.insert("USERATTRIBUTES", values)
        }
    }

    /**
     * The base every request to the SDK's server is built on.
     */
    override fun getBaseRequest(): ApiRequest {
        // Throws SdkException when no app id was stored; the device id is created here if absent.
        val appId = getString(KEY_APP_ID) ?: throw SdkException("App id not set")
        return ApiRequest(appId, getDeviceId())
    }

    companion object {
        /**
         * Passed to purgeData to drop unsent batches as well; any other value drops only stored
         * events.
         */
        const val PURGE_ALL = 1
        private const val SDK_VERSION = "6.7.0"
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_INSTANCE_ID = "instance_id"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_APP_ID = "app_id"
        private const val KEY_SDK_ENABLED = "sdk_enabled"
        private const val KEY_DEBUG_MODE = "debug_mode"
        private const val KEY_INSTALL_REFERRER = "install_referrer"
        private const val KEY_TRACKING_ENABLED = "tracking_enabled"
        private const val KEY_GDPR_ENABLED = "gdpr_enabled"
        private const val KEY_LAST_SYNC_TIME = "last_sync_time"
        private const val KEY_LAST_INSERT_TIME = "last_insert_time"
        private const val KEY_LAST_SYNC_KEY = "last_sync_key"
        private const val KEY_MIGRATION_COMPLETE = "migration_complete"
        private const val KEY_SESSION_ID = "session_id"
        private const val KEY_SESSION_START = "session_start"
        private const val KEY_TOPICS = "registered_topics"
        private const val KEY_DATABASE_LIMIT = "database_limit"
        private const val KEY_PUSH_TOKEN = "push_token"
        private const val KEY_PUSH_STATE = "push_state"
        private const val KEY_NOTIFICATIONS_ENABLED = "notifications_enabled"
        private const val KEY_BACKGROUND_SYNC = "background_sync"
        private const val KEY_ENCRYPTED = "encrypted"
    }
}
