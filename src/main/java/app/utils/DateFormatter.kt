package app.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    const val SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss"
    private const val SERVER_DATE_PATTERN = "yyyy-MM-dd"

    fun parse(date: String?): Date? {
        if (date.isNullOrEmpty()) return null
        for (pattern in arrayOf(SERVER_PATTERN, SERVER_DATE_PATTERN)) {
            try {
                return SimpleDateFormat(pattern, Locale.ENGLISH).parse(date)
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        return null
    }

    fun format(date: String?, outPattern: String): String {
        val parsed = parse(date) ?: return date.orEmpty()
        return format(parsed, outPattern)
    }

    fun format(date: Date, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.ENGLISH).format(date)
    }

    fun formatDate(date: String?, outPattern: String): String {
        return format(date, outPattern)
    }

    fun formatDate(date: String?, inPattern: String, outPattern: String): String {
        if (date.isNullOrEmpty()) return ""
        return try {
            format(SimpleDateFormat(inPattern, Locale.ENGLISH).parse(date)!!, outPattern)
        } catch (e: ParseException) {
            date
        }
    }
}
