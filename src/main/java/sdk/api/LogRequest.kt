/*
 * Copies a base API request and attaches the log entries to send.
 */
package sdk.api

import request.ApiRequest
import sdk.logging.LogEntry

class LogRequest(baseRequest: ApiRequest, val logs: List<LogEntry>) : ApiRequest(baseRequest)
