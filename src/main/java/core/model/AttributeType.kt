/*
 * Four kinds of attribute value, stored by name in the attribute cache.
 */
package core.model

enum class AttributeType {
    GENERAL,
    TIMESTAMP,
    LOCATION,
    DEVICE
}
