/*
 * Hosts the forgot-password screen: it wraps its base context through LocaleHelper, injects
 * dependencies, inflates its layout with view binding and makes the status bar transparent, and
 * reports each user touch to the application when the application implements InteractionTracker.
 */
package axis.android.sdk.app.templates.page.forgotpassword

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import axis.android.sdk.app.databinding.ActivityForgotPasswordBinding
import axis.android.sdk.app.state.AppStateHelper
import axis.android.sdk.common.util.InteractionTracker
import axis.android.sdk.common.util.LocaleHelper
import axis.android.sdk.uicomponents.UiUtils
import dagger.android.AndroidInjection
import javax.inject.Inject

class ForgotPasswordActivity : AppCompatActivity() {

    @Inject
    lateinit var appStateHelper: AppStateHelper

    private lateinit var binding: ActivityForgotPasswordBinding

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.attachContext(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // A true result makes onCreate return before inflating, which leaves binding unset.
        if (appStateHelper.relaunchAppIfNotInitialized(this)) {
            return
        }
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UiUtils.setStatusBarTransparent(this)
    }

    override fun onUserInteraction() {
        (application as? InteractionTracker)?.updateLastInteractionTime()
    }
}
