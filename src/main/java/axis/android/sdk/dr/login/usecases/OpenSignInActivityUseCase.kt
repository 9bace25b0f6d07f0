/*
 * Opens the sign-in screen chosen by the OIDC feature flag.
 */
package axis.android.sdk.dr.login.usecases

import android.app.Activity
import axis.android.sdk.app.util.ActivityUtils
import axis.android.sdk.dr.featureflag.FeatureFlagRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OpenSignInActivityUseCase @Inject constructor(
    private val featureFlagRepository: FeatureFlagRepository
) {
    fun openSignActivity(activity: Activity, isNewTask: Boolean) {
        when (featureFlagRepository.getFeatureFlagOIDCEnabled()) {
            // isNewTask reaches only the non-OIDC sign-in activity; the OIDC branch ignores it.
            false -> ActivityUtils.openSignInActivity(activity, isNewTask)
            true -> ActivityUtils.openOIDCActivity(activity)
        }
    }
}
