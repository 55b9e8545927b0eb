/*
 * Keeps values as text under string keys in the KEY_VALUE_STORE table. put first looks the key up
 * with get, then either updates the matching row or inserts a new one. In both cases it stores
 * value.toString() with the current time as insertedAt. Each method catches and logs its own
 * errors, and get returns null both when no row exists and when the query fails.
 */
package core.storage

import android.content.Context
import android.database.Cursor
import core.db.DbAdapter
import core.db.contract.KeyValueStoreColumns
import core.db.entity.KeyValueEntry
import core.db.query.QueryParams
import core.db.query.WhereClause
import core.model.SdkInstance
import core.utils.TimeUtils

class KeyValueStore(
    private val context: Context,
    private val dbAdapter: DbAdapter,
    private val sdkInstance: SdkInstance
) {

    private val tag = "Core_KeyValueStore"
    private val mapper = CursorMapper(context, sdkInstance)

    private fun insert(key: String, value: Any) {
        try {
            val contentValues = mapper.toKeyValueValues(KeyValueEntry(
                id = -1L,
                key = key,
                value = value.toString(),
                insertedAt = TimeUtils.currentTimeMillis()
            )
            )
            dbAdapter.insert(tableName = "KEY_VALUE_STORE", contentValues = contentValues)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag insert() : " }
        }
    }

    private fun update(keyValueEntry: KeyValueEntry) {
        try {
            val contentValues = mapper.toKeyValueValues(keyValueEntry)
            // Rows are matched by key, so every row with that key receives the new values.
            dbAdapter.update(
                "KEY_VALUE_STORE", contentValues,
                WhereClause("key = ? ", arrayOf(keyValueEntry.key))
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag update() : " }
        }
    }

    @Suppress("Recycle")
    fun get(key: String): KeyValueEntry? {
        var keyValueEntry: KeyValueEntry? = null
        var cursor: Cursor? = null
        try {
            cursor = dbAdapter.query(
                tableName = "KEY_VALUE_STORE",
                params = QueryParams(
                    projection = KeyValueStoreColumns.columns(),
                    whereClause = WhereClause("key = ? ", arrayOf(key))
                )
            )
            // If several rows share a key, only the first one the cursor returns is used.
            if (cursor != null && cursor.moveToFirst()) {
                keyValueEntry = mapper.toKeyValueEntry(cursor)
            }

        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag get() : " }
        } finally {
            cursor?.close()
        }
        return keyValueEntry
    }

    fun put(key: String, value: Any) {
        try {
            // For example, put("k", 3) with an existing row of id 7 updates that row to value "3"
            // with a fresh insertedAt. With no row, it inserts a new one. A failed lookup also
            // returns null here, which leads to an insert.
            val existingEntry = get(key)
            if (existingEntry != null) {
                update(
                    KeyValueEntry(
                        id = existingEntry.id,
                        key = key, value = value.toString(),
                        insertedAt = TimeUtils.currentTimeMillis()
                    )
                )
            } else {
                // insert and update catch their own errors, so this outer catch does not see
                // failures from them.
                insert(key, value)
            }

        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag put() : " }
        }
    }
}
