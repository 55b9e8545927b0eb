/*
 * Wall-clock milliseconds since the epoch; jumps when the device clock is changed.
 */
package core.utils

object TimeUtils {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
