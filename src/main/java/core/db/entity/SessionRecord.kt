/*
 * A session id with its start time, which SdkInstanceManager takes from currentTimeMillis.
 */
package core.db.entity

class SessionRecord(val sessionId: String, val startTime: Long)
