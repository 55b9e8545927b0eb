/*
 * Arguments for DbAdapter.query; a limit of 0 or less means no limit.
 */
package core.db.query

class QueryParams(
    val projection: Array<String>,
    val whereClause: WhereClause?,
    val orderBy: String? = null,
    val limit: Int = -1
)
