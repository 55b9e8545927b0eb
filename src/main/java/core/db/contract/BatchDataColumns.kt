/*
 * Column names and create statement for BATCH_DATA, which stores each batch as text.
 */
package core.db.contract

object BatchDataColumns {
    const val ID = "_id"
    const val DATA = "batch_data"

    const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS BATCH_DATA ($ID INTEGER PRIMARY KEY AUTOINCREMENT, $DATA TEXT)"

    fun columns(): Array<String> = arrayOf(ID, DATA)
}
