/*
 * Passes a possibly null consumer of button-action and string pairs to the bound DialogHelper's
 * showConfirmPinDialog. It never calls the consumer here.
 */
package axis.android.sdk.app.home.ui

import androidx.core.util.Pair

import axis.android.sdk.client.ui.dialogs.model.ButtonAction

import io.reactivex.functions.Consumer

internal class ShowConfirmPinDialog(private val receiver: DialogHelper) : Function1<Consumer<Pair<ButtonAction, String>>?, Unit> {
    override fun invoke(p1: Consumer<Pair<ButtonAction, String>>?) {
        receiver.showConfirmPinDialog(p1)
    }
}
