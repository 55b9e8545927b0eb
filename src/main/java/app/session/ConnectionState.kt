/*
 * Holds one connection's state: an active flag, the root context from ContextRegistry, a queue of
 * contexts and a set of pending requests.
 */
package app.session

import app.context.ExecutionContext
import app.registry.ContextRegistry
import app.request.Request
import app.request.Subscription

class ConnectionState(
    private val cacheable: Boolean,
    private val reusable: Boolean
) {
    var active: Boolean = false
    val context: ExecutionContext = ContextRegistry.rootContext()
    val queue = ArrayList<ExecutionContext>()
    val pending = HashSet<Request<*>>()

    /**
     * Each flag is set if either the connection value or the call argument is, so cacheable false
     * with cache true still gives true.
     */
    fun subscription(reuse: Boolean, cache: Boolean): Subscription =
        Subscription(
            cacheable || cache,
            reusable || reuse
        )
}
