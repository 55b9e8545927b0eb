/*
 * Names an execution context and marks whether it is the root.
 */
package app.context

class ExecutionContext(val name: String, val isRoot: Boolean = false)
