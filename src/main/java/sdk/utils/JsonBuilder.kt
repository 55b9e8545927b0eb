/*
 * Chainable wrapper that puts keys into one JSONObject and returns that same object from build.
 */
package sdk.utils

import org.json.JSONObject

class JsonBuilder(private val json: JSONObject = JSONObject()) {
    fun put(key: String, value: Any?): JsonBuilder {
        json.put(key, value)
        return this
    }

    fun build(): JSONObject = json
}
