package app.network.client

import client.HttpClient
import request.HttpRequestBuilder
import request.HttpRequestData
import request.HttpRequestPipeline
import request.ResponseListener
import call.HttpClientCall
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.io.Closeable

interface HttpClientEngine : CoroutineScope, Closeable {
    val config: EngineConfig

    suspend fun execute(data: HttpRequestData): ResponseListener

    fun install(client: HttpClient) {
        // Rebuilds request data from the builder context, using the pipeline content as body.
        client.requestPipeline.intercept(HttpRequestPipeline.Engine) { content ->
            val requestData = HttpRequestBuilder().apply {
                takeFrom(context)
                body = content
            }.build()

            // Throws before execute when an unsafe header is present, so no request is sent.
            RestrictedHeaders.validateRequest(requestData)

            val listener = execute(requestData)

            val responseData = HttpClientCall(client, requestData, listener)
            val callContext = listener.callContext
            // Throws if the call context has no Job; below, executionContext must be a
            // CompletableJob.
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

            proceedWith(responseData)
        }
    }

}
