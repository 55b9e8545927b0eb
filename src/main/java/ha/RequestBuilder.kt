package ha

import android.net.Uri
import org.json.JSONObject
import sdk.handler.ResponseHandler

/**
 * a: the JSON body, b: a header, c: the response handler, f: keep this call out of the request
 * log (used for the log upload itself), e: build.
 */
class RequestBuilder(private val uri: Uri, private val requestType: RequestType) {
    private val headers = LinkedHashMap<String, String>()
    private var body: JSONObject? = null
    private var responseHandler = ResponseHandler()
    private var shouldLog = true

    fun a(body: JSONObject): RequestBuilder {
        this.body = body
        return this
    }

    fun b(name: String, value: String): RequestBuilder {
        headers[name] = value
        return this
    }

    fun c(handler: ResponseHandler): RequestBuilder {
        responseHandler = handler
        return this
    }

    fun f(): RequestBuilder {
        shouldLog = false
        return this
    }

    fun e(): NetworkRequest = NetworkRequest(uri, requestType, headers.toMap(), body, responseHandler, shouldLog)
}
