/*
 * Holds a log entry's type, sent time and message, with an optional trace.
 */
package sdk.logging

class LogEntry(val logType: String, val sentTime: String, val detail: LogDetail)

class LogDetail(val message: String, val trace: String?)
