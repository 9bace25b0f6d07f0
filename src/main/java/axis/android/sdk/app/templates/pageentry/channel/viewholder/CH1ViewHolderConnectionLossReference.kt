/*
 * Wraps a CH1ViewHolder as a function value that passes each connectivity state to its
 * handleConnectionLoss.
 */
package axis.android.sdk.app.templates.pageentry.channel.viewholder

import axis.android.sdk.common.network.ConnectivityModel

internal class CH1ViewHolderConnectionLossReference(private val receiver: CH1ViewHolder) : (ConnectivityModel.State) -> Unit {

    override fun invoke(p1: ConnectivityModel.State) {
        receiver.handleConnectionLoss(p1)
    }
}
