/*
 * Collects the parts of one NetworkRequest, each setter returning the builder so calls chain;
 * build may be called more than once.
 */
package ha

import android.net.Uri
import org.json.JSONObject
import sdk.handler.ResponseHandler

/**
 * skipLogging keeps this call out of the request log (used for the log upload itself).
 */
class RequestBuilder(private val uri: Uri, private val requestType: RequestType) {
    /**
     * Insertion ordered; a second header with the same name replaces the value but keeps the first
     * position.
     */
    private val headers = LinkedHashMap<String, String>()
    private var body: JSONObject? = null
    private var responseHandler = ResponseHandler()
    private var shouldLog = true

    fun body(body: JSONObject): RequestBuilder {
        this.body = body
        return this
    }

    fun header(name: String, value: String): RequestBuilder {
        headers[name] = value
        return this
    }

    fun responseHandler(handler: ResponseHandler): RequestBuilder {
        responseHandler = handler
        return this
    }

    fun skipLogging(): RequestBuilder {
        shouldLog = false
        return this
    }

    /**
     * Headers are copied, so headers added after build leave a built request unchanged.
     */
    fun build(): NetworkRequest = NetworkRequest(uri, requestType, headers.toMap(), body, responseHandler, shouldLog)
}
