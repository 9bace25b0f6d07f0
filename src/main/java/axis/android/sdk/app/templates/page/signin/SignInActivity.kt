/*
 * Hosts the sign-in screen. The base context is wrapped by LocaleHelper, and dependencies are
 * injected before anything else runs. The layout is inflated only when AppStateHelper does not
 * relaunch the app. Every user interaction is reported to the application if it implements
 * InteractionTracker.
 */
package axis.android.sdk.app.templates.page.signin

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import axis.android.sdk.app.databinding.ActivitySignInBinding
import axis.android.sdk.app.state.AppStateHelper
import axis.android.sdk.common.util.InteractionTracker
import axis.android.sdk.common.util.LocaleHelper
import axis.android.sdk.uicomponents.UiUtils

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * Sign in window activity
 *
 */
class SignInActivity : AppCompatActivity() {
    @Inject
    lateinit var appStateHelper: AppStateHelper

    private lateinit var binding: ActivitySignInBinding

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.attachContext(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so appStateHelper is already set when it is read
        // two lines below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // When this returns true, onCreate stops early and binding is never assigned, so nothing
        // else in this activity may read it in that case.
        if (appStateHelper.relaunchAppIfNotInitialized(this)) return

        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UiUtils.setStatusBarTransparent(this)
    }

    public override fun onUserInteraction() {
        if (application is InteractionTracker) {
            (application as InteractionTracker).updateLastInteractionTime()
        }
    }
}
