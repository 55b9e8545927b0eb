package app.utils

object DateConverter {
    private const val DISPLAY_PATTERN = "dd MMM yyyy \u2022 hh:mm aa, EEE"

    fun convert(dateTime: String?): Long {
        return DateFormatter.parse(dateTime)?.time ?: 0L
    }

    fun format(date: String?): String {
        return DateFormatter.format(date, DISPLAY_PATTERN)
    }
}
