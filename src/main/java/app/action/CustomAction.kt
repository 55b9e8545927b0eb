/*
 * Action with an optional key-value map; toString prints only the map.
 */
package app.action

import actions.ActionType

class CustomAction(
    action: ActionType,
    @JvmField val keyValuePairs: Map<String, Any>?
) : Action(action) {

    override fun toString(): String {
        return "CustomAction(keyValuePairs=$keyValuePairs)"
    }

}
