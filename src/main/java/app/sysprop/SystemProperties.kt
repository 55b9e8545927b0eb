/*
 * Reads a kotlinx.io-prefixed integer system property, returning defaultValue when it is missing,
 * non-numeric or denied.
 */
package app.sysprop

internal fun readIntProperty(
    name: String,
    defaultValue: Int
): Int {
    val value = try {
        System.getProperty("kotlinx.io.$name")
    } catch (e: SecurityException) {
        null
    }
    return value?.toIntOrNull() ?: defaultValue
}
