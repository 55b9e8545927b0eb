/*
 * A session id paired with the time it began.
 */
package core.model

class SessionInfo(val sessionId: String, val startTime: Long)
