/*
 * Runs the whole flush as a single task on the instance's executor, so the caller never blocks on
 * storage or network work. Stored data points are first turned into batch rows; batches are then
 * fetched with a limit of 100 and sent in order, stopping at the first rejection so the rest wait
 * for a later flush. Remote logs are sent afterwards with the same base request, and any throwable
 * is logged at level 1 instead of being rethrown.
 */
package sdk.flush

import android.content.Context
import core.data.SdkStorage
import core.db.entity.BatchEntry
import core.model.SdkInstance
import sdk.api.LogRequest
import sdk.api.ReportAddPayload
import sdk.api.ReportAddRequest

/**
 * On the instance's thread: packs the stored events into batches, sends each batch to the report
 * endpoint (a batch is deleted once the server took it) and then the error logs kept since.
 */
internal object EventFlusher {
    private const val tag = "Core_EventFlusher"
    private const val MAX_BATCHES = 100

    fun flush(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.executor.execute {
            try {
                val storage = SdkStorage.getLocalStorage(context, sdkInstance)
                val repository = SdkStorage.getController(sdkInstance).repository
                // Each pass turns one sync request into one batch row, until a sync request comes
                // back with no data points.
                while (true) {
                    val syncRequest = storage.getSyncRequest()
                    if (syncRequest.dataPoints.isEmpty()) {
                        break
                    }
                    val payload = storage.buildSyncPayload(syncRequest, storage.getSessionInfo(), sdkInstance)
                    storage.insertBatchData(BatchEntry(-1L, payload))
                    // The data points are deleted only after their batch row is inserted, so a
                    // throw from the insert leaves them in storage to be batched again.
                    storage.deleteDataPoints(syncRequest.dataPoints)
                }
                val baseRequest = storage.getBaseRequest()
                for (batch in storage.getBatchData(MAX_BATCHES)) {
                    val request = ReportAddRequest(
                        baseRequest,
                        ReportAddPayload(batch.payload, baseRequest.queryParams.toJson()),
                        batch.payload.optString("MOE-REQUEST-ID")
                    )
                    // A rejected batch stays stored and the loop ends, which keeps batches in
                    // order for the retry.
                    if (!repository.reportAdd(request).isSuccess) {
                        sdkInstance.logger.log(2) { "$tag flush() : report not accepted, will retry later" }
                        break
                    }
                    // The batch is deleted and the sync time is stamped only after the server
                    // accepted it.
                    storage.deleteBatchData(batch)
                    storage.setLastSyncTime(System.currentTimeMillis())
                }
                // Reached whether the batch loop finished or broke on a rejection.
                val logs = sdkInstance.logger.takeRemoteLogs()
                if (logs.isNotEmpty()) {
                    repository.sendLog(LogRequest(baseRequest, logs))
                }
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) { "$tag flush() : " }
            }
        }
    }
}
