/*
 * Outcome of a call: success keeps the body text, failure also keeps the status code.
 */
package ha

sealed class NetworkResult

class SuccessResult(val body: String) : NetworkResult()

class FailureResult(val code: Int, val body: String) : NetworkResult()
