package app.util

import android.util.Log

object Logger {
    private const val DEFAULT_TAG = "cricscore"

    fun log(tag: String, message: String?) {
        Log.d(tag, message.toString())
    }

    fun debug(tag: String, message: String?) = log(tag, message)

    fun d(tag: String, message: String?) = log(tag, message)

    fun logDebug(tag: String, message: String?) = log(tag, message)

    fun info(tag: String, message: String?) {
        Log.i(tag, message.toString())
    }

    fun i(tag: String, message: String?) = info(tag, message)

    fun logInfo(tag: String, message: String?) = info(tag, message)

    fun error(tag: String, message: String?) {
        Log.e(tag, message.toString())
    }

    fun logError(tag: String, message: String?) = error(tag, message)

    fun error(t: Throwable) {
        Log.e(DEFAULT_TAG, t.toString(), t)
    }

    fun logException(t: Throwable) = error(t)

    fun printMyLog(t: Throwable) = error(t)

    fun print(level: Int, t: Throwable, message: () -> String) {
        Log.println(if (level <= 1) Log.ERROR else Log.DEBUG, DEFAULT_TAG, message() + Log.getStackTraceString(t))
    }

    object LoggerInstance {
        fun log(t: Throwable) = error(t)

        fun logException(t: Throwable) = error(t)
    }
}
