/*
 * Merges a request's headers with its body's headers and passes each header to a callback, joining
 * multiple values into one string. Content-Type and Content-Length are held back and sent after
 * the rest, taken first from the body's own properties. A default User-Agent is added when neither
 * source sets one.
 */
package app.network.client

import io.ktor.http.HttpHeaders
import io.ktor.http.Headers
import io.ktor.http.content.OutgoingContent
import io.ktor.client.utils.buildHeaders

internal object DefaultHeaders {

    private val userAgent = "Ktor client"

    fun applyHeaders(
        requestHeaders: Headers,
        content: OutgoingContent,
        block: (String, String) -> Unit
    ) {
        val CONTENT_LENGTH = HttpHeaders.ContentLength
        val CONTENT_TYPE = HttpHeaders.ContentType
        val USER_AGENT = HttpHeaders.UserAgent
        buildHeaders {
            appendAll(requestHeaders)
            appendAll(content.headers)
        }
            .forEach { key, values ->
                if (CONTENT_LENGTH != key && CONTENT_TYPE != key) {
                    // Multiple values collapse into one, e.g. values a and b give "a,b"; cookies
                    // give "a;b".
                    block(key, values.joinToString(if (HttpHeaders.Cookie == key) ";" else ","))
                }
            }
        // Both sources are checked, so a User-Agent set on either one suppresses the default.
        if (requestHeaders[USER_AGENT] == null && content.headers[USER_AGENT] == null) {
            block(USER_AGENT, userAgent)
        }
        // For example, a body whose contentLength is 12 yields "12" even if its headers hold a
        // different length.
        val contentType = content.contentType?.toString() ?: content.headers[CONTENT_TYPE]
        val contentLength = content.contentLength?.toString() ?: content.headers[CONTENT_LENGTH]
        if (contentType != null) {
            block(CONTENT_TYPE, contentType)
        }
        if (contentLength != null) {
            block(CONTENT_LENGTH, contentLength)
        }
    }
}
