/*
 * Takes a consumer of button-action and string pairs and passes it to the bound DialogHelper's
 * showConfirmPasswordDialog. The consumer itself is never called here.
 */
package axis.android.sdk.app.home.ui

import androidx.core.util.Pair

import axis.android.sdk.client.ui.dialogs.model.ButtonAction

import io.reactivex.functions.Consumer

internal class ShowConfirmPasswordDialog(private val receiver: DialogHelper) : Function1<Consumer<Pair<ButtonAction, String>>, Unit> {
    override fun invoke(p1: Consumer<Pair<ButtonAction, String>>) {
        receiver.showConfirmPasswordDialog(p1)
    }
}
