/*
 * Callbacks a navigation drawer makes to its host: item clicks, hiding, login, logout and profile
 * switching.
 */
package axis.android.sdk.app.home.ui

interface NavDrawerCallback {
    fun onDrawerItemClicked(pathObject: Any?, isPrimaryItem: Boolean): Boolean
    fun hideDrawer(hide: Boolean)
    fun onLoginButtonClicked()
    fun onProfileSwitch(pin: String?, profileId: String)
    fun onLogoutButtonClicked()
}
