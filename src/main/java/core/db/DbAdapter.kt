/*
 * Thin wrapper over one SQLiteOpenHelper. The database opens on first access to readableDatabase
 * or writableDatabase, and onCreate then builds all five contract tables. Each method passes the
 * table name, values and WhereClause through to SQLiteDatabase and returns its result.
 */
package core.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import core.db.contract.AttributeCacheColumns
import core.db.contract.BatchDataColumns
import core.db.contract.DataPointsColumns
import core.db.contract.DeviceAttributesColumns
import core.db.contract.KeyValueStoreColumns
import core.db.query.QueryParams
import core.db.query.WhereClause

/**
 * One SQLite database per SDK instance, holding the tables named by the contracts.
 */
class DbAdapter(context: Context, databaseName: String) {

    private val helper = object : SQLiteOpenHelper(context, databaseName, null, DATABASE_VERSION) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(KeyValueStoreColumns.CREATE_TABLE)
            db.execSQL(AttributeCacheColumns.CREATE_TABLE)
            db.execSQL(DataPointsColumns.CREATE_TABLE)
            db.execSQL(BatchDataColumns.CREATE_TABLE)
            db.execSQL(DeviceAttributesColumns.CREATE_TABLE)
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }

    /**
     * The caller owns the returned cursor and must close it. A limit of 0 or less, including the
     * default -1, means no LIMIT clause.
     */
    fun query(tableName: String, params: QueryParams): Cursor? {
        return helper.readableDatabase.query(
            tableName,
            params.projection,
            params.whereClause?.selection,
            params.whereClause?.selectionArgs,
            null,
            null,
            params.orderBy,
            if (params.limit > 0) params.limit.toString() else null
        )
    }

    /**
     * Returns the new row id, or -1 when SQLite reports an error.
     */
    fun insert(tableName: String, contentValues: ContentValues): Long {
        return helper.writableDatabase.insert(tableName, null, contentValues)
    }

    fun update(tableName: String, contentValues: ContentValues, whereClause: WhereClause): Int {
        return helper.writableDatabase.update(
            tableName,
            contentValues,
            whereClause.selection,
            whereClause.selectionArgs
        )
    }

    /**
     * A null where clause deletes every row of the table; the return value counts the deleted
     * rows.
     */
    fun delete(tableName: String, whereClause: WhereClause?): Int {
        return helper.writableDatabase.delete(
            tableName,
            whereClause?.selection,
            whereClause?.selectionArgs
        )
    }

    companion object {
        /**
         * Passed to the helper; a higher value triggers onUpgrade on existing databases.
         */
        const val DATABASE_VERSION = 1
    }
}
