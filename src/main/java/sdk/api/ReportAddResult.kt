/*
 * Records only whether the server accepted a report-add call.
 */
package sdk.api

class ReportAddResult(val isSuccess: Boolean)
