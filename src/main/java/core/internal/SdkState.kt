/*
 * Top-level helpers that reach an instance's storage and controller through SdkStorage, creating
 * them on first use. isSdkEnabled reads the storage flag on each call.
 */
package core.internal

import android.content.Context
import core.data.SdkStorage
import core.model.SdkEvent
import core.model.SdkInstance

fun isSdkEnabled(context: Context, sdkInstance: SdkInstance): Boolean {
    return SdkStorage.getLocalStorage(context, sdkInstance).isEnabled()
}

fun Context.trackEvent(event: SdkEvent, sdkInstance: SdkInstance) {
    SdkStorage.getController(sdkInstance).eventTracker.trackEvent(this, event)
}
