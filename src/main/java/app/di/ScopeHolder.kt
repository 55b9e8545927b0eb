/*
 * Pairs a Koin container with a string-keyed object map made by Koin's platform helper.
 */
package app.di

import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools

final class ScopeHolder(private val koin: Koin) {
    private val cache: Map<String, Any> = KoinPlatformTools.safeHashMap()
}
