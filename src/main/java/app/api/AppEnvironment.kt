/*
 * Fixes the environment at PRODUCTION; environment just delegates to that value.
 */
package app.api

object AppEnvironment {

    private val current = Environment.PRODUCTION

    val environment by this::current
}
