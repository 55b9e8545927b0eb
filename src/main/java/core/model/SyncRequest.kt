package core.model

import core.db.entity.DataPointEntry

/**
 * The stored events of one report call and the id the server can tell a resent call by.
 */
class SyncRequest(val dataPoints: List<DataPointEntry>, val requestId: String)
