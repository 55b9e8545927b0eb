/*
 * Account-scoped user data that adds nothing beyond what BaseData holds.
 */
package data.model

internal class UserData(
    accountMeta: AccountMeta
) : BaseData(accountMeta)
