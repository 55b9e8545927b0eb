/*
 * Lists the two action kinds, CUSTOM and REQUEST_NOTIFICATION, as enum constants.
 */
package actions

enum class ActionType {
    CUSTOM,
    REQUEST_NOTIFICATION
}
