/*
 * Logs each event's JSON at level 4 through the instance logger, building the message inside a
 * lambda.
 */
package sdk.processing

import android.content.Context
import core.model.SdkEvent
import core.model.SdkInstance

internal object EventProcessor {
    fun logEvent(context: Context, event: SdkEvent, sdkInstance: SdkInstance) {
        sdkInstance.logger.log(4) { "Core_EventProcessor logEvent() : ${event.toJson()}" }
    }
}
