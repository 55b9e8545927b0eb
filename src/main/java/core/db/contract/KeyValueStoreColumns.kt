/*
 * Column names and create statement for KEY_VALUE_STORE. Keys carry no unique constraint, so one
 * key may hold several rows.
 */
package core.db.contract

object KeyValueStoreColumns {
    const val ID = "_id"
    const val KEY = "key"
    const val VALUE = "value"
    const val TIMESTAMP = "timestamp"

    const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS KEY_VALUE_STORE ($ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
        "$KEY TEXT, $VALUE TEXT, $TIMESTAMP INTEGER)"

    fun columns(): Array<String> = arrayOf(ID, KEY, VALUE, TIMESTAMP)
}
