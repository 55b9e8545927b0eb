/*
 * Converts the event's attributes into a JSONObject, turning collections, maps and arrays into
 * their JSON forms through JSONObject.wrap.
 */
package event

import org.json.JSONObject

/**
 * The attributes of one tracked event.
 */
class EventProperties(private val attributes: Map<String, Any> = emptyMap()) {
    fun toJson(): JSONObject {
        val json = JSONObject()
        attributes.forEach { (name, value) -> json.put(name, JSONObject.wrap(value)) }
        return json
    }
}
