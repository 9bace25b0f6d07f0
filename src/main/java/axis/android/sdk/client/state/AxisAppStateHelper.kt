/*
 * Guards screens that need a loaded app config. When the config is missing, it clears the fragment
 * back stack, opens the subclass's start-up screen and finishes the activity.
 */
package axis.android.sdk.client.state

import androidx.fragment.app.FragmentActivity
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.navigation.api.FragmentNavigator

/**
 * Restarts the app through its start-up screen when a screen is opened without the app set up
 * (e.g. restored after the process was killed, so no app config is loaded).
 */
abstract class AxisAppStateHelper(
    private val configActions: ConfigActions,
    private val connectivityModel: ConnectivityModel,
    private val fragmentNavigator: FragmentNavigator
) {

    abstract fun openStartupScreen(activity: FragmentActivity)

    /**
     * True when a relaunch was started; the caller then stops setting up the screen.
     */
    fun relaunchAppIfNotInitialized(activity: FragmentActivity): Boolean {
        if (configActions.isLoaded) {
            return false
        }
        // Finishing the activity after opening the start-up screen means Back does not lead to the
        // unconfigured screen.
        fragmentNavigator.clearBackStack(activity.supportFragmentManager)
        openStartupScreen(activity)
        activity.finish()
        return true
    }
}
