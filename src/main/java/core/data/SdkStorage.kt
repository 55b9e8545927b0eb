/*
 * Lazily builds and caches one LocalStorageImpl and one SdkController per app id, under one lock
 * so that racing first calls share one object. Instances with the same app id share both.
 */
package core.data

import android.content.Context
import core.db.DbAdapter
import core.model.SdkInstance
import core.storage.LocalStorageImpl

/**
 * One storage and one controller per SDK instance, kept by app id.
 */
internal object SdkStorage {
    private val storages = HashMap<String, LocalStorageImpl>()
    private val controllers = HashMap<String, SdkController>()

    fun getLocalStorage(context: Context, sdkInstance: SdkInstance): LocalStorageImpl = synchronized(this) {
        storages.getOrPut(sdkInstance.appId) {
            val appContext = context.applicationContext ?: context
            // Each app id gets its own database file, named sdk_ plus the id.
            LocalStorageImpl(appContext, sdkInstance, DbAdapter(appContext, "sdk_${sdkInstance.appId}"))
        }
    }

    fun getController(sdkInstance: SdkInstance): SdkController = synchronized(this) {
        controllers.getOrPut(sdkInstance.appId) { SdkController(sdkInstance) }
    }
}
