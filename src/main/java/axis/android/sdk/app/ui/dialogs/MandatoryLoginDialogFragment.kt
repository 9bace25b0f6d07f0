/*
 * Shows a full-screen Compose dialog built from a ConfirmDialogUiModel that newInstance stores in
 * the fragment arguments. onCreateDialog reads the model back and hosts FullScreenDialog in a
 * ComposeView that becomes the content of a plain Dialog. The model's title, message and both
 * button titles feed the composable, which reports its action clicks through buttonAction.
 * setTexts, setButtonsListener and dismissDialog work on a view-binding layout with close, save
 * and leave buttons instead.
 */
package axis.android.sdk.app.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import axis.android.sdk.app.databinding.ConfirmationDialogBinding
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.ui.dialogs.model.ConfirmDialogUiModel
import axis.android.sdk.common.util.FragmentUtils
import axis.android.sdk.dr.composables.FullScreenDialog

/**
 * Generic dialog to be used for simple confirm dialogs that have a title, a message and positive/negative actions
 */
class MandatoryLoginDialogFragment : DialogFragment() {
    lateinit var binding: ConfirmationDialogBinding
    /**
     * Null until onCreateDialog fills it, so the click lambdas read it with safe calls.
     */
    internal var confirmDialogUiModel: ConfirmDialogUiModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across activity re-creation, so its fields persist with it.
        retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Read from the arguments each time the dialog is created, so a retained instance still
        // rebuilds from the Bundle.
        confirmDialogUiModel =
            FragmentUtils.getParcelableArg<ConfirmDialogUiModel?>(
                this,
                KEY_CONFIRM_DLG_UI_MODEL
            ) as ConfirmDialogUiModel
        if (confirmDialogUiModel == null) {
            throw IllegalStateException("Activity cannot be null")
        }

        val dialog = Dialog(requireActivity())
        val view =
            ComposeView(requireActivity()).apply  {
                setContent {
                    // Only onDismiss dismisses; the two actions pass the button to the callback
                    // and leave the dialog open.
                    FullScreenDialog(
                        title = confirmDialogUiModel!!.title!!,
                        subtitle = confirmDialogUiModel!!.message!!,
                        action1ButtonTitle = confirmDialogUiModel!!.positiveButtonTitle!!,
                        action2ButtonTitle = confirmDialogUiModel!!.negativeButtonTitle!!,
                        onDismiss = {
                            dismiss()
                        }, onAction1Click = {
                            confirmDialogUiModel?.buttonAction?.call(ButtonAction.POSITIVE)
                        }, onAction2Click = {
                            confirmDialogUiModel?.buttonAction?.call(ButtonAction.NEGATIVE)
                        }
                    )
                }
            }
        // The ComposeView fills a plain Dialog rather than an AlertDialog, so only the
        // composable's own controls appear.
        dialog.setContentView(view)
        return dialog;

    }

    private fun setTexts() {
        confirmDialogUiModel?.apply {
            binding.dialogTitle.text = title
            binding.dialogMessage.text = message
            binding.dialogBtnSaveChanges.text = positiveButtonTitle
            binding.dialogBtnLeave.text = negativeButtonTitle
        }
    }

    private fun setButtonsListener() {
        // When the dialog is not cancelable, the close button is hidden instead of wired.
        if (isCancelable) {
            binding.dialogButtonClose.setOnClickListener { dismissDialog() }
        } else {
            binding.dialogButtonClose.visibility = View.GONE
        }
        // Save calls dismissDialog first and then reports POSITIVE to the callback.
        binding.dialogBtnSaveChanges.setOnClickListener {
            dismissDialog()
            confirmDialogUiModel?.buttonAction?.call(ButtonAction.POSITIVE)
        }
        binding.dialogBtnLeave.setOnClickListener {
            // Leave dismisses only a cancelable dialog but always reports NEGATIVE, so a
            // non-cancelable dialog stays open unless the callback closes it.
            if (isCancelable) {
                dismissDialog()
            }
            confirmDialogUiModel?.buttonAction?.call(ButtonAction.NEGATIVE)
        }
    }

    private fun dismissDialog() {
        // Skips dismiss() when the fragment has no manager, such as after it has been detached.
        if (fragmentManager != null) {
            dismiss()
        }
    }

    companion object {
        private const val KEY_CONFIRM_DLG_UI_MODEL = "confirm_dialog_ui_model"

        /**
         * The model goes into the arguments so that it is restored along with the fragment.
         */
        fun newInstance(confirmDialogUiModel: ConfirmDialogUiModel): MandatoryLoginDialogFragment {
            val args = Bundle()
            args.putParcelable(KEY_CONFIRM_DLG_UI_MODEL, confirmDialogUiModel)
            val dialogFragment = MandatoryLoginDialogFragment()
            dialogFragment.arguments = args
            return dialogFragment
        }
    }
}
