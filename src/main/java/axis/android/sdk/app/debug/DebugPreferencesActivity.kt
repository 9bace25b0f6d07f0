/*
 * Debug settings screen that supplies the base activity's default environment and version label,
 * and on an environment change clears the local session and the cast connection before relaunching
 * the app in a fresh process.
 */
package axis.android.sdk.app.debug

import android.content.Intent

import axis.android.sdk.app.home.viewmodel.MainActivityViewModel
import axis.android.sdk.app.startup.ui.StartupActivity
import axis.android.sdk.chromecast.ChromecastHelper
import axis.android.sdk.client.debugpreferences.BaseDebugPreferencesActivity

import com.jakewharton.processphoenix.ProcessPhoenix

import javax.inject.Inject

class DebugPreferencesActivity : BaseDebugPreferencesActivity() {
    override val defaultEnvironment: String = "prod"

    override val version: String = "4.21.0(421100)"

    @Inject
    lateinit var activityViewModel: MainActivityViewModel

    @Inject
    lateinit var chromecastHelper: ChromecastHelper

    override fun restartApp() {
        ProcessPhoenix.triggerRebirth(this, Intent(this, StartupActivity::class.java))
    }

    /**
     * Order matters: the rebirth ends the current process, so the sign-out and disconnect have to
     * run before it.
     */
    override fun changeEnvironment() {
        activityViewModel.handleSignOutLocally()
        chromecastHelper.disconnect()
        restartApp()
    }
}
