/*
 * Column names and create statement for the USERATTRIBUTES table of name and value text pairs.
 */
package core.db.contract

object DeviceAttributesColumns {
    const val ID = "_id"
    const val NAME = "attribute_name"
    const val VALUE = "attribute_value"

    const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS USERATTRIBUTES ($ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
        "$NAME TEXT, $VALUE TEXT)"

    fun columns(): Array<String> = arrayOf(ID, NAME, VALUE)
}
