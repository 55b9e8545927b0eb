package app.network.client

import io.ktor.client.request.HttpRequestData
import io.ktor.http.HttpHeaders
import io.ktor.http.UnsafeHeaderException

internal object RestrictedHeaders {

    fun validateRequest(request: HttpRequestData) {
        checkForbiddenHeaders(request)
    }

    private fun checkForbiddenHeaders(request: HttpRequestData) {
        val headers = request.headers

        // Throws UnsafeHeaderException on the first unsafe header found; later ones are not checked.
        HttpHeaders.UnsafeHeadersList
            .forEach { header ->
                if (headers.contains(header)) {
                    throw UnsafeHeaderException(header)
                }
            }
    }
}
