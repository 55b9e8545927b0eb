package testing

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import standin.StandInServer

/**
 * Runs [block] with the app pointed at a local server that answers an endpoint named in [replies] (the last
 * path segment, as [StandInServer.received] names it) with that JSON envelope, and any other with the
 * stand-in's "No data found"; then points the app back.
 */
fun <T> answering(replies: Map<String, String>, block: () -> T): T {
    val server = MockWebServer()
    server.dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest) = MockResponse().setHeader("Content-Type", "application/json")
            .setBody(replies[request.requestUrl!!.pathSegments.last()] ?: """{"success":false,"msg":"No data found","code":404}""")
    }
    server.start()
    val host = System.getProperty(StandInServer.HOST_PROPERTY)
    System.setProperty(StandInServer.HOST_PROPERTY, server.url("/").toString())
    return try { block() } finally { System.setProperty(StandInServer.HOST_PROPERTY, host); server.shutdown() }
}
