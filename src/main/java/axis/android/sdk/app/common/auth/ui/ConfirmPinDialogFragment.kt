/*
 * Shows a PIN confirmation dialog whose confirm button is enabled only while exactly four
 * characters are entered. It passes the chosen ButtonAction and the PIN to the confirmAction of a
 * ConfirmDialogUiModel read from the arguments. onCreateDialog subscribes to text changes, and
 * each change re-validates and toggles the positive button. The cancel button and cancelling the
 * dialog send NEGATIVE with an empty PIN. The subscription lives in a CompositeDisposable cleared
 * in onDestroy, and the binding is nulled in onDestroyView, so all binding reads use safe calls.
 */
package axis.android.sdk.app.common.auth.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.core.util.Pair
import androidx.fragment.app.DialogFragment

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.DialogFragmentConfirmPinBinding
import axis.android.sdk.client.extension.EMPTY
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.ui.dialogs.model.ConfirmDialogUiModel
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.FragmentUtils
import axis.android.sdk.uicomponents.UiUtils

import com.jakewharton.rxbinding3.widget.textChanges

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import kotlin.jvm.JvmStatic

class ConfirmPinDialogFragment : DialogFragment() {

    private var _binding: DialogFragmentConfirmPinBinding? = null
    /**
     * Nullable view of the binding: null before onCreateDialog and after onDestroyView, in which
     * case callers fall back to false or an empty PIN.
     */
    private val binding: DialogFragmentConfirmPinBinding?
        get() = _binding

    private var confirmDialogUiModel: ConfirmDialogUiModel? = null
    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resizing the window for the soft keyboard keeps the PIN field and buttons visible while
        // typing.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        confirmDialogUiModel =
            FragmentUtils.getParcelableArg(this, KEY_CONFIRM_DIALOG_UI_MODEL) as ConfirmDialogUiModel

        val builder = AlertDialog.Builder(
            requireActivity(),
            R.style.AppTheme_AlertDialog_WrapContent
        )
        val inflater = requireActivity().layoutInflater
        _binding = DialogFragmentConfirmPinBinding.inflate(inflater)
        binding?.txtPinEntry?.requestFocus()

        // Each text change re-runs validatePin and sets the positive button; updateConfirmButton
        // does nothing while the fragment has no dialog yet.
        binding?.txtPinEntry?.textChanges()?.subscribe {
            updateConfirmButton(validatePin())
        }?.addTo(compositeDisposable)

        builder.setTitle(confirmDialogUiModel!!.title)
            .setPositiveButton(confirmDialogUiModel!!.positiveButtonTitle) { _, _ ->
                if (confirmDialogUiModel?.confirmAction != null) {
                    onClickButton(ButtonAction.POSITIVE, getPin())
                    updateConfirmButton(false)
                }
                dismiss()
            }
            .setNegativeButton(R.string.dlg_btn_cancel) { _, _ ->
                onClickButton(ButtonAction.NEGATIVE, String.EMPTY)
                dismiss()
            }

        builder.setView(binding?.root)

        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        // super.onStart shows the dialog, so the positive button exists here and gets its first
        // enabled state, e.g. disabled for an empty field.
        updateConfirmButton(validatePin())
    }

    override fun onResume() {
        super.onResume()
        // The width fraction is the integer resource divided by 100.0, e.g. 90 becomes 0.9; with
        // no context the default 90 gives the same 0.9.
        context?.let { ctx ->
            UiUtils.setDialogWidthPercentage(
                dialog,
                UiUtils.getIntegerRes(
                    ctx,
                    R.integer.pin_confirmation_dialog_percentage_width
                ) / MAX_WIDTH_PERCENTAGE
            )
        } ?: UiUtils.setDialogWidthPercentage(dialog, DEFAULT_PERCENTAGE_WIDTH / MAX_WIDTH_PERCENTAGE)
    }

    /**
     * Reached when the dialog is cancelled, for example with Back; the buttons' dismiss() calls do
     * not pass through here.
     */
    override fun onCancel(dialogInterface: DialogInterface) {
        onClickButton(ButtonAction.NEGATIVE, String.EMPTY)
    }

    override fun onDestroy() {
        with(compositeDisposable) {
            clear()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Exceptions from the action are logged and swallowed. The model is not cleared, so every call
     * reaches the action.
     */
    private fun onClickButton(buttonAction: ButtonAction, pin: String) {
        try {
            confirmDialogUiModel?.confirmAction?.accept(Pair(buttonAction, pin))
        } catch (exc: Exception) {
            AxisLogger.instance().e("Unknown exception occurred", exc)
        }
    }

    private fun validatePin(): Boolean {
        // Exact match only: "1234" passes, while "123", "12345" or a missing binding fail.
        return binding?.txtPinEntry?.text?.length == MAX_PIN_ENTRY_CHARACTERS
    }

    private fun updateConfirmButton(isPinValid: Boolean) {
        dialog?.let {
            (it as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).isEnabled = isPinValid
        }
    }

    private fun getPin(): String {
        // Falls back to an empty string when the binding or its text is null.
        return if (binding?.txtPinEntry?.text != null) {
            binding?.txtPinEntry?.text.toString()
        } else {
            ""
        }
    }

    companion object {
        private const val DEFAULT_PERCENTAGE_WIDTH = 90
        private const val MAX_WIDTH_PERCENTAGE = 100.0
        private const val KEY_CONFIRM_DIALOG_UI_MODEL = "confirm_dialog_ui_model"
        private const val MAX_PIN_ENTRY_CHARACTERS = 4

        @JvmStatic
        fun newInstance(confirmDialogUiModel: ConfirmDialogUiModel): ConfirmPinDialogFragment {
            val args = Bundle()
            args.putParcelable(KEY_CONFIRM_DIALOG_UI_MODEL, confirmDialogUiModel)

            val fragment = ConfirmPinDialogFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
