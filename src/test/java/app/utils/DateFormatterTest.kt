package app.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale

class DateFormatterTest {

    @Test
    fun serverDatesAreParsedWithOrWithoutTimeAndOthersShownAsGiven() {
        assertEquals("10 Mar 2024, 09.30 PM", DateFormatter.format("2024-03-10 21:30:00", "dd MMM yyyy, hh.mm aa"))
        assertEquals("09 March 2024", DateFormatter.format("2024-03-09", "dd MMMM yyyy"))
        assertEquals("TBA", DateFormatter.format("TBA", "dd MMM"))
        assertEquals("", DateFormatter.format(null, "dd MMM"))
        assertEquals("02 Mar 2024", DateFormatter.formatDate("2024-03-02T10:00:00Z", "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM yyyy"))
        assertEquals(
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse("2024-03-10 21:30:00")!!.time,
            DateConverter.convert("2024-03-10 21:30:00")
        )
        assertEquals(0L, DateConverter.convert(""))
    }
}
