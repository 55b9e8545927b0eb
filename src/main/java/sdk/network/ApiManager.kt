/*
 * Builds and sends the SDK's HTTP calls: token verification, device authentication, config fetch,
 * device add, report add and remote log upload. Each call starts from baseUri, appends its own
 * path, attaches a JSON body and headers, and runs a NetworkCall synchronously, returning its
 * NetworkResult. Verify and authenticate build their request directly with fixed headers. The
 * other calls go through requestBuilder with the authorization handler and the request's
 * encryption key. Every result-returning method catches any throwable, logs it and returns
 * FailureResult with code -100 and an empty body, so callers always get a result object.
 */
package sdk.network

import ha.FailureResult
import ha.NetworkCall
import ha.NetworkRequest
import ha.NetworkResult
import ha.RequestBuilder
import ha.RequestType
import org.json.JSONArray
import org.json.JSONObject
import sdk.api.ConfigApiRequest
import sdk.api.DeviceAddRequest
import sdk.api.LogRequest
import sdk.api.ReportAddRequest
import sdk.auth.AuthorizationHandler
import sdk.handler.ResponseHandler
import sdk.logging.LogEntry
import sdk.utils.JsonBuilder
import sdk.utils.baseUri
import sdk.utils.requestBuilder
import core.model.SdkInstance

/*****************************
 * @ClassName     ApiManager
 * *****************************/

internal class ApiManager(
    private val sdkInstance: SdkInstance,
    private val authorizationHandler: AuthorizationHandler
) {

    private val tag = "Core_ApiManager"

    fun verifyToken(token: String): NetworkResult {
        try {
            // The token is sent as a Bearer Authorization header; no authorization handler or
            // encryption key takes part in this request.
            val request: NetworkRequest = RequestBuilder(
                baseUri(sdkInstance)
                    .appendEncodedPath("gatekeepersdk/v1/verify")
                    .build(),
                RequestType.GET
            )
                .header("Authorization", "Bearer $token")
                .header("MOENGAGE-AUTH-VERSION", "v1")
                .responseHandler(ResponseHandler())
                .build()
            return NetworkCall(request, sdkInstance).execute()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag deviceAdd() : "
            }
        }
        return FailureResult(-100, "")
    }

    fun authorizeDevice(): NetworkResult {
        try {
            // The body carries only the app id, wrapped by RequestBodyBuilder.buildDataPayload,
            // and the request does not pass through the authorization handler.
            val request: NetworkRequest = RequestBuilder(
                baseUri(sdkInstance)
                    .appendEncodedPath("gatekeepersdk/v1/authenticate")
                    .build(),
                RequestType.POST
            )
                .body(
                    RequestBodyBuilder()
                        .buildDataPayload(sdkInstance.appId)
                )
                .header("MOENGAGE-AUTH-VERSION", "v1")
                .responseHandler(ResponseHandler())
                .build()
            return NetworkCall(request, sdkInstance).execute()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag authorizeDevice() : "
            }
        }

        return FailureResult(-100, "")
    }

    fun configApi(request: ConfigApiRequest): NetworkResult {
        try {
            // appendEncodedPath inserts pathSegment exactly as given, so the segment must already
            // be URL-safe.
            val builder = baseUri(sdkInstance)
                .appendEncodedPath("v3/sdkconfig/android/")
                .appendEncodedPath(request.pathSegment)

            val body = RequestBodyBuilder().buildConfigJson(request)
            val requestBuilder = requestBuilder(
                builder.build(),
                RequestType.POST,
                sdkInstance,
                authorizationHandler,
                request.networkDataEncryptionKey
            ).body(body)

            return NetworkCall(requestBuilder.build(), sdkInstance).execute()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag configApi() : "
            }
        }
        return FailureResult(-100, "")
    }

    fun deviceAdd(request: DeviceAddRequest): NetworkResult {
        try {
            // Unlike configApi, the segment here goes through appendPath, which percent-encodes
            // it.
            val uri = baseUri(sdkInstance)
                .appendEncodedPath("v2/sdk/device")
                .appendPath(request.pathSegment)
                .build()

            // The request id is sent as a header in addition to the JSON body built from the
            // request payload.
            val builder = requestBuilder(
                uri,
                RequestType.POST,
                sdkInstance,
                authorizationHandler,
                request.networkDataEncryptionKey
            )
                .body(RequestBodyBuilder().buildDeviceAddJson(request))
                .header("MOE-REQUEST-ID", request.requestId)

            return NetworkCall(builder.build(), sdkInstance).execute()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag deviceAdd() : "
            }
        }

        return FailureResult(-100, "")
    }

    fun reportAdd(reportAddRequest: ReportAddRequest): NetworkResult {
        try {
            // Uri.Builder methods modify the builder itself, so the paths appended below need no
            // reassignment before uri.build().
            val uri = baseUri(sdkInstance)
            // Integration calls use a fixed path and ignore pathSegment.
            if (reportAddRequest.isIntegrationCall) {
                uri.appendEncodedPath("integration/send_report_add_call")
            } else {
                uri.appendEncodedPath("v2/sdk/report")
                    .appendEncodedPath(reportAddRequest.pathSegment)
            }
            val body = reportAddRequest.payload.json
            // The request id key is removed from the JSON body and sent only as the request-id
            // header below, and query_params is added next to the payload data.
            body.remove("MOE-REQUEST-ID")
            body.put("query_params", reportAddRequest.payload.queryParams)

            val requestBuilder =
                requestBuilder(
                    uri.build(),
                    RequestType.POST,
                    sdkInstance,
                    authorizationHandler,
                    reportAddRequest.networkDataEncryptionKey
                )
                    .header("MOE-REQUEST-ID", reportAddRequest.requestId)
                    .body(body)
            return NetworkCall(requestBuilder.build(), sdkInstance).execute()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag reportAdd() : "
            }
        }
        return FailureResult(-100, "")
    }

    /**
     * Returns nothing: the NetworkResult is dropped, and failures are only logged.
     */
    fun sendLog(logRequest: LogRequest) {
        try {
            val uri = baseUri(sdkInstance)
                .appendEncodedPath("v1/sdk_logging/android")
                .appendEncodedPath(logRequest.pathSegment)
                .build()
            val builder =
                requestBuilder(
                    uri,
                    RequestType.POST,
                    sdkInstance,
                    authorizationHandler,
                    logRequest.networkDataEncryptionKey
                )
                    .skipLogging()
            val body = buildLogPayload(logRequest)
            builder.body(body)
            NetworkCall(builder.build(), sdkInstance).execute()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag sendLog() : "
            }
        }
    }

    private fun buildLogPayload(logRequest: LogRequest): JSONObject {
        return JsonBuilder().apply {
            put("query_params", logRequest.queryParams.toJson())
            val logArray = JSONArray()
            logRequest.logs.forEach {
                val logJson = buildRemoteLogJson(it)
                // buildRemoteLogJson returns null on a conversion error. Those entries and empty
                // objects are skipped, so one bad entry does not drop the rest of the batch.
                if (logJson != null && logJson.length() != 0) {
                    logArray.put(logJson)
                }
            }
            put("logs", logArray)
        }.build()
    }

    /**
     * Each entry becomes an object with log_type, sent_time and lake_fields, where lake_fields
     * holds msg and an optional trace. Any throwable yields null instead of failing the whole
     * upload.
     */
    private fun buildRemoteLogJson(logEntry: LogEntry): JSONObject? {
        try {
            val lakeFields = JsonBuilder().apply {
                put("msg", logEntry.detail.message)
                // The trace is added only when it has non-whitespace text; otherwise lake_fields
                // holds just msg.
                if (!logEntry.detail.trace.isNullOrBlank()) {
                    put("trace", logEntry.detail.trace)
                }
            }.build()

            return JsonBuilder().apply {
                put("log_type", logEntry.logType)
                put("sent_time", logEntry.sentTime)
                put("lake_fields", lakeFields)
            }.build()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag remoteLogToJson() : "
            }
        }
        return null
    }
}
