/*
 * Memoizes each KClass's full name from KoinPlatformTools in a shared map, computing and storing
 * it on a miss.
 */
package typecache

import org.koin.mp.KoinPlatformTools
import kotlin.reflect.KClass

private val nameCache: MutableMap<KClass<*>, String> = KoinPlatformTools.safeHashMap()

val KClass<*>.fullName get() = nameCache[this] ?: cacheFullName()

fun KClass<*>.cacheFullName(): String {
    val fullName = KoinPlatformTools.getClassName(this)
    nameCache[this] = fullName
    return fullName
}
