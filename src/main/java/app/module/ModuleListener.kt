/*
 * Callbacks a module implements for SDK lifecycle events: module setup, SDK init, migration from
 * an old to a new SDK instance, app open and logout. Either migration database adapter may be
 * null.
 */
package app.module

import android.content.Context
import core.db.DbAdapter
import core.model.SdkInstance

interface ModuleListener {
    fun initialiseModule(context: Context)

    fun onSdkInit(context: Context, sdkInstance: SdkInstance)

    fun onDatabaseMigration(
        context: Context,
        newSdkInstance: SdkInstance,
        oldSdkInstance: SdkInstance,
        dbAdapter: DbAdapter?,
        oldDbAdapter: DbAdapter?
    )

    fun onAppOpen(context: Context, sdkInstance: SdkInstance)

    fun onLogout(context: Context, sdkInstance: SdkInstance)
}
