/*
 * HTTP method of a request; NetworkCall sends a body only with POST.
 */
package ha

enum class RequestType {
    GET,
    POST
}
