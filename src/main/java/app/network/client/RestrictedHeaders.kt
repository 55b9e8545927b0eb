package app.network.client

import request.HttpRequestData
import http.HttpHeaders
import http.MatchTip

internal object RestrictedHeaders {

    fun validateRequest(request: HttpRequestData) {
        checkForbiddenHeaders(request)
    }

    private fun checkForbiddenHeaders(request: HttpRequestData) {
        val headers = request.headers

        // Throws MatchTip on the first unsafe header found; later ones are not checked.
        HttpHeaders.UnsafeHeadersList
            .forEach { header ->
                if (headers.contains(header)) {
                    throw MatchTip(header)
                }
            }
    }
}
