/*
 * Opens registration according to the OIDC flag. When it is false, the Auth0 helper's register
 * page opens. When it is true, the same OIDC activity that login uses is opened.
 */
package axis.android.sdk.dr.login.usecases

import android.app.Activity
import axis.android.sdk.app.auth.Auth0Helper
import axis.android.sdk.app.util.ActivityUtils
import axis.android.sdk.dr.featureflag.FeatureFlagRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OpenRegisterPageUseCase @Inject constructor(
    private val featureFlagRepository: FeatureFlagRepository,
    private val auth0Helper: Auth0Helper
) {
    fun openRegisterPage(activity: Activity) {
        when (featureFlagRepository.getFeatureFlagOIDCEnabled()) {
            false -> auth0Helper.openRegisterPage(activity)
            true -> ActivityUtils.openOIDCActivity(activity)
        }
    }
}
