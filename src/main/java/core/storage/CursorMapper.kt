/*
 * Each table has a pair of functions: one reads the cursor's current row into an entry, the other
 * writes an entry into ContentValues for an insert or update. Columns are looked up by name with
 * getColumnIndexOrThrow, so a query whose projection lacks a column fails with
 * IllegalArgumentException instead of reading the wrong index. Reads never move the cursor; the
 * caller must position it on a row first, as LocalStorageImpl.queryAll does. Batch payloads are
 * kept as JSON text and parsed back on read.
 */
package core.storage

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import core.db.contract.AttributeCacheColumns
import core.db.contract.BatchDataColumns
import core.db.contract.DataPointsColumns
import core.db.contract.DeviceAttributesColumns
import core.db.contract.KeyValueStoreColumns
import core.db.entity.AttributeCacheEntry
import core.db.entity.BatchEntry
import core.db.entity.DataPointEntry
import core.db.entity.KeyValueEntry
import core.model.DeviceAttribute
import core.model.SdkInstance
import org.json.JSONObject

/**
 * Converts rows of the SDK tables to entries and back. An id of -1 marks an entry not stored yet:
 * its values leave _id out so SQLite assigns one.
 */
class CursorMapper(context: Context, sdkInstance: SdkInstance) {

    fun toKeyValueEntry(cursor: Cursor): KeyValueEntry {
        return KeyValueEntry(
            id = cursor.getLong(cursor.getColumnIndexOrThrow(KeyValueStoreColumns.ID)),
            key = cursor.getString(cursor.getColumnIndexOrThrow(KeyValueStoreColumns.KEY)),
            value = cursor.getString(cursor.getColumnIndexOrThrow(KeyValueStoreColumns.VALUE)),
            insertedAt = cursor.getLong(cursor.getColumnIndexOrThrow(KeyValueStoreColumns.TIMESTAMP))
        )
    }

    fun toKeyValueValues(entry: KeyValueEntry): ContentValues {
        return ContentValues().apply {
            // Without the _id column an insert gets a fresh row id, and an update through these
            // values leaves the matched row's id as it was.
            if (entry.id != -1L) put(KeyValueStoreColumns.ID, entry.id)
            put(KeyValueStoreColumns.KEY, entry.key)
            put(KeyValueStoreColumns.VALUE, entry.value)
            put(KeyValueStoreColumns.TIMESTAMP, entry.insertedAt)
        }
    }

    fun toAttributeCacheEntry(cursor: Cursor): AttributeCacheEntry {
        return AttributeCacheEntry(
            id = cursor.getLong(cursor.getColumnIndexOrThrow(AttributeCacheColumns.ID)),
            name = cursor.getString(cursor.getColumnIndexOrThrow(AttributeCacheColumns.NAME)),
            value = cursor.getString(cursor.getColumnIndexOrThrow(AttributeCacheColumns.VALUE)),
            lastTrackedTime = cursor.getLong(cursor.getColumnIndexOrThrow(AttributeCacheColumns.LAST_TRACKED_TIME)),
            dataType = cursor.getString(cursor.getColumnIndexOrThrow(AttributeCacheColumns.DATA_TYPE))
        )
    }

    /**
     * DATA_TYPE is carried as text next to the value, with no conversion of the value itself.
     */
    fun toAttributeCacheValues(entry: AttributeCacheEntry): ContentValues {
        return ContentValues().apply {
            if (entry.id != -1L) put(AttributeCacheColumns.ID, entry.id)
            put(AttributeCacheColumns.NAME, entry.name)
            put(AttributeCacheColumns.VALUE, entry.value)
            put(AttributeCacheColumns.LAST_TRACKED_TIME, entry.lastTrackedTime)
            put(AttributeCacheColumns.DATA_TYPE, entry.dataType)
        }
    }

    /**
     * DETAILS holds the event's JSON text unparsed; it is parsed only when a sync payload is
     * built.
     */
    fun toDataPointEntry(cursor: Cursor): DataPointEntry {
        return DataPointEntry(
            id = cursor.getLong(cursor.getColumnIndexOrThrow(DataPointsColumns.ID)),
            time = cursor.getLong(cursor.getColumnIndexOrThrow(DataPointsColumns.TIME)),
            details = cursor.getString(cursor.getColumnIndexOrThrow(DataPointsColumns.DETAILS))
        )
    }

    fun toDataPointValues(entry: DataPointEntry): ContentValues {
        return ContentValues().apply {
            if (entry.id != -1L) put(DataPointsColumns.ID, entry.id)
            put(DataPointsColumns.TIME, entry.time)
            put(DataPointsColumns.DETAILS, entry.details)
        }
    }

    /**
     * The stored text is parsed with JSONObject, so a row that is not JSON object text throws
     * JSONException, which queryAll logs before stopping.
     */
    fun toBatchEntry(cursor: Cursor): BatchEntry {
        return BatchEntry(
            id = cursor.getLong(cursor.getColumnIndexOrThrow(BatchDataColumns.ID)),
            payload = JSONObject(cursor.getString(cursor.getColumnIndexOrThrow(BatchDataColumns.DATA)))
        )
    }

    fun toBatchValues(entry: BatchEntry): ContentValues {
        return ContentValues().apply {
            if (entry.id != -1L) put(BatchDataColumns.ID, entry.id)
            // Writes the payload's compact JSON text, which toBatchEntry parses back.
            put(BatchDataColumns.DATA, entry.payload.toString())
        }
    }

    /**
     * Only name and value are read; the row id is not kept.
     */
    fun toDeviceAttribute(cursor: Cursor): DeviceAttribute {
        return DeviceAttribute(
            key = cursor.getString(cursor.getColumnIndexOrThrow(DeviceAttributesColumns.NAME)),
            value = cursor.getString(cursor.getColumnIndexOrThrow(DeviceAttributesColumns.VALUE))
        )
    }

    /**
     * No id column is written, so an insert always adds a new row and existing rows can only be
     * matched by name.
     */
    fun toDeviceAttributeValues(deviceAttribute: DeviceAttribute): ContentValues {
        return ContentValues().apply {
            put(DeviceAttributesColumns.NAME, deviceAttribute.key)
            put(DeviceAttributesColumns.VALUE, deviceAttribute.value)
        }
    }
}
