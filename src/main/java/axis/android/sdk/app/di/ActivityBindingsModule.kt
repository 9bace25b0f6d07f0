/*
 * Registers activities with dagger.android. For each abstract method, Dagger generates a
 * subcomponent and an injector factory keyed by the returned activity class. The activity then
 * uses that factory to have its @Inject fields filled. The module holds no state and provides no
 * objects itself.
 */
package axis.android.sdk.app.di

import axis.android.sdk.app.debug.DebugPreferencesActivity
import axis.android.sdk.app.home.ui.MainActivity
import axis.android.sdk.app.player.LinearPlayerActivity
import axis.android.sdk.app.player.PlayerActivity
import axis.android.sdk.app.profile.ui.SwitchProfileActivity
import axis.android.sdk.app.startup.ui.StartupActivity
import axis.android.sdk.app.templates.page.forgotpassword.ForgotPasswordActivity
import axis.android.sdk.app.templates.page.signin.SignInActivity
import axis.android.sdk.chromecast.ExpandedControllerActivity
import axis.android.sdk.oidc.authentication.OIDCActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Suppress("UnnecessaryAbstractClass")
@Module
abstract class ActivityBindingsModule {

    /**
     * Only the return type counts; the method is never called, so its name need not follow any
     * pattern.
     */
    @ContributesAndroidInjector
    abstract fun getOIDCActivity(): OIDCActivity

    @ContributesAndroidInjector
    abstract fun startupActivity(): StartupActivity

    @ContributesAndroidInjector
    abstract fun switchProfileActivity(): SwitchProfileActivity

    @ContributesAndroidInjector
    abstract fun mainActivity(): MainActivity

    @ContributesAndroidInjector
    abstract fun playerActivity(): PlayerActivity

    @ContributesAndroidInjector
    abstract fun linearPlayerActivity(): LinearPlayerActivity

    @ContributesAndroidInjector
    abstract fun expandedControllerActivity(): ExpandedControllerActivity

    @ContributesAndroidInjector
    abstract fun debugPreferencesActivity(): DebugPreferencesActivity

    @ContributesAndroidInjector
    abstract fun signInActivity(): SignInActivity

    @ContributesAndroidInjector
    abstract fun forgotPasswordActivity(): ForgotPasswordActivity
}
