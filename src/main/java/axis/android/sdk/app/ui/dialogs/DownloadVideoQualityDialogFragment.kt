/*
 * Dialog that lets the user choose between high and standard video quality for a download. The
 * choice comes in and goes out through a parcelable VideoQualityDialogUiModel passed in the
 * arguments. onCreateDialog reads the model and checks the radio button for its current quality.
 * It then builds an AlertDialog whose confirm button reads the checked button and passes POSITIVE
 * and the quality to the model's confirmAction. onDestroyView clears both the model and the
 * binding.
 */
package axis.android.sdk.app.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.core.util.Pair
import androidx.fragment.app.DialogFragment
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentVideoQualityDialogBinding
import axis.android.sdk.app.ui.dialogs.model.VideoQualityDialogUiModel
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.playback.model.VideoQuality
import axis.android.sdk.common.util.FragmentUtils

class DownloadVideoQualityDialogFragment : DialogFragment() {

    private var videoQualityDialogUiModel: VideoQualityDialogUiModel? = null
    private var _binding: FragmentVideoQualityDialogBinding? = null
    /**
     * Valid only between onCreateDialog and onDestroyView. Outside that span, the !! throws.
     */
    private val binding: FragmentVideoQualityDialogBinding
        get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The safe cast yields null when the argument is missing or of another type. Both cases
        // lead to self-dismissal below.
        videoQualityDialogUiModel = FragmentUtils.getParcelableArg(this, VIDEO_QUALITY_DIALOG_UI_MODEL) as? VideoQualityDialogUiModel

        if (videoQualityDialogUiModel == null) {
            dismiss()
            return super.onCreateDialog(savedInstanceState)
        }

        val builder = AlertDialog.Builder(requireActivity())
        _binding = FragmentVideoQualityDialogBinding.inflate(requireActivity().layoutInflater)
        // Preselects the quality the model already holds before the dialog is shown.
        binding.radioQuality.check(getDefaultSelection())

        return builder
                .setView(binding.root)
                .setPositiveButton(R.string.dlg_btn_confirm) { _, _ -> onClickButton(getSelection()) }
                .setNegativeButton(R.string.dlg_btn_cancel) { _, _ -> dismiss() }
                .create()
    }

    /**
     * The binding is cleared after super.onDestroyView, so the view can no longer be reached
     * through this fragment.
     */
    override fun onDestroyView() {
        videoQualityDialogUiModel = null
        super.onDestroyView()
        _binding = null
    }

    /**
     * Any exception thrown by confirmAction is logged, not rethrown, so a failing callback does
     * not crash the click handler. Nothing happens if the model has already been cleared.
     */
    private fun onClickButton(quality: VideoQuality?) {
        try {
            videoQualityDialogUiModel?.run {
                confirmAction?.accept(Pair(ButtonAction.POSITIVE, quality))
            }
        } catch (e: Exception) {
            AxisLogger.instance().e("Unknown exception occurred", e)
        }
    }

    /**
     * getDefaultSelection has already checked one button, so the lookup finds a view. A tag that
     * matches HIGH in any letter case gives HIGH. Any other tag gives STANDARD.
     */
    private fun getSelection(): VideoQuality {
        return if (binding.radioQuality
                        .findViewById<RadioButton>(binding.radioQuality.checkedRadioButtonId)!!
                        .tag.toString().equals(VideoQuality.HIGH.toString(), ignoreCase = true))
            VideoQuality.HIGH
        else VideoQuality.STANDARD
    }

    /**
     * Only HIGH selects btn_high. STANDARD, any other value, or a null model selects btn_standard.
     */
    private fun getDefaultSelection(): Int =
            if (videoQualityDialogUiModel?.qualitySelected == VideoQuality.HIGH)
                R.id.btn_high
            else R.id.btn_standard

    companion object {
        private const val VIDEO_QUALITY_DIALOG_UI_MODEL = "video_quality_dialog_ui_model"

        @JvmStatic
        fun newInstance(uiModel: VideoQualityDialogUiModel): DownloadVideoQualityDialogFragment {
            val args = Bundle()
            args.putParcelable(VIDEO_QUALITY_DIALOG_UI_MODEL, uiModel)
            val fragment = DownloadVideoQualityDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
