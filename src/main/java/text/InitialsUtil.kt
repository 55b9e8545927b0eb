/*
 * Joins the uppercased first letter of each whitespace-separated word, so "ann lee" gives "AL"; a
 * null or blank name gives an empty result.
 */
package text

object InitialsUtil {
    fun getInitials(name: String?): String {
        if (name.isNullOrBlank()) return ""
        return name.trim().split(Regex("\\s+"))
            .filter { it.isNotEmpty() }
            .joinToString("") { it.substring(0, 1).uppercase() }
    }
}
