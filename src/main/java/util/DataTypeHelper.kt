/*
 * Maps a Date to TIMESTAMP and a Location to LOCATION; any other value maps to GENERAL.
 */
package util

import core.model.AttributeType
import data.model.Location
import java.util.Date

object DataTypeHelper {
    fun dataType(value: Any): AttributeType = when (value) {
        is Date -> AttributeType.TIMESTAMP
        is Location -> AttributeType.LOCATION
        else -> AttributeType.GENERAL
    }
}
