/*
 * Hands out root contexts; each call builds a new, separate instance.
 */
package app.registry

import app.context.ExecutionContext

object ContextRegistry {
    private const val ROOT = "_root_"

    fun rootContext(): ExecutionContext = ExecutionContext(ROOT, isRoot = true)
}
