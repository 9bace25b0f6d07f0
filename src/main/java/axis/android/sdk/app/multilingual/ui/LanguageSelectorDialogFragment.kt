/*
 * Shows a single-choice dialog of languages built from a LanguageSelectorUiModel passed in through
 * the fragment arguments. newInstance stores the model as a parcelable, onCreate reads it back,
 * and onCreateDialog lists its languages with defaultPosition pre-checked. Picking a row passes
 * the row index to the model's selectedAction and closes the dialog, while Cancel only closes it.
 */
package axis.android.sdk.app.multilingual.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import axis.android.sdk.app.R
import axis.android.sdk.client.multilingual.model.LanguageSelectorUiModel
import axis.android.sdk.common.util.FragmentUtils
import dagger.android.support.AndroidSupportInjection

class LanguageSelectorDialogFragment : DialogFragment() {

    /**
     * Filled in onCreate from the arguments, which runs before onCreateDialog, so the field is set
     * by the time the dialog is built.
     */
    private lateinit var languageSelectorUiModel: LanguageSelectorUiModel

    companion object {
        private const val KEY_LANGUAGE_SELECTOR_DIALOG_UI_MODEL = "language_selector_dialog_ui_model"

        fun newInstance(languageSelectorUiModel: LanguageSelectorUiModel): LanguageSelectorDialogFragment {
            return LanguageSelectorDialogFragment().apply {
                // Kept in the arguments Bundle so the model is still there when the system
                // recreates the fragment.
                arguments = Bundle().apply { putParcelable(KEY_LANGUAGE_SELECTOR_DIALOG_UI_MODEL, languageSelectorUiModel) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        languageSelectorUiModel = FragmentUtils.getParcelableArg(this, KEY_LANGUAGE_SELECTOR_DIALOG_UI_MODEL) as LanguageSelectorUiModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val languageAdapter = ArrayAdapter(requireContext(), R.layout.dialog_fragment_language_selector, languageSelectorUiModel.languages)
        builder.setTitle(R.string.dlg_title_language_selector)
                .setSingleChoiceItems(languageAdapter, languageSelectorUiModel.defaultPosition) { _, which ->
                    languageSelectorUiModel.selectedAction?.call(which)
                    dismiss()
                }
                .setNegativeButton(R.string.dlg_btn_cancel) { _, _ ->
                    this@LanguageSelectorDialogFragment.dismiss()
                }
        return builder.create()
    }
}
