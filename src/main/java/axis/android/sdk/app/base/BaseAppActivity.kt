/*
 * Gives the app's activities a shared startup sequence. onCreate runs the base setup and then lets
 * the injected AppStateHelper decide whether the app must be relaunched. If it does not, onCreate
 * locks phones to portrait, calls the subclass's bind(), and creates a NetworkErrorHandler with
 * the message dialog tag.
 */
package axis.android.sdk.app.base

import android.content.pm.ActivityInfo
import android.os.Bundle

import axis.android.sdk.app.state.AppStateHelper
import axis.android.sdk.client.base.BaseActivity
import axis.android.sdk.dr.errors.NetworkErrorHandler
import axis.android.sdk.navigation.api.FragmentNavigator
import axis.android.sdk.uicomponents.UiUtils

import javax.inject.Inject

abstract class BaseAppActivity : BaseActivity() {

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var appStateHelper: AppStateHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The early return skips orientation, bind() and the error handler, so subclasses cannot
        // assume bind() ran when a relaunch happens.
        if (relaunchAppIfNotInitialized()) {
            return
        }

        updateOrientation()

        // Bind any fields
        bind()
        NetworkErrorHandler(this, MESSAGE_DIALOG_TAG)
    }

    protected open fun relaunchAppIfNotInitialized(): Boolean {
        return appStateHelper.relaunchAppIfNotInitialized(this)
    }

    private fun updateOrientation() {
        if (!UiUtils.isTablet(this)) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Attach any fields
     */
    abstract fun bind()

    companion object {
        protected const val MESSAGE_DIALOG_TAG = "message_dialog"
    }
}
