/*
 * Receives one outcome: onSuccess with data, or onError; onMessage defaults to doing nothing.
 */
package app.api

interface ResultCallback<T> {
    open fun onMessage(message: String) {}
    abstract fun onError(throwable: Throwable)
    abstract fun onSuccess(data: T)
}
