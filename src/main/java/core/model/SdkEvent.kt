/*
 * A named event with JSON attributes. time is set when the object is built, not when toJson runs,
 * and toString leaves it out.
 */
package core.model

import org.json.JSONObject

class SdkEvent(val name: String, val attributes: JSONObject) {
    val time: Long = System.currentTimeMillis()

    fun toJson(): JSONObject = JSONObject()
        .put("name", name)
        .put("attributes", attributes)
        .put("time", time)

    override fun toString(): String {
        return "SdkEvent(name='$name', attributes=$attributes)"
    }
}
