/*
 * Column names and create statement for DATAPOINTS, with an integer time and a text details column
 * per row.
 */
package core.db.contract

object DataPointsColumns {
    const val ID = "_id"
    const val TIME = "gtime"
    const val DETAILS = "details"

    const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS DATAPOINTS ($ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
        "$TIME INTEGER, $DETAILS TEXT)"

    fun columns(): Array<String> = arrayOf(ID, TIME, DETAILS)
}
