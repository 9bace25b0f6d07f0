/*
 * Exposes the user's account state by combining session authorization with the account model's
 * anonymous flag. It also offers sign-out helpers that clear cached account and profile data and
 * notify account-model listeners.
 */
package axis.android.sdk.dr.account

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.dr.featureflag.FeatureFlagRepository
import axis.android.sdk.dr.tokenrefresh.OIDCRepoClientInterface
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserAccountState @Inject constructor(
    val accountModel: AccountModel,
    private val profileModel: ProfileModel,
    private val sessionManager: SessionManager,
    val featureFlagRepository: FeatureFlagRepository,
    val oidcRepo: OIDCRepoClientInterface
) {
    /**
     * True only when the session is authorized and the account is not anonymous, so an authorized
     * anonymous session returns false.
     */
    fun isAuthorizedNotAnonymous(): Boolean {
        return isAccountAuthorized() && !isAnonymous()
    }

    private fun isAccountAuthorized() = sessionManager.isAccountAuthorized

    fun isAnonymous() = accountModel.isAnonymous

    fun clearAccountProfileCache() {
        accountModel.account = null
        profileModel.clearCache()
    }

    fun notifyAccountModelUpdateSignOut() {
        accountModel.notifyModelUpdates(AccountModel.Action.SIGN_OUT)
    }
}
