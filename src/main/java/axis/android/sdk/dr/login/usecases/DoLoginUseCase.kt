/*
 * Starts login according to the OIDC feature flag, which is read again on every call: when it is
 * false the Auth0 helper opens its login page, and when it is true the OIDC activity is opened
 * from the given activity.
 */
package axis.android.sdk.dr.login.usecases

import android.app.Activity
import axis.android.sdk.app.auth.Auth0Helper
import axis.android.sdk.app.util.ActivityUtils
import axis.android.sdk.dr.featureflag.FeatureFlagRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DoLoginUseCase @Inject constructor(
    private val featureFlagRepository: FeatureFlagRepository,
    private val auth0Helper: Auth0Helper
) {
    fun doLogin(activity: Activity) {
        when (featureFlagRepository.getFeatureFlagOIDCEnabled()) {
            false -> auth0Helper.openLoginPage(activity)
            true -> ActivityUtils.openOIDCActivity(activity)
        }
    }
}
