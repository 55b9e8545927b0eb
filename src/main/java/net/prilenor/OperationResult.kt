/*
 * Result of an operation: a numeric code, a message and a success flag.
 */
package net.prilenor

internal class OperationResult(
    val code: Int,
    val message: String,
    val success: Boolean
)
