/*
 * Passes each connectivity state it receives to the bound MainActivity's showConnectivityState
 * method.
 */
package axis.android.sdk.app.home.ui

import axis.android.sdk.common.network.ConnectivityModel

internal class ShowConnectivityState(private val receiver: MainActivity) : Function1<ConnectivityModel.State, Unit> {
    override fun invoke(p1: ConnectivityModel.State) {
        receiver.showConnectivityState(p1)
    }
}
