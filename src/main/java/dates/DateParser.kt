package dates

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeParseException
import java.util.Date

/**
 * Reads an ISO-8601 date-time with offset ("2024-05-01T10:00:00Z") or a plain date
 * ("2024-05-01", taken as UTC midnight).
 */
object DateParser {
    fun parseIsoDate(value: String): Date {
        val instant = try {
            OffsetDateTime.parse(value).toInstant()
        } catch (e: DateTimeParseException) {
            LocalDate.parse(value).atStartOfDay().toInstant(ZoneOffset.UTC)
        }
        return Date(instant.toEpochMilli())
    }
}
