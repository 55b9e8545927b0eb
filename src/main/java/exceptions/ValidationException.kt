/*
 * An internal exception whose only content is its message text.
 */
package exceptions

internal class ValidationException(msg: String) : Exception(msg)
