/*
 * Editorial page that checks the session each time it resumes. It leaves for a homepage once the
 * user has a usable token and a verified location in the EU. The homepage route is looked up by a
 * key derived from the profile's segments and PIN setting.
 */
package axis.android.sdk.app.templates.page.editorial

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.account.profile.ProfileUtils
import axis.android.sdk.client.account.profile.getHomepageKeyForProfile
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.Screen
import javax.inject.Inject

class EuPortabilityEditorialFragment : EditorialFragment() {
    @Inject
    lateinit var pageNavigator: PageNavigator

    @Inject
    lateinit var profileModel: ProfileModel

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onResume() {
        super.onResume()
        // Leaves only when the token is real (not fallback or empty), and country and EU checks
        // now pass.
        if (!sessionManager.isFallbackToken &&
                !sessionManager.isTokenEmpty && isVerifiedInEu) {
            navigateToProfilePage()
        }
    }

    private val isVerifiedInEu: Boolean
        get() {
            // Both the country check and the in-EU flag must hold.
            return sessionManager.isCountryVerified && sessionManager.isDeviceInEu
        }

    private fun navigateToProfilePage() {
        // Without a loaded profile nothing happens and the user stays on this page.
        profileModel.profile?.let { profile ->
            val type = ProfileUtils.getTypeFromProfile(profile.segments, profile.pinEnabled)
            pageNavigator.changePage(
                    Screen.forPath(pageNavigator.lookupPageRouteWithKey(type.getHomepageKeyForProfile())?.path, false))
        }
    }
}
