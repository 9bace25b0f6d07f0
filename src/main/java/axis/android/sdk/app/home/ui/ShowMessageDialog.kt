/*
 * Passes each message dialog model it receives to the bound DialogHelper's showMessageDialog.
 */
package axis.android.sdk.app.home.ui

import axis.android.sdk.client.ui.dialogs.model.MessageDialogUiModel

internal class ShowMessageDialog(private val receiver: DialogHelper) : Function1<MessageDialogUiModel, Unit> {
    override fun invoke(p1: MessageDialogUiModel) {
        receiver.showMessageDialog(p1)
    }
}
