/*
 * Confirmation dialog built from a parcelable ConfirmDialogUiModel passed in through its
 * arguments. onCreateDialog reads the model, inflates the binding, and applies the model's
 * cancelable flag. It then fills in the title, message and button labels and wires the buttons.
 * Both buttons report their choice through the model's buttonAction. If there is no model, the
 * fragment dismisses itself at once.
 */
package axis.android.sdk.app.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.ConfirmationDialogBinding
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.ui.dialogs.model.ConfirmDialogUiModel
import axis.android.sdk.common.util.FragmentUtils

class ConfirmationDialog : DialogFragment() {
    /**
     * Set in onCreateDialog. Both setTexts and the button listeners read it.
     */
    private var confirmDialogUiModel: ConfirmDialogUiModel? = null
    lateinit var binding: ConfirmationDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, along with its model and binding, across configuration changes.
        retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        confirmDialogUiModel = FragmentUtils.getParcelableArg(this, KEY_CONFIRM_DLG_UI_MODEL) as ConfirmDialogUiModel?

        if (confirmDialogUiModel == null) {
            dismiss()
            return super.onCreateDialog(savedInstanceState)
        }

        binding = ConfirmationDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(requireActivity(), R.style.AppTheme_AlertDialog_NoTitle)
        dialog.setContentView(binding.root)
        // The dialog is built by hand, so the view hook is called here with the inflated root.
        onViewCreated(binding.root, savedInstanceState)
        // Must be set before setButtonsListener, which reads isCancelable to decide which buttons
        // dismiss the dialog.
        isCancelable = confirmDialogUiModel?.isCancelable ?: true

        setTexts()
        setButtonsListener()

        return dialog
    }

    private fun setTexts() {
        confirmDialogUiModel?.run {
            binding.dialogTitle.text = title
            binding.dialogMessage.text = message
            binding.dialogBtnSaveChanges.text = positiveButtonTitle
            binding.dialogBtnLeave.text = negativeButtonTitle
        }
    }

    private fun setButtonsListener() {
        // A non-cancelable dialog has no close button at all.
        if (isCancelable) {
            binding.dialogButtonClose.setOnClickListener { dismissDialog() }
        } else {
            binding.dialogButtonClose.visibility = View.GONE
        }

        // The dialog is dismissed before the POSITIVE callback runs.
        binding.dialogBtnSaveChanges.setOnClickListener {
            dismissDialog()
            confirmDialogUiModel?.buttonAction?.call(ButtonAction.POSITIVE)
        }

        binding.dialogBtnLeave.setOnClickListener {
            // When the dialog is not cancelable, the negative button reports NEGATIVE but leaves
            // the dialog open.
            if (isCancelable) dismissDialog()
            confirmDialogUiModel?.buttonAction?.call(ButtonAction.NEGATIVE)
        }
    }

    private fun dismissDialog() {
        // Dismisses only while the fragment is attached to a fragment manager.
        if (fragmentManager != null) {
            dismiss()
        }
    }

    companion object {
        private const val KEY_CONFIRM_DLG_UI_MODEL = "confirm_dialog_ui_model"

        /**
         * A null model is accepted. The resulting dialog dismisses itself when created.
         */
        fun newInstance(confirmDialogUiModel: ConfirmDialogUiModel?): ConfirmationDialog {
            val args = Bundle()
            args.putParcelable(KEY_CONFIRM_DLG_UI_MODEL, confirmDialogUiModel)
            val fragment = ConfirmationDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
