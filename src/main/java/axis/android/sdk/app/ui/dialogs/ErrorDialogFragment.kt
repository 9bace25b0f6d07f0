/*
 * Shows an error dialog built from a MessageDialogUiModel that newInstance packs into the fragment
 * arguments. onCreateDialog reads the model back, inflates the layout, applies cancelability,
 * close-button visibility and texts, then wires both buttons. Confirm reports POSITIVE and close
 * reports NEGATIVE to the model's callbacks, and each then dismisses. onDestroy clears the model's
 * buttonAction.
 */
package axis.android.sdk.app.ui.dialogs

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import axis.android.sdk.app.databinding.ErrorDialogBinding
import axis.android.sdk.app.ui.dialogs.util.DialogUtil
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.ui.dialogs.model.MessageDialogUiModel
import axis.android.sdk.common.util.FragmentUtils

class ErrorDialogFragment : DialogFragment() {
    private lateinit var binding: ErrorDialogBinding

    /**
     * Set in onCreateDialog and read by the click handlers and onDestroy, so onDestroy checks
     * isInitialized in case the dialog was never created.
     */
    private lateinit var messageDialogUiModel: MessageDialogUiModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        messageDialogUiModel =
            FragmentUtils.getParcelableArg<MessageDialogUiModel>(
                this,
                KEY_MESSAGE_DLG_UI_MODEL
            ) as MessageDialogUiModel

        if (messageDialogUiModel == null) {
            dismiss()
        } else {
            binding = ErrorDialogBinding.inflate(layoutInflater)
            val builder = AlertDialog.Builder(requireActivity())
            // Assigned before setCloseButtonVisibility because that method reads isCancelable to
            // decide whether to hide the close button.
            isCancelable = messageDialogUiModel.isCancelable
            setCloseButtonVisibility()
            setTexts()
            builder.setView(binding.root)
            val dialog = builder.create()
            DialogUtil.setLayoutDirection(dialog)
            binding.btnConfirm.setOnClickListener { onConfirmButtonClicked() }
            binding.dialogButtonClose.setOnClickListener { onCloseDialogButtonClicked() }
            return dialog
        }
        return super.onCreateDialog(savedInstanceState)
    }

    private fun onConfirmButtonClicked() {
        messageDialogUiModel.buttonAction?.call(ButtonAction.POSITIVE)
        dismiss()
    }

    private fun onCloseDialogButtonClicked() {
        (messageDialogUiModel.cancelButtonAction ?: messageDialogUiModel.buttonAction)?.call(ButtonAction.NEGATIVE)
        dismiss()
    }

    override fun onDestroy() {
        if (this::messageDialogUiModel.isInitialized) {
            // Drops the callback reference when the fragment is destroyed, so the model no longer
            // points at it afterward.
            messageDialogUiModel.buttonAction = null
        }
        super.onDestroy()
    }

    private fun setCloseButtonVisibility() {
        // The close button stays visible when the dialog is cancelable or a cancel callback
        // exists; only a non-cancelable dialog with no cancelButtonAction hides it.
        if (!isCancelable) {
            if (messageDialogUiModel.cancelButtonAction == null) {
                binding.dialogButtonClose.visibility = View.GONE
            }
        }
    }

    private fun setTexts() {
        binding.errorTitle.text = messageDialogUiModel.title
        // A null message shows empty text instead of being passed to fromHtml.
        if (messageDialogUiModel.message == null) {
            binding.errorMessage.text = ""
        } else {
            // The Html.fromHtml overload with a flags argument exists only from API 24 (N), so
            // older versions use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.errorMessage.text =
                    Html.fromHtml(messageDialogUiModel.message, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.errorMessage.text = Html.fromHtml(messageDialogUiModel.message)
            }
        }
        binding.btnConfirm.text = messageDialogUiModel.positiveButtonTitle
    }

    companion object {
        private const val KEY_MESSAGE_DLG_UI_MODEL = "message_dialog_ui_model"

        @JvmStatic
        fun newInstance(messageDialogUiModel: MessageDialogUiModel): ErrorDialogFragment {
            val args = Bundle()
            args.putParcelable(KEY_MESSAGE_DLG_UI_MODEL, messageDialogUiModel)
            val fragment = ErrorDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
