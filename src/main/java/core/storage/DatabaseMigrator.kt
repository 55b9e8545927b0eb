/*
 * Copies every row of five tables from an unencrypted database into an encrypted one. migrateAll
 * runs one method per table in a fixed order. Each method queries all rows of its table through
 * the unencrypted adapter and reads each row with a CursorMapper bound to the unencrypted
 * instance. It turns the row into content values with a mapper bound to the encrypted instance and
 * inserts them through the encrypted adapter. Each table method catches and logs its own errors,
 * so a failure ends only that table's copy and the later tables still run. Source rows are never
 * deleted here.
 */
package core.storage

import android.content.Context
import android.database.Cursor
import core.db.DbAdapter
import core.db.contract.AttributeCacheColumns
import core.db.contract.BatchDataColumns
import core.db.contract.DataPointsColumns
import core.db.contract.DeviceAttributesColumns
import core.db.contract.KeyValueStoreColumns
import core.db.query.QueryParams
import core.model.SdkInstance

class DatabaseMigrator(
    context: Context,
    unencryptedSdkInstance: SdkInstance,
    private val encryptedSdkInstance: SdkInstance,
    private val unencryptedDbAdapter: DbAdapter,
    private val encryptedDbAdapter: DbAdapter,
) {
    /**
     * Reading and writing use separate mappers so that each side is handled with the settings of
     * its own SDK instance.
     */
    private val unencryptedMapper = CursorMapper(context, unencryptedSdkInstance)
    private val encryptedMapper = CursorMapper(context, encryptedSdkInstance)

    private val tag = "Core_DatabaseMigrationHelper"

    /**
     * Nothing is returned, so a caller cannot tell from the result whether any table failed;
     * failures appear only in the log.
     */
    fun migrateAll() {
        migrateAttributeCacheTable()
        migrateKeyStoreTable()
        migrateDataPointsTable()
        migrateBatchDataTable()
        migrateDeviceAttributesTable()
    }

    /**
     * The cursor is closed in the finally block, which is why the Recycle lint warning is
     * suppressed. The later table methods follow the same query, loop, insert and close pattern.
     */
    @Suppress("Recycle")
    private fun migrateAttributeCacheTable() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log { "$tag migrateAttributeCacheTable() : will migrate data" }
            // A null whereClause selects every row of the table.
            cursor = unencryptedDbAdapter.query(
                tableName = "ATTRIBUTE_CACHE",
                params = QueryParams(
                    projection = AttributeCacheColumns.columns(),
                    whereClause = null
                )
            )
            // A null cursor or an empty table skips the loop, and the method still logs the
            // migration as completed.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val attributeCacheEntry = unencryptedMapper.toAttributeCacheEntry(cursor)
                    // Each row is inserted on its own, with no enclosing transaction in this
                    // method. If row 3 of 10 throws, rows 1 and 2 stay in the encrypted table and
                    // rows 3 to 10 are not copied.
                    encryptedDbAdapter.insert(
                        tableName = "ATTRIBUTE_CACHE",
                        contentValues = encryptedMapper.toAttributeCacheValues(attributeCacheEntry)
                    )

                } while (cursor.moveToNext())
            }
            encryptedSdkInstance.logger.log { "$tag migrateAttributeCacheTable() : migration completed" }
        } catch (t: Throwable) {
            encryptedSdkInstance.logger.log(1, t) { "$tag migrateAttributeCacheTable() : " }
        } finally {
            encryptedSdkInstance.logger.log { "$tag migrateAttributeCacheTable() : Closing cursor" }
            // The cursor is closed whether the copy succeeded or threw.
            cursor?.close()
        }
    }

    @Suppress("Recycle")
    private fun migrateKeyStoreTable() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log { "$tag migrateKeyStoreTable() : will migrate data" }
            cursor = unencryptedDbAdapter.query(
                tableName = "KEY_VALUE_STORE",
                params = QueryParams(
                    projection = KeyValueStoreColumns.columns(),
                    whereClause = null
                )
            )
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val keyValueEntry = unencryptedMapper.toKeyValueEntry(cursor)
                    encryptedDbAdapter.insert(
                        tableName = "KEY_VALUE_STORE",
                        contentValues = encryptedMapper.toKeyValueValues(keyValueEntry)
                    )

                } while (cursor.moveToNext())
            }
            encryptedSdkInstance.logger.log { "$tag migrateKeyStoreTable() : migration completed" }
        } catch (t: Throwable) {
            encryptedSdkInstance.logger.log(1, t) { "$tag migrateKeyStoreTable() : " }
        } finally {
            cursor?.close()
        }
    }

    @Suppress("Recycle")
    private fun migrateDataPointsTable() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log { "$tag migrateDataPointsTable() : will migrate data" }
            cursor = unencryptedDbAdapter.query(
                tableName = "DATAPOINTS",
                params = QueryParams(
                    projection = DataPointsColumns.columns(),
                    whereClause = null
                )
            )
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val dataPointEntry = unencryptedMapper.toDataPointEntry(cursor)
                    encryptedDbAdapter.insert(
                        tableName = "DATAPOINTS",
                        contentValues = encryptedMapper.toDataPointValues(dataPointEntry)
                    )

                } while (cursor.moveToNext())
            }
            encryptedSdkInstance.logger.log { "$tag migrateDataPointsTable() : migration completed" }
        } catch (t: Throwable) {
            encryptedSdkInstance.logger.log(1, t) { "$tag migrateDataPointsTable() : " }
        } finally {
            cursor?.close()
        }


    }

    @Suppress("Recycle")
    private fun migrateBatchDataTable() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log { "$tag migrateBatchDataTable() : will migrate data" }
            cursor = unencryptedDbAdapter.query(
                tableName = "BATCH_DATA",
                params = QueryParams(
                    projection = BatchDataColumns.columns(),
                    whereClause = null
                )
            )
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val batchEntry = unencryptedMapper.toBatchEntry(cursor)
                    encryptedDbAdapter.insert(
                        tableName = "BATCH_DATA",
                        contentValues = encryptedMapper.toBatchValues(batchEntry)
                    )

                } while (cursor.moveToNext())
            }
            encryptedSdkInstance.logger.log { "$tag migrateBatchDataTable() : migration completed" }
        } catch (t: Throwable) {
            encryptedSdkInstance.logger.log(1, t) { "$tag migrateBatchDataTable() : " }
        } finally {
            cursor?.close()
        }

    }

    @Suppress("Recycle")
    private fun migrateDeviceAttributesTable() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log { "$tag migrateDeviceAttributesTable() : will migrate data" }
            cursor = unencryptedDbAdapter.query(
                tableName = "USERATTRIBUTES",
                params = QueryParams(
                    projection = DeviceAttributesColumns.columns(),
                    whereClause = null
                )
            )
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val deviceAttribute = unencryptedMapper.toDeviceAttribute(cursor)
                    encryptedDbAdapter.insert(
                        tableName = "USERATTRIBUTES",
                        contentValues = encryptedMapper.toDeviceAttributeValues(deviceAttribute)
                    )

                } while (cursor.moveToNext())
            }
            encryptedSdkInstance.logger.log { "$tag migrateDeviceAttributesTable() : migration completed" }
        } catch (t: Throwable) {
            encryptedSdkInstance.logger.log(1, t) { "$tag migrateDeviceAttributesTable() : " }
        } finally {
            cursor?.close()
        }
    }

}
