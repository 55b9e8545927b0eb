/*
 * Value type for two flags; instances compare equal when both match.
 */
package app.request

data class Subscription(val cacheable: Boolean, val reusable: Boolean)
