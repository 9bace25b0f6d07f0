/*
 * Opens the Auth0 login page with an account path to redirect to, but only while the OIDC flag is
 * false.
 */
package axis.android.sdk.dr.login.usecases

import android.app.Activity
import axis.android.sdk.app.auth.Auth0Helper
import axis.android.sdk.dr.featureflag.FeatureFlagRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OpenLoginPageWithRedirectToAccountUseCase @Inject constructor(
    private val featureFlagRepository: FeatureFlagRepository,
    private val auth0Helper: Auth0Helper
) {
    fun openLoginPageWithRedirectToAccount(activity: Activity, accountPath: String?) {
        when (featureFlagRepository.getFeatureFlagOIDCEnabled()) {
            false -> auth0Helper.openLoginPageWithRedirectToAccount(activity, accountPath)
            // With OIDC enabled the call does nothing: no screen is opened and accountPath is
            // ignored.
            true -> {//DO NOTHING
            }
        }
    }
}
