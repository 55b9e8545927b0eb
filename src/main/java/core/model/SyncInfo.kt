/*
 * The last sync time and key, with the count of pending batches.
 */
package core.model

class SyncInfo(val lastSyncTime: Long, val lastSyncKey: String, val pendingBatches: Int)
