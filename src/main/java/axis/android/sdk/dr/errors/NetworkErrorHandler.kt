/*
 * Shows error dialogs for the no-network, timeout and service failures raised by the base handler,
 * and for error requests posted on the event bus. start subscribes to three bus streams and adds
 * each subscription to the inherited disposables, so bus requests are handled only after start has
 * run. Every path ends in the String showError overload, which builds a dialog with an OK label
 * and shows it under dialogTag. Errors from the streams themselves go to logError.
 */
package axis.android.sdk.dr.errors

import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair

import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.dr.shared.errors.BaseNetworkErrorHandler

import dk.dr.webplayer.R

import io.reactivex.functions.Consumer

class NetworkErrorHandler(activity: AppCompatActivity, private val dialogTag: String) : BaseNetworkErrorHandler(activity) {
    override fun start() {
        super.start()
        disposables.add(
            RxEventBus.getInstance().showErrorDialogObservable
                .subscribe(
                    { throwable: Throwable ->
                        showErrorDialog(throwable)
                    },
                    Consumer { error: Throwable -> logError(error) }))

        disposables.add(RxEventBus.getInstance().showErrorMessageDialogObservable
                .subscribe(
                        { dialogRes: Pair<String, String?> ->
                            showErrorMessageDialog(dialogRes)
                        }, Consumer { error: Throwable -> logError(error) }))

        // This relay carries nullable resource IDs, which showErrorDialog resolves into strings.
        disposables.add(RxEventBus.getInstance().showErrorMessageResDialogRelay
                .subscribe(Consumer { dialogRes: Pair<Int?, Int?> -> showErrorDialog(dialogRes) }, Consumer { error: Throwable -> logError(error) }))
    }
    override fun showNoNetworkError() {
        showError(R.string.dlg_title_network_error, R.string.dlg_message_network_error)
    }

    override fun showTimeoutError() {
        showError(R.string.dlg_title_server_not_reachable_error, R.string.dlg_message_server_not_reachable_error)
    }

    override fun showServiceError(throwable: Throwable) {
        // throwable.message can be null; it is passed on unchanged as the dialog message.
        showErrorMessageDialog(Pair(getString(R.string.dlg_title_service_error), throwable.message))
    }

    internal fun showErrorMessageDialog(titleMessage: Pair<String, String?>) {
        showError(titleMessage.first, titleMessage.second)
    }

    private fun showErrorDialog(titleMessage: Pair<Int?, Int?>) {
        // A null in either slot returns early without showing anything, e.g. Pair(titleId, null)
        // produces no dialog.
        val titleRes = titleMessage.first ?: return
        val messageRes = titleMessage.second ?: return

        showError(getString(titleRes), getString(messageRes))
    }

    private fun showError(titleRes: Int, messageRes: Int) {
        showError(getString(titleRes), getString(messageRes))
    }

    /**
     * Every dialog from this handler shares dialogTag on the activity's supportFragmentManager.
     */
    private fun showError(title: String, message: String?) {
        DialogFactory.createErrorMessageDialog(
                title,
                message,
                getString(R.string.dlg_btn_ok),
                null,
                null)
        .show(activity.supportFragmentManager, dialogTag)
    }
}
