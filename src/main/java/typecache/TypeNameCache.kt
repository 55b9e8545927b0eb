package typecache

import platform.TypeNameResolver
import kotlin.reflect.KClass

private val nameCache: MutableMap<KClass<*>, String> = TypeNameResolver.instance.createCache()

/**
 * A cache miss resolves the name once and stores it, so later reads hit the map.
 */
val KClass<*>.fullName get() = nameCache[this] ?: cacheFullName()

fun KClass<*>.cacheFullName(): String {
    val fullName = TypeNameResolver.instance.resolveName(this)
    nameCache[this] = fullName
    return fullName
}
