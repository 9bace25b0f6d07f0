/*
 * Builds provider ids as account id, an underscore, then item id, and strips that prefix off
 * again.
 */
package axis.android.sdk.app.downloads

import axis.android.sdk.client.account.AccountContentHelper

/**
 * Maps an item id to the id its download has in the download provider and back. The provider id
 * carries the account, so each account keeps its own download of an item.
 */
class DownloadProviderIdMapper(private val accountContentHelper: AccountContentHelper) {

    val accountId: String
        get() = accountContentHelper.accountActions.accountModel.accountId ?: NO_ACCOUNT

    /**
     * For example, account a1 and item 42 give a1_42, and with no account signed in it gives
     * not_set_42.
     */
    fun toProviderId(itemId: String): String = accountId + SEPARATOR + itemId

    /**
     * Null when the provider id belongs to another account.
     */
    fun toItemId(providerId: String): String? {
        val prefix = accountId + SEPARATOR
        // Only the prefix is removed, so item ids that contain underscores survive. a1_x_y gives
        // x_y for account a1 and null for account b2.
        return if (providerId.startsWith(prefix)) providerId.substring(prefix.length) else null
    }

    companion object {
        private const val SEPARATOR = "_"
        const val NO_ACCOUNT = "not_set"
    }
}
