/*
 * Builds the app's dialog fragments from plain arguments and returns them without showing them.
 * Each method packs titles, messages, button texts and callbacks into a UI model and hands it to
 * the matching fragment's newInstance. Several builders take a trailing vararg cancelable: its
 * first element, when given, overrides the model's isCancelable flag, and any further elements are
 * ignored. The password and PIN builders instead pass an empty message and a Consumer typed as a
 * Pair of ButtonAction and String.
 */
package axis.android.sdk.app.ui.dialogs.util

import android.content.Context
import androidx.core.util.Pair
import androidx.fragment.app.DialogFragment
import axis.android.sdk.app.R
import axis.android.sdk.app.common.auth.ui.ConfirmPasswordDialogFragment
import axis.android.sdk.app.common.auth.ui.ConfirmPinDialogFragment
import axis.android.sdk.app.player.dialog.DeregisterDeviceDialogFragment
import axis.android.sdk.app.player.dialog.DeregisterDeviceDialogUiModel
import axis.android.sdk.app.templates.page.epg.overlay.ItemDetailOverlayDialogFragment
import axis.android.sdk.app.templates.pageentry.itemdetail.fragment.EpisodeInfoDialogFragment
import axis.android.sdk.app.ui.dialogs.ConfirmationDialog
import axis.android.sdk.app.ui.dialogs.DownloadVideoQualityDialogFragment
import axis.android.sdk.app.ui.dialogs.ErrorDialogFragment
import axis.android.sdk.app.ui.dialogs.MandatoryLoginDialogFragment
import axis.android.sdk.app.ui.dialogs.NewConfirmationDialog
import axis.android.sdk.app.ui.dialogs.model.VideoQualityDialogUiModel
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.extension.EMPTY
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.ui.dialogs.model.ConfirmDialogUiModel
import axis.android.sdk.client.ui.dialogs.model.MessageDialogUiModel
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.playback.model.VideoQuality
import axis.android.sdk.service.model.AccountDevices
import axis.android.sdk.service.model.Device
import io.reactivex.functions.Consumer
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Factory class for creating dialogs.
 */
object DialogFactory {
    @JvmStatic
    fun createErrorMessageDialog(
        title: String?,
        message: String?,
        positiveButtonText: String?,
        negativeButtonText: String? = null,
        buttonAction: Action1<ButtonAction>?,
        cancelButtonAction: Action1<ButtonAction>? = null,
        vararg cancelable: Boolean?
    ): DialogFragment {
        val messageDialogUiModel = MessageDialogUiModel(
            title,
            message,
            positiveButtonText,
            negativeButtonText,
            buttonAction
        )
        // Only the first vararg element counts, and a null first element leaves the model's
        // default cancelable state untouched. The cancel action is attached only when cancelable
        // is true, so passing false drops cancelButtonAction even if one was supplied.
        if (cancelable.isNotEmpty()) {
            cancelable[0]?.let {
                messageDialogUiModel.isCancelable = it
                if (it) {
                    messageDialogUiModel.cancelButtonAction = cancelButtonAction
                }
            }
        }
        return ErrorDialogFragment.newInstance(messageDialogUiModel)
    }

    /**
     * The title is upper-cased with the device's default locale, so that locale's casing rules
     * apply. The single OK button has no action.
     */
    fun createMaxFollowReachedError(context: Context) = createErrorMessageDialog(
        title = context.getString(R.string.max_following_reached_title)
            .uppercase(Locale.getDefault()),
        message = context.getString(R.string.max_following_reached_body),
        positiveButtonText = context.getString(R.string.dlg_btn_ok),
        buttonAction = null
    )

    /**
     * Shows an already built model in the same fragment that is used for error messages.
     */
    fun createMessageDialog(dialogUiModel: MessageDialogUiModel): DialogFragment =
        ErrorDialogFragment.newInstance(dialogUiModel)

    /**
     * Creates dialog for password verification.
     *
     * @param context        the activity's context.
     * @param passwordAction the action with an entered pass as parameter if "OK" is clicked.
     * @return created dialog.
     */
    fun createConfirmPasswordDialog(
        context: Context,
        passwordAction: Consumer<Pair<ButtonAction, String>>
    ): DialogFragment =
        ConfirmPasswordDialogFragment.newInstance(
            ConfirmDialogUiModel(
                context.getString(R.string.dlg_title_confirm_password),
                String.EMPTY,
                context.getString(R.string.dlg_btn_confirm),
                null,
                null,
                passwordAction
            )
        )

    /**
     * Mirrors the password builder above. The PIN prompt string becomes the title, the message is
     * empty, no negative text is given, and the Consumer may be null here.
     */
    fun createConfirmPinDialog(
        context: Context,
        pinAction: Consumer<Pair<ButtonAction, String>>?
    ): DialogFragment =
        ConfirmPinDialogFragment.newInstance(
            ConfirmDialogUiModel(
                context.getString(R.string.dlg_enter_pin_message),
                String.EMPTY,
                context.getString(R.string.dlg_btn_confirm),
                null,
                null,
                pinAction
            )
        )

    /**
     * Creates dialog for deregistering device.
     *
     * @param accountDevices AccountDevices object.
     * @param buttonAction Action to perform after the confirmation positive button is clicked.
     * @return created dialog.
     */
    fun createDeregisterDialog(
        accountDevices: AccountDevices?,
        buttonAction: Action1<Device>?
    ): DeregisterDeviceDialogFragment = DeregisterDeviceDialogFragment.newInstance(
        DeregisterDeviceDialogUiModel(accountDevices, buttonAction)
    )

    /**
     * Creates dialog for showing episode details.
     *
     * @param episodeId episode Item ID
     * @param isFullScreen open dialog in full screen mode
     * @return created dialog.
     */
    @JvmStatic
    fun createEpisodeInfoDialog(episodeId: String, isFullScreen: Boolean): EpisodeInfoDialogFragment =
        EpisodeInfoDialogFragment.newInstance(episodeId, isFullScreen)

    /**
     * The Pair carries the callback first and the preselected quality second, while the model
     * constructor takes them the other way round. For example, Pair(action, q) becomes
     * VideoQualityDialogUiModel(q, action).
     */
    fun createVideoQualityDialog(
        qualityAction: Pair<Consumer<Pair<ButtonAction, VideoQuality>>, VideoQuality>
    ): DialogFragment {
        return DownloadVideoQualityDialogFragment.newInstance(
            VideoQualityDialogUiModel(qualityAction.second, qualityAction.first)
        )
    }

    /**
     * Creates dialog for showing item details.
     *
     * @param itemParams data to show correct item details
     * @return [ItemDetailOverlayDialogFragment]
     */
    fun createItemDetailOverlayDialog(itemParams: ItemParams): ItemDetailOverlayDialogFragment {
        return ItemDetailOverlayDialogFragment.newInstance(itemParams)
    }

    /**
     * Creates dialog for confirmation.
     *
     * @param title           dialog title.
     * @param buttonAction Action on button click.
     * @return created dialog.
     */
    @JvmStatic
    fun createConfirmationDialog(
        title: String?,
        message: String?,
        positiveButtonText: String?,
        negativeButtonText: String?,
        buttonAction: Action1<ButtonAction>?,
        vararg cancelable: Boolean
    ): DialogFragment {
        // Here cancelable is a non-null Boolean vararg, unlike in createErrorMessageDialog, so
        // there is no null element to skip.
        val confirmDialogUiModel = ConfirmDialogUiModel(
            title,
            message,
            positiveButtonText,
            negativeButtonText,
            buttonAction
        )
        // Only the first vararg value is read. When none is given, the model keeps its default
        // cancelable setting.
        if (cancelable.isNotEmpty()) {
            confirmDialogUiModel.isCancelable = cancelable[0]
        }
        return ConfirmationDialog.newInstance(confirmDialogUiModel)
    }

    /**
     * Creates dialog for confirmation.
     *
     * @param title           dialog title.
     * @param buttonAction Action on button click.
     * @return created dialog.
     */
    @JvmStatic
    fun createMandatoryLoginDialog(
        title: String?,
        message: String?,
        positiveButtonText: String?,
        negativeButtonText: String?,
        buttonAction: Action1<ButtonAction>?,
        vararg cancelable: Boolean
    ): DialogFragment {
        // Uses the same model construction as createConfirmationDialog; only the fragment that
        // renders it differs.
        val confirmDialogUiModel = ConfirmDialogUiModel(
            title,
            message,
            positiveButtonText,
            negativeButtonText,
            buttonAction
        )
        if (cancelable.isNotEmpty()) {
            confirmDialogUiModel.isCancelable = cancelable[0]
        }
        return MandatoryLoginDialogFragment.newInstance(confirmDialogUiModel)
    }

    /**
     * Creates dialog for confirmation.
     *
     * @param title           dialog title.
     * @param buttonAction Action on button click.
     * @return created dialog.
     */
    @JvmStatic
    fun createConfirmationDialogNew(
        title: String?,
        message: String?,
        positiveButtonText: String?,
        negativeButtonText: String?,
        buttonAction: Action1<ButtonAction>?,
        vararg cancelable: Boolean
    ): DialogFragment {
        // Builds the same model as the other confirmation builders but renders it with
        // NewConfirmationDialog, which hides the leave button when negativeButtonText is null or
        // empty.
        val confirmDialogUiModel = ConfirmDialogUiModel(
            title,
            message,
            positiveButtonText,
            negativeButtonText,
            buttonAction
        )
        if (cancelable.isNotEmpty()) {
            confirmDialogUiModel.isCancelable = cancelable[0]
        }
        // NewConfirmationDialog reads isCancelable back when it creates its dialog. That value
        // decides whether the close button is shown and whether the negative button dismisses the
        // dialog.
        return NewConfirmationDialog.newInstance(confirmDialogUiModel)
    }
}
