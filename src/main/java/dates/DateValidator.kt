/*
 * A string is valid exactly when DateParser.parseIsoDate accepts it without throwing.
 */
package dates

object DateValidator {
    fun isValidIsoDate(value: String): Boolean {
        return runCatching { DateParser.parseIsoDate(value) }.isSuccess
    }
}
