/*
 * Adapts a settings label into a no-argument click callback forwarding to
 * SettingsFragment.handleSettingsItemClick.
 */
package axis.android.sdk.app.home.ui

internal class SettingsItemClick(private val fragment: SettingsFragment, private val item: String) :
    () -> Unit {
    override operator fun invoke() {
        fragment.handleSettingsItemClick(item)
    }
}
