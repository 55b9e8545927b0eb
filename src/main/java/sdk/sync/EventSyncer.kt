package sdk.sync

import android.content.Context
import core.data.SdkStorage
import core.model.SdkEvent
import core.model.SdkInstance

internal object EventSyncer {
    /**
     * Records when the latest event waiting to be sent was stored.
     */
    fun sync(context: Context, sdkInstance: SdkInstance, event: SdkEvent) {
        SdkStorage.getLocalStorage(context, sdkInstance).setLastInsertTime(event.time)
    }
}
