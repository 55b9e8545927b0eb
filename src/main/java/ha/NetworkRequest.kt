/*
 * Immutable description of one HTTP call, produced by RequestBuilder and sent by
 * NetworkCall.execute.
 */
package ha

import android.net.Uri
import org.json.JSONObject
import sdk.handler.ResponseHandler

class NetworkRequest(
    val uri: Uri,
    val requestType: RequestType,
    val headers: Map<String, String>,
    val body: JSONObject?,
    val responseHandler: ResponseHandler,
    val shouldLog: Boolean
)
