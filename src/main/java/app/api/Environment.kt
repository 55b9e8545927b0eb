/*
 * The two targets that ApiHelper switches on to choose hosts and strings.
 */
package app.api

enum class Environment {
    STAGING,
    PRODUCTION
}
