/*
 * Push permission state, stored by name; UNKNOWN is the default when none is stored.
 */
package core.push

enum class PushState {
    UNKNOWN,
    ENABLED,
    DISABLED
}
