/*
 * Turns 2xx codes into success with the body, and anything else into failure carrying the code and
 * the body.
 */
package sdk.handler

import ha.FailureResult
import ha.NetworkResult
import ha.SuccessResult

class ResponseHandler {
    fun handle(code: Int, body: String): NetworkResult {
        return if (code in 200..299) SuccessResult(body) else FailureResult(code, body)
    }
}
