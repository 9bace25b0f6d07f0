/*
 * Shows a password confirmation dialog and reports the user's choice, paired with the typed
 * password, to the confirmAction of a ConfirmDialogUiModel passed in through newInstance.
 * onCreateDialog reads the model, inflates the view binding and wires both buttons to
 * onClickButton. onClickButton calls the action, clears the model and dismisses. onDismiss reports
 * NEGATIVE only while the model is still set, so closing without a button still answers the
 * caller, but a button press is never answered twice.
 */
package axis.android.sdk.app.common.auth.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.app.AlertDialog
import androidx.core.util.Pair
import androidx.fragment.app.DialogFragment

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.DialogFragmentConfirmPasswordLayoutBinding
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.ui.dialogs.model.ConfirmDialogUiModel
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.FragmentUtils

import kotlin.jvm.JvmStatic

class ConfirmPasswordDialogFragment : DialogFragment() {

    /**
     * Set in onCreateDialog and cleared in onDestroyView; binding throws if read outside that
     * window.
     */
    private var _binding: DialogFragmentConfirmPasswordLayoutBinding? = null
    private val binding get() = _binding!!

    private var confirmDialogUiModel: ConfirmDialogUiModel? = null

    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    override fun onCreateDialog(@Nullable savedInstanceState: Bundle?): Dialog {
        // The cast fails if the argument is missing or of another type, so the fragment should be
        // built through newInstance.
        confirmDialogUiModel = FragmentUtils.getParcelableArg(
            this,
            KEY_CONFIRM_DIALOG_UI_MODEL
        ) as ConfirmDialogUiModel

        val builder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater

        _binding = DialogFragmentConfirmPasswordLayoutBinding.inflate(inflater)

        builder.setView(binding.root)

        binding.etTxtPassword.requestFocus()

        // On each click of the field, the end icon is shown if the field holds text and hidden if
        // it is empty.
        binding.etTxtPassword.setOnClickListener { onPasswordTextChange() }

        builder.setTitle(confirmDialogUiModel!!.title)
            .setPositiveButton(confirmDialogUiModel!!.positiveButtonTitle) { dialog, id ->
                onClickButton(ButtonAction.POSITIVE)
            }
            .setNegativeButton(
                R.string.dlg_btn_cancel
            ) { dialog, id ->
                onClickButton(ButtonAction.NEGATIVE)
            }

        return builder.create()
    }

    override fun onViewCreated(@NonNull view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtInpPassword.isEndIconVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (confirmDialogUiModel != null) {
            onClickButton(ButtonAction.NEGATIVE)
        }
        super.onDismiss(dialog)
    }

    private fun onPasswordTextChange() {
        setPwdVisibilityToggle(password.isNotEmpty())
    }

    /**
     * Ignored once the model is cleared, which is how a button press followed by onDismiss yields
     * one callback. An exception from the action is logged and swallowed, so the dialog still
     * closes.
     */
    private fun onClickButton(buttonAction: ButtonAction) {
        if (confirmDialogUiModel?.confirmAction != null) {
            try {
                confirmDialogUiModel?.confirmAction?.accept(Pair(buttonAction, password))
            } catch (exc: Exception) {
                AxisLogger.instance().e("Unknown exception occurred", exc)
            }

            confirmDialogUiModel = null
            dismiss()
        }
    }

    private fun setPwdVisibilityToggle(visibility: Boolean) {
        binding.txtInpPassword.isEndIconVisible = visibility
    }

    private val password: String
        get() = binding.etTxtPassword.text.toString()

    companion object {
        private const val KEY_CONFIRM_DIALOG_UI_MODEL = "confirm_dialog_ui_model"

        @JvmStatic
        fun newInstance(confirmDialogUiModel: ConfirmDialogUiModel): ConfirmPasswordDialogFragment {
            val args = Bundle()
            args.putParcelable(KEY_CONFIRM_DIALOG_UI_MODEL, confirmDialogUiModel)

            val fragment = ConfirmPasswordDialogFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
