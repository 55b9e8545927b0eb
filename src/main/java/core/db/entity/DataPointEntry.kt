/*
 * One DATAPOINTS row, holding its id, time and details text.
 */
package core.db.entity

class DataPointEntry(val id: Long, val time: Long, val details: String)
