/*
 * Lists the three device kinds: phone, tablet and TV.
 */
package sdk

enum class DeviceType {
    PHONE,
    TABLET,
    TV
}
