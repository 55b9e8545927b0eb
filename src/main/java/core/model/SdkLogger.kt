/*
 * Writes every message to Logcat under one tag, prefixed with the app id. It also queues level 1
 * messages for takeRemoteLogs to hand over.
 */
package core.model

import android.util.Log
import sdk.logging.LogDetail
import sdk.logging.LogEntry

/**
 * Levels: 1 error, 2 warning, 3 info, 4 debug, 5 verbose. Errors are also kept until the next
 * flush sends them to the server's log endpoint.
 */
class SdkLogger(private val appId: String) {
    private val remoteLogs = ArrayList<LogEntry>()

    /**
     * The message lambda runs on every call, whatever the level. Levels other than 1 to 4 log as
     * verbose.
     */
    fun log(logLevel: Int = 5, throwable: Throwable? = null, message: () -> String) {
        val text = "$appId ${message()}"
        val priority = when (logLevel) {
            1 -> Log.ERROR
            2 -> Log.WARN
            3 -> Log.INFO
            4 -> Log.DEBUG
            else -> Log.VERBOSE
        }
        Log.println(priority, TAG, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
        if (logLevel == 1) {
            synchronized(remoteLogs) {
                // At most 50 errors wait in the queue. Later ones reach only Logcat until
                // takeRemoteLogs empties the list.
                if (remoteLogs.size < MAX_REMOTE_LOGS) {
                    remoteLogs.add(
                        LogEntry(
                            "error",
                            System.currentTimeMillis().toString(),
                            LogDetail(text, throwable?.let { Log.getStackTraceString(it) })
                        )
                    )
                }
            }
        }
    }

    /**
     * The copy and the clear happen under one lock, so no entry is lost or returned twice.
     */
    fun takeRemoteLogs(): List<LogEntry> = synchronized(remoteLogs) {
        val logs = remoteLogs.toList()
        remoteLogs.clear()
        logs
    }

    private companion object {
        const val TAG = "Sdk"
        const val MAX_REMOTE_LOGS = 50
    }
}
