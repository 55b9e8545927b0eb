/*
 * One ATTRIBUTE_CACHE row: name, value as text, tracking time and type name.
 */
package core.db.entity

class AttributeCacheEntry(
    val id: Long,
    val name: String,
    val value: String,
    val lastTrackedTime: Long,
    val dataType: String
)
