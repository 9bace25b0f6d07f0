/*
 * Shows a confirmation dialog built from a ConfirmDialogUiModel that newInstance stores in the
 * fragment arguments under a private key. When the dialog is created the model is read back and
 * the view is inflated into a themed Dialog. Then isCancelable, the texts and the click listeners
 * are applied in that order, because setButtonsListener branches on the isCancelable value set
 * just before it. Button clicks report POSITIVE or NEGATIVE to the model's buttonAction. Without a
 * negative title the leave button is hidden and the save button is stretched to full width.
 */
package axis.android.sdk.app.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.ConfirmationDialogNewBinding
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.ui.dialogs.model.ConfirmDialogUiModel
import axis.android.sdk.common.util.FragmentUtils

/**
 * Simple confirmation dialog with custom title, message and confirm button name.
 */
class NewConfirmationDialog : DialogFragment() {
    /**
     * Filled in onCreateDialog from the arguments, and stays null when no model was passed, in
     * which case the fragment dismisses itself.
     */
    private var confirmDialogUiModel: ConfirmDialogUiModel? = null
    /**
     * Only initialised when the model is present, so setTexts and setButtonsListener may run only
     * after the inflation in onCreateDialog.
     */
    lateinit var binding: ConfirmationDialogNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag allows fragment to survive configurations.
        retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing argument casts to null rather than throwing, since the target type is
        // nullable, and that null leads to the dismiss path below.
        confirmDialogUiModel = FragmentUtils.getParcelableArg<Parcelable>(
            this,
            KEY_CONFIRM_DLG_UI_MODEL
        ) as ConfirmDialogUiModel?
        if (confirmDialogUiModel != null) {
            binding = ConfirmationDialogNewBinding.inflate(layoutInflater)
            val dialog =
                Dialog(requireActivity(), R.style.AppTheme_AlertDialog_NoTitle)

            dialog.setContentView(binding.root)
            onViewCreated(binding.root, savedInstanceState)

            // The true fallback applies only when the model reference itself is null. Otherwise
            // the model's own flag decides.
            isCancelable = confirmDialogUiModel?.isCancelable ?: true
            setTexts()
            setButtonsListener()
            return dialog
        }
        dismiss()
        return super.onCreateDialog(savedInstanceState)
    }

    private fun setTexts() {
        confirmDialogUiModel?.apply {
            // update texts
            binding.dialogTitle.text = title
            binding.dialogMessage.text = message
            binding.dialogBtnSaveChanges.text = positiveButtonTitle
            // A null or empty negative title, for example "", switches to the single-button layout
            // instead of setting the leave button's text.
            if (negativeButtonTitle.isNullOrEmpty()) {
                updateSaveBtnConfiguration()
            } else {
                binding.dialogBtnLeave.text = negativeButtonTitle
            }
        }
    }

    private fun updateSaveBtnConfiguration() {
        // update gone left button to full width
        binding.dialogBtnLeave.visibility = View.GONE
        // The cast assumes the save button's parent is a LinearLayout. Clearing marginStart
        // removes its start margin so that the button spans the whole row.
        val params = binding.dialogBtnSaveChanges.layoutParams as LinearLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.marginStart = 0
        binding.dialogBtnSaveChanges.layoutParams = params
    }

    private fun setButtonsListener() {
        if (isCancelable) {
            binding.dialogButtonClose.setOnClickListener { dismissDialog() }
        } else {
            binding.dialogButtonClose.visibility = View.GONE
        }

        // Dismisses first, then reports POSITIVE to the model's action if one was given.
        binding.dialogBtnSaveChanges.setOnClickListener {
            dismissDialog()
            confirmDialogUiModel?.buttonAction?.call(ButtonAction.POSITIVE)
        }

        // When the dialog is not cancelable, a negative click still reports NEGATIVE but leaves
        // the dialog open.
        binding.dialogBtnLeave.setOnClickListener {
            if (isCancelable) {
                dismissDialog()
            }
            confirmDialogUiModel?.buttonAction?.call(ButtonAction.NEGATIVE)
        }
    }

    /**
     * Skips dismiss when the fragment has no FragmentManager, because DialogFragment.dismiss
     * throws IllegalStateException in that state.
     */
    private fun dismissDialog() {
        if (fragmentManager != null) {
            dismiss()
        }
    }

    companion object {
        private const val KEY_CONFIRM_DLG_UI_MODEL = "confirm_dialog_ui_model"

        /**
         * A factory method for creating instance of this fragment.
         *
         * @param confirmDialogUiModel object containing confirmation dialog content.
         * @return [NewConfirmationDialog]
         */
        fun newInstance(confirmDialogUiModel: ConfirmDialogUiModel?): NewConfirmationDialog {
            // A null model is stored as is, and onCreateDialog then dismisses the fragment.
            val args = Bundle()
            args.putParcelable(KEY_CONFIRM_DLG_UI_MODEL, confirmDialogUiModel)
            val fragment = NewConfirmationDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
