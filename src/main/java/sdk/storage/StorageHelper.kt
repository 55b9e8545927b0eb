package sdk.storage

import android.content.Context
import core.data.SdkStorage
import core.model.SdkInstance

internal object StorageHelper {
    /**
     * False once the user opted out of tracking: nothing is then stored or sent.
     */
    fun isStorageAndNetworkEnabled(context: Context, sdkInstance: SdkInstance): Boolean {
        return !SdkStorage.getLocalStorage(context, sdkInstance).isOptedOut()
    }
}
