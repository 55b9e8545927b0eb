/*
 * Engine contract: implementations supply execute to turn request data into response data, and
 * install hooks that into a client's send pipeline. At the engine phase each outgoing body is
 * rebuilt into request data. That data is then header-checked, executed and wrapped in a call,
 * which is passed on. The request's execution job completes when the response's job does.
 */
package app.network.client

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpSendPipeline
import io.ktor.client.request.HttpResponseData
import io.ktor.client.call.HttpClientCall
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.io.Closeable

interface HttpClientEngine : CoroutineScope, Closeable {
    val config: EngineConfig

    suspend fun execute(data: HttpRequestData): HttpResponseData

    @OptIn(InternalAPI::class)
    fun install(client: HttpClient) {
        client.sendPipeline.intercept(HttpSendPipeline.Engine) { content ->
            val requestData = HttpRequestBuilder().apply {
                takeFrom(context)
                body = content
            }.build()

            // Throws on unsafe headers before execute runs, so such requests never reach the
            // engine.
            RestrictedHeaders.validateRequest(requestData)

            val responseData = execute(requestData)

            val call = HttpClientCall(client, requestData, responseData)
            val callContext = responseData.callContext
            // Requires the response's call context to contain a Job; if it has none, the !! throws
            // a NullPointerException.
            val requestJob = callContext[Job]!!

            // Finish the request's execution job together with the engine call's job
            requestJob.invokeOnCompletion { cause ->
                val executionJob = requestData.executionContext as CompletableJob
                if (cause == null) {
                    executionJob.complete()
                } else {
                    executionJob.completeExceptionally(cause)
                }
            }

            // Replaces the pipeline subject with the finished call, so later stages see the
            // response.
            proceedWith(call)
        }
    }

}
