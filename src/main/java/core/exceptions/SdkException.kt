/*
 * An Exception subclass that carries only a message string, with no cause.
 */
package core.exceptions

class SdkException(message: String) : Exception(message)
