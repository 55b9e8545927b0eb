/*
 * Engine settings: parallelism 4, settable only here, plus an attribute bag.
 */
package app.network.client

import io.ktor.util.Attributes

open class EngineConfig {

    var parallelism: Int = 4
        private set

    val attributes: Attributes = Attributes()
}
