package core

import android.content.Context
import core.data.SdkStorage
import core.db.entity.SessionRecord
import core.model.SdkInstance
import java.util.UUID

/**
 * Keeps the SDK instances by app id; the first one created is the default.
 */
object SdkInstanceManager {
    private val instances = LinkedHashMap<String, SdkInstance>()

    /**
     * Called once when the app starts. Storage and network work goes to the instance's own thread.
     */
    fun initialise(context: Context, appId: String) {
        val appContext = context.applicationContext ?: context
        val instance = synchronized(this) {
            if (instances.containsKey(appId)) {
                return
            }
            SdkInstance(appId).also { instances[appId] = it }
        }
        instance.executor.execute {
            try {
                val storage = SdkStorage.getLocalStorage(appContext, instance)
                storage.setAppId(appId)
                storage.insertSessionRecord(SessionRecord(UUID.randomUUID().toString(), System.currentTimeMillis()))
                SdkStorage.getController(instance).initialise(appContext)
            } catch (t: Throwable) {
                instance.logger.log(1, t) { "Core_SdkInstanceManager initialise() : " }
            }
        }
    }

    fun getInstanceForAppId(appId: String): SdkInstance? = synchronized(this) { instances[appId] }

    fun getDefaultInstance(): SdkInstance? = synchronized(this) { instances.values.firstOrNull() }
}
