/*
 * Opens the startup activity and passes through the showSplash value, which may be null.
 */
package axis.android.sdk.dr.login.usecases

import android.app.Activity
import axis.android.sdk.app.util.ActivityUtils
import axis.android.sdk.dr.featureflag.FeatureFlagRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OpenStartUpActivityUseCase @Inject constructor(
    private val featureFlagRepository: FeatureFlagRepository
) {
    fun openStartupActivity(activity: Activity, showSplash: Boolean?) {
        // Both branches make the identical call, so the flag is read but does not change the
        // outcome. Behaviour specific to one mode would go in its own branch.
        when (featureFlagRepository.getFeatureFlagOIDCEnabled()) {
            false -> ActivityUtils.openStartupActivity(activity, showSplash)
            true -> ActivityUtils.openStartupActivity(activity, showSplash)
        }
    }
}
