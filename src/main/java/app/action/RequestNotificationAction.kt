/*
 * Action holding a private request count, exposed only through toString output.
 */
package app.action

import actions.ActionType

class RequestNotificationAction(action: ActionType, private val requestCount: Int) :
    Action(action) {
    override fun toString(): String {
        return "RequestNotificationAction(requestCount=$requestCount)"
    }
}
