/*
 * Turns network results into the SDK's typed results. Every parser treats a result that is not a
 * SuccessResult as failure. Config and verify turn parse errors into a failed or false result,
 * while authorize lets a JSONException reach its caller.
 */
package sdk.repository

import core.config.BatchConfig
import core.model.SdkConfig
import ha.NetworkResult
import ha.SuccessResult
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import sdk.api.AuthorizeDeviceResult
import sdk.api.ReportAddResult
import t9.ConfigResult

/**
 * Answers of the SDK's server are {"status": ..., "data": {...}}.
 */
internal class ResponseParser {

    /**
     * Throws JSONException when the body is not a JSON object; a missing or non-object "data"
     * field gives an empty object instead.
     */
    private fun data(result: SuccessResult): JSONObject =
        JSONObject(result.body).optJSONObject("data") ?: JSONObject()

    /**
     * A null array gives an empty set, and names that repeat collapse into one entry.
     */
    private fun JSONArray?.toSet(): Set<String> =
        if (this == null) emptySet() else (0 until length()).map { getString(it) }.toSet()

    fun parseConfig(result: NetworkResult): ConfigResult {
        if (result !is SuccessResult) {
            return ConfigResult(false, null)
        }
        return try {
            val data = data(result)
            val defaults = BatchConfig()
            // A missing batch_count keeps BatchConfig's default, and a missing list becomes an
            // empty set.
            val eventConfig = BatchConfig(
                batchCount = data.optInt("batch_count", defaults.batchCount),
                flushEventNames = data.optJSONArray("flush_events").toSet(),
                blackListEvents = data.optJSONArray("blacklist_events").toSet(),
                gdprWhitelistEvents = data.optJSONArray("gdpr_whitelist_events").toSet()
            )
            ConfigResult(true, SdkConfig(eventConfig))
        } catch (e: JSONException) {
            ConfigResult(false, null)
        }
    }

    fun parseDeviceAdd(result: NetworkResult): Boolean = result is SuccessResult

    fun parseVerify(result: NetworkResult): Boolean {
        // Gives false when "valid" is absent or when the body fails to parse.
        return result is SuccessResult && runCatching { data(result).optBoolean("valid") }.getOrDefault(false)
    }

    @Throws(JSONException::class)
    fun parseAuthorize(result: NetworkResult): AuthorizeDeviceResult {
        if (result !is SuccessResult) {
            return AuthorizeDeviceResult(false, null)
        }
        // getString throws when "token" is absent, and the exception goes to the caller.
        return AuthorizeDeviceResult(true, data(result).getString("token"))
    }

    /**
     * Only success or failure is kept; the body is never read.
     */
    fun parseReport(result: NetworkResult): ReportAddResult = ReportAddResult(result is SuccessResult)
}
