/*
 * Open base holding account metadata; LogoutData and UserData extend it.
 */
package data.model

internal open class BaseData(
    val accountMeta: AccountMeta
) {
    override fun toString(): String {
        return "BaseData(accountMeta=$accountMeta)"
    }
}
