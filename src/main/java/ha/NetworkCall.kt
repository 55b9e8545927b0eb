/*
 * Sends one NetworkRequest through OkHttp synchronously and turns the reply into a NetworkResult
 * through the request's ResponseHandler. Headers are copied in map order, the body goes out as
 * UTF-8 JSON, and request and reply are both logged unless logging was turned off.
 */
package ha

import core.model.SdkInstance
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class NetworkCall(private val request: NetworkRequest, private val sdkInstance: SdkInstance) {
    private val tag = "Core_NetworkCall"

    fun execute(): NetworkResult {
        val builder = Request.Builder().url(request.uri.toString())
        request.headers.forEach { (name, value) -> builder.header(name, value) }
        when (request.requestType) {
            RequestType.GET -> builder.get()
            // A POST without a body still sends "{}".
            RequestType.POST -> builder.post((request.body?.toString() ?: "{}").toRequestBody(JSON))
        }
        if (request.shouldLog) {
            sdkInstance.logger.log(4) { "$tag execute() : ${request.requestType} ${request.uri} ${request.body ?: ""}" }
        }
        // Blocks the calling thread; network errors propagate as IOException, and use closes the
        // response even when the handler throws.
        client.newCall(builder.build()).execute().use { response ->
            val body = response.body?.string() ?: ""
            if (request.shouldLog) {
                sdkInstance.logger.log(4) { "$tag execute() : ${response.code} $body" }
            }
            return request.responseHandler.handle(response.code, body)
        }
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
        /**
         * One client is shared by every call, so its connection pool and threads are reused.
         */
        val client = OkHttpClient()
    }
}
