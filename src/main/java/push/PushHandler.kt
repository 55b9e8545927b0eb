package push

import android.content.Context
import core.SdkInstanceManager
import core.data.SdkStorage
import core.internal.trackEvent
import core.model.SdkEvent
import messaging.MessageFilter
import org.json.JSONObject

/**
 * Hands what FCM delivers to the SDK: the token is stored for the device record, a campaign
 * message is tracked as received.
 */
class PushHandler private constructor() {

    fun passPayload(context: Context, payload: Map<String, String>) {
        val instance = SdkInstanceManager.getDefaultInstance() ?: return
        val campaignId = payload[MessageFilter.KEY_CAMPAIGN_ID] ?: return
        context.trackEvent(
            SdkEvent("NOTIFICATION_RECEIVED", JSONObject().put(MessageFilter.KEY_CAMPAIGN_ID, campaignId)),
            instance
        )
    }

    fun passToken(context: Context, token: String) {
        val instance = SdkInstanceManager.getDefaultInstance() ?: return
        instance.executor.execute {
            SdkStorage.getLocalStorage(context, instance).setPushToken(token)
        }
    }

    companion object {
        private val instance = PushHandler()

        @JvmStatic
        fun getInstance(): PushHandler = instance
    }
}
