/*
 * One BATCH_DATA row, with its stored text held as a JSONObject.
 */
package core.db.entity

import org.json.JSONObject

class BatchEntry(val id: Long, val payload: JSONObject)
