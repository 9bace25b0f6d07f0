/*
 * Routes post-login handling by the OIDC flag and hands the injected Auth0 helper to whichever
 * callback runs. The URI, which may be null, is forwarded only to the non-OIDC callback.
 */
package axis.android.sdk.dr.login.usecases

import android.net.Uri
import axis.android.sdk.app.auth.Auth0Helper
import axis.android.sdk.dr.featureflag.FeatureFlagRepository
import javax.inject.Inject

class HandleAfterLoginUseCase @Inject constructor(
    private val featureFlagRepository: FeatureFlagRepository,
    private val auth0Helper: Auth0Helper
) {
    fun handleAfterLogin(uri: Uri?, oidcLogin: (Auth0Helper) -> Unit, oldLogin: (Uri?, Auth0Helper) -> Unit) {
        when (featureFlagRepository.getFeatureFlagOIDCEnabled()) {
            false -> oldLogin(uri, auth0Helper)
            true -> oidcLogin(auth0Helper)
        }
    }
}
