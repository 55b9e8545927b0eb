/*
 * A data class, so two device attributes are equal when their key and value match.
 */
package core.model

data class DeviceAttribute(val key: String, val value: String)
