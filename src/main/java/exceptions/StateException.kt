/*
 * An internal exception that holds just the message given to it.
 */
package exceptions

internal class StateException(s: String): Exception(s)
