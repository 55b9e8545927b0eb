/*
 * Install states that trackStatus passes to the controller's postStatus.
 */
package data.model

enum class InstallType {
    INSTALL,
    UPDATE
}
