package core.model

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One SDK instance per app id: its logger, the config the server sent and the thread its storage
 * and network work runs on.
 */
class SdkInstance(val appId: String) {
    val logger = SdkLogger(appId)

    @Volatile
    var remoteConfig: SdkConfig = SdkConfig()

    val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "sdk-$appId").apply { isDaemon = true }
    }

    override fun toString(): String {
        return "SdkInstance(appId='$appId')"
    }
}
