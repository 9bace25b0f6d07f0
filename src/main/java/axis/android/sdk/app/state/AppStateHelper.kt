/*
 * Supplies the startup-screen step for the shared app-state helper and passes the injected config,
 * connectivity and navigation objects straight through to the base class.
 */
package axis.android.sdk.app.state

import androidx.fragment.app.FragmentActivity

import axis.android.sdk.app.util.ActivityUtils
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.state.AxisAppStateHelper
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.navigation.api.FragmentNavigator

import javax.inject.Inject

class AppStateHelper
@Inject constructor(
    configAction: ConfigActions,
    connectivityModel: ConnectivityModel,
    fragmentNavigator: FragmentNavigator
) : AxisAppStateHelper(
    configAction,
    connectivityModel,
    fragmentNavigator
) {
    // Hands off entirely to ActivityUtils, so which screen opens is decided there, not in this
    // class.
    override fun openStartupScreen(activity: FragmentActivity) {
        ActivityUtils.openStartupActivity(activity)
    }
}
