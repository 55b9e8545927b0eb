/*
 * Account-scoped data for logout, with its own toString label.
 */
package data.model

internal class LogoutData(
    accountMeta: AccountMeta
) : BaseData(accountMeta) {
    override fun toString(): String {
        return "LogoutData(accountMeta=$accountMeta)"
    }
}
