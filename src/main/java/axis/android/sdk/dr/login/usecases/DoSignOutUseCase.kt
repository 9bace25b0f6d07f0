/*
 * Picks the sign-out routine from the OIDC feature flag, read on every call. The caller supplies
 * both routines, and exactly one of them is invoked.
 */
package axis.android.sdk.dr.login.usecases

import axis.android.sdk.dr.featureflag.FeatureFlagRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DoSignOutUseCase @Inject constructor(
    private val featureFlagRepository: FeatureFlagRepository
) {
    fun doSignOut(oldSignOut: () -> Unit, oidcLogOut: () -> Unit) {
        when (featureFlagRepository.getFeatureFlagOIDCEnabled()) {
            false -> oldSignOut()
            true -> oidcLogOut()
        }
    }
}
