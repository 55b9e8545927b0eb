/*
 * Pairs an execution context with a factory function producing a T.
 */
package app.request

import app.context.ExecutionContext

class Request<T>(val context: ExecutionContext, val factory: () -> T)
