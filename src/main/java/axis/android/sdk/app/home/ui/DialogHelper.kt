/*
 * Wraps one FragmentManager to show app dialogs under fixed fragment tags. The error, message, PIN
 * and language dialogs first look up their tag and do nothing if a fragment with that tag already
 * exists, so repeated calls show at most one of each. The deregister, password and quality dialogs
 * skip that check, so each call adds a new dialog. Error and message dialogs share a tag, so while
 * either one is showing, a call to show the other is ignored. The context is used only by the PIN
 * and password factory calls.
 */
package axis.android.sdk.app.home.ui

import android.content.Context

import androidx.core.util.Pair
import androidx.fragment.app.FragmentManager

import axis.android.sdk.app.multilingual.ui.LanguageSelectorDialogFragment
import axis.android.sdk.app.ui.dialogs.ErrorDialogFragment
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.client.multilingual.model.LanguageSelectorUiModel
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.ui.dialogs.model.MessageDialogUiModel
import axis.android.sdk.client.util.trackFirebaseEvent
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.playback.model.VideoQuality
import axis.android.sdk.service.model.AccountDevices
import axis.android.sdk.service.model.Device

import io.reactivex.functions.Consumer

class DialogHelper(private val context: Context, private val fragmentManager: FragmentManager) {

    fun showErrorDialog(messageDialogUiModel: MessageDialogUiModel) {
        if (fragmentManager.findFragmentByTag(MESSAGE_DIALOG_TAG) == null) {
            // The Firebase event is recorded only when the error dialog will actually be shown,
            // not when it is suppressed by an existing one.
            trackFirebaseEvent("showErrorDialog message is ${messageDialogUiModel.message}, ${Thread.currentThread().stackTrace}")
            ErrorDialogFragment.newInstance(messageDialogUiModel).show(fragmentManager, MESSAGE_DIALOG_TAG)
        }
    }

    fun showConfirmPinDialog(pinAction: Consumer<Pair<ButtonAction, String>>?) {
        if (fragmentManager.findFragmentByTag(PIN_DIALOG_TAG) == null) {
            DialogFactory.createConfirmPinDialog(context, pinAction).show(fragmentManager, PIN_DIALOG_TAG)
        }
    }

    fun showMessageDialog(dialogUiModel: MessageDialogUiModel) {
        if (fragmentManager.findFragmentByTag(MESSAGE_DIALOG_TAG) == null) {
            DialogFactory.createMessageDialog(dialogUiModel).show(fragmentManager, MESSAGE_DIALOG_TAG)
        }
    }

    /**
     * first holds the account devices and second is the callback given to the dialog for a chosen
     * Device.
     */
    fun showDeregisterDialog(deregisterDevice: Pair<AccountDevices, Action1<Device>>) {
        DialogFactory.createDeregisterDialog(deregisterDevice.first, deregisterDevice.second).show(fragmentManager, DEREGISTER_DEVICE_DIALOG_TAG)
    }

    fun showConfirmPasswordDialog(passwordAction: Consumer<Pair<ButtonAction, String>>) {
        DialogFactory.createConfirmPasswordDialog(context, passwordAction).show(fragmentManager, CREDENTIAL_DIALOG_TAG)
    }

    /**
     * first is the callback given the pressed button and a VideoQuality, and second is a
     * VideoQuality passed to the dialog with it.
     */
    fun showDownloadQualityDialog(qualityAction: Pair<Consumer<Pair<ButtonAction, VideoQuality>>, VideoQuality>) {
        DialogFactory.createVideoQualityDialog(qualityAction).show(fragmentManager, DOWNLOAD_QUALITY_DIALOG_TAG)
    }

    fun showLanguageSwitcherDialog(languageSelectorUiModel: LanguageSelectorUiModel) {
        if (fragmentManager.findFragmentByTag(LANGUAGE_SWITCHER_DIALOG_TAG) == null) {
            LanguageSelectorDialogFragment.newInstance(languageSelectorUiModel).show(fragmentManager, LANGUAGE_SWITCHER_DIALOG_TAG)
        }
    }

    /**
     * These tags are the FragmentManager lookup keys for the duplicate checks. Giving two dialogs
     * the same tag makes either one block the other.
     */
    companion object {
        private const val MESSAGE_DIALOG_TAG = "message_dialog"
        private const val PIN_DIALOG_TAG = "confirm_pin_dialog"
        private const val DEREGISTER_DEVICE_DIALOG_TAG = "deregister_device_dialog"
        private const val CREDENTIAL_DIALOG_TAG = "confirm_password_dialog"
        private const val DOWNLOAD_QUALITY_DIALOG_TAG = "download_quality_dialog"
        private const val LANGUAGE_SWITCHER_DIALOG_TAG = "language_switcher"
    }
}
