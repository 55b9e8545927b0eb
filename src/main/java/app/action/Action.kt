package app.action

import actions.ActionType

/**
 * just a holder class for passing action types.
 */
abstract class Action(@JvmField val actionType: ActionType)
