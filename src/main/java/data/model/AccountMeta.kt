/*
 * Wraps an app id, kept private and exposed only through toString.
 */
package data.model

internal class AccountMeta(
    private val appId: String
) {
    override fun toString(): String {
        return "AccountMeta(appId='$appId')"
    }
}
