/*
 * Key, value and type for one user attribute; the value may be any object.
 */
package core.model

class Attribute(val key: String, val value: Any, val type: AttributeType) {
    override fun toString(): String {
        return "Attribute(key='$key', value=$value, type=$type)"
    }
}
