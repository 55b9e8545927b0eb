/*
 * One KEY_VALUE_STORE row; insertedAt pairs with its timestamp column.
 */
package core.db.entity

class KeyValueEntry(val id: Long, val key: String, val value: String, val insertedAt: Long)
