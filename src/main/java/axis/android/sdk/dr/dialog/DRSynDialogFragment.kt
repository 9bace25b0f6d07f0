/*
 * Shows a one-button alert for audio description and reports the outcome as fragment results, so
 * the dialog keeps no reference to its host. A host first calls setDialogResultListener with its
 * fragment manager and lifecycle owner, then shows an instance from one of the newInstance
 * overloads. Pressing the button posts a result under one key, and every dismissal posts one under
 * another key. An alert button also dismisses the dialog, so a press normally reaches the listener
 * as onSelect followed by onDismiss.
 */
package axis.android.sdk.dr.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import axis.android.sdk.dr.ui.dialogs.model.DRSynUiModel
import axis.android.sdk.uicomponents.R

/** Hears the choice of the audio description (DR Syn) dialog. */
interface DrSynDialogListener {
    fun onSelect()
    fun onDismiss()
}

/**
 * Dialog that turns audio description (synstolkning) on or off. The result goes through the
 * fragment manager, so the listener survives recreation of the dialog.
 */
class DRSynDialogFragment : DialogFragment() {

    /** Texts and actions of a dialog made from a model; in memory only, so a recreated dialog uses the defaults. */
    private var uiModel: DRSynUiModel? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val model = uiModel
        // A missing arguments bundle, as on an instance not made by newInstance, counts as
        // disabled.
        val isEnabled = arguments?.getBoolean(ARG_ENABLED) ?: false
        // A check mark is appended to the option text when enabled. For example, enabled with no
        // model gives the default string, a space and ✓; disabled leaves the string bare.
        val option = (model?.audioDescriptionText ?: getString(R.string.accessibility_audio_description)) + if (isEnabled) " ✓" else ""
        return AlertDialog.Builder(requireContext())
            .setTitle(model?.title ?: getString(R.string.accessibility_options_header))
            .setMessage(model?.message ?: getString(R.string.drsyn_dialog_message))
            .setPositiveButton(option) { _, _ ->
                model?.buttonAction?.call()
                // Posted after the model's own action, and also when there is no model, so a
                // listener registered on the fragment manager hears every press.
                parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(KEY_SELECTED to true))
            }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal: after the button, on cancel, and when the dialog is closed from
        // code.
        uiModel?.dismissAction?.call()
        // parentFragmentManager throws once the fragment is detached, so a dismissal at that point
        // sends no result.
        if (isAdded) parentFragmentManager.setFragmentResult(REQUEST_KEY_DISMISS, Bundle())
    }

    companion object {
        private const val ARG_ENABLED = "drsyn_enabled"
        private const val REQUEST_KEY = "drsyn_result"
        private const val REQUEST_KEY_DISMISS = "drsyn_dismiss"
        private const val KEY_SELECTED = "selected"

        @JvmStatic
        fun newInstance(isEnabled: Boolean) = DRSynDialogFragment().apply { arguments = bundleOf(ARG_ENABLED to isEnabled) }

        /**
         * Builds on the flag overload, using the model's isActive, so the check mark follows the
         * model.
         */
        @JvmStatic
        fun newInstance(uiModel: DRSynUiModel) = newInstance(uiModel.isActive).apply {
            this.uiModel = uiModel
            // A non-cancelable model stops back-press and outside-touch dismissal, but the button
            // still dismisses and still triggers onDismiss.
            isCancelable = uiModel.isCancelable
        }

        /** The listener hears the dialogs shown on the fragment manager while the owner lives. */
        @JvmStatic
        fun setDialogResultListener(fragmentManager: FragmentManager, owner: LifecycleOwner, listener: DrSynDialogListener) {
            // Calling this again replaces the listeners for both keys. A result posted while the
            // owner is below STARTED is held until the owner reaches STARTED.
            fragmentManager.setFragmentResultListener(REQUEST_KEY, owner) { _, _ -> listener.onSelect() }
            fragmentManager.setFragmentResultListener(REQUEST_KEY_DISMISS, owner) { _, _ -> listener.onDismiss() }
        }
    }
}
