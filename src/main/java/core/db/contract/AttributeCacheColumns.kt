/*
 * Column names and create statement for ATTRIBUTE_CACHE, where SdkController keeps each
 * attribute's last tracked value. columns() returns them in table order for full-row queries.
 */
package core.db.contract

object AttributeCacheColumns {
    const val ID = "_id"
    const val NAME = "name"
    const val VALUE = "value"
    const val LAST_TRACKED_TIME = "last_tracked_time"
    const val DATA_TYPE = "datatype"

    const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS ATTRIBUTE_CACHE ($ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
        "$NAME TEXT, $VALUE TEXT, $LAST_TRACKED_TIME INTEGER, $DATA_TYPE TEXT)"

    fun columns(): Array<String> = arrayOf(ID, NAME, VALUE, LAST_TRACKED_TIME, DATA_TYPE)
}
