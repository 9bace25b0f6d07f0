/*
 * Shows one EPG programme's details in a dialog drawn by a Compose UI, then sends the user to that
 * programme or to live playback. newInstance puts an ItemSchedule and an ItemSummary into the
 * fragment arguments. onCreateDialog reads them back into fields, inflates the binding and calls
 * setViewData, which builds the display strings and hands them to EpgDialogUI together with
 * callbacks. The go-to-program callback either notifies the listener and opens the summary's path,
 * or navigates to the schedule item's path. contentActions is injected in onAttach and must be
 * present before either navigation runs.
 */
package axis.android.sdk.app.templates.pageentry.epg.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.DialogFragmentEpgDescriptionBinding
import axis.android.sdk.app.ui.dialogs.util.DialogUtil
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.player.util.PlayerUtils
import axis.android.sdk.client.util.ContentUtils
import axis.android.sdk.common.extension.isNotNullOrEmpty
import axis.android.sdk.common.util.FragmentUtils
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.dr.dialog.EpgDialogUI
import axis.android.sdk.dr.extensions.isPlaying
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.ClassificationRatingUtils
import axis.android.sdk.uicomponents.UiUtils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class EpgDialogFragment : DialogFragment() {

    @Inject
    lateinit var contentActions: ContentActions

    /**
     * Kept only in this field, not in the arguments Bundle, so it is null when the system
     * re-creates the fragment from its arguments.
     */
    private var epgDialogListener: EpgDialogListener? = null

    private var itemSchedule: ItemSchedule? = null
    private var itemSummary: ItemSummary? = null
    private var _binding: DialogFragmentEpgDescriptionBinding? = null
    /**
     * Throws until onCreateDialog or onCreateView has set _binding.
     */
    val binding get() = _binding!!

    interface EpgDialogListener {
        fun onProgramActionSelected(itemSchedule: ItemSchedule?)
    }

    fun setEpgDialogListener(epgDialogListener: EpgDialogListener?) {
        this.epgDialogListener = epgDialogListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // onCreateDialog has already run at this point, so setViewData can read itemSchedule and
        // itemSummary. This binding replaces the one inflated there.
        _binding = DialogFragmentEpgDescriptionBinding.inflate(inflater, container, false)
        setViewData()
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Fills contentActions, which setGoToProgram and openLivePlayer need for navigation.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both arguments must be non-null, because setViewData and setGoToProgram dereference them
        // with !!.
        itemSchedule =
            FragmentUtils.getParcelableArg(
                this,
                EpgDialogFragment.KEY_ITEM_SCHEDULE,
            ) as ItemSchedule?
        itemSummary =
            FragmentUtils.getParcelableArg(
                this,
                EpgDialogFragment.KEY_ITEM_SUMMARY,
            ) as ItemSummary?
        _binding = DialogFragmentEpgDescriptionBinding.inflate(layoutInflater)

        val builder = AlertDialog.Builder(requireActivity())
        setViewData()

        builder.setView(binding.root)
        return builder.create().also { DialogUtil.setLayoutDirection(it) }
    }

    private fun setViewData() {
        val scheduleTitle = itemSummary!!.title
        val rating = ClassificationRatingUtils.getAccessibilityValueForRating(
            requireContext(),
            itemSchedule!!.item.classificationRating,
        )
        val category = itemSchedule!!.item.category

        // Combines the summary title with a formatted time-frame description of the schedule.
        val timeText =
            getString(
                R.string.dialog_channel_and_time_announcement_draft,
                scheduleTitle,
                ContentUtils.formatTimeFrameDesc(requireContext(), itemSchedule!!),
            )

        // Fills the template with the summary title and the short forms of the schedule's start
        // and end times.
        val startEndTimeText =
            String.format(
                getString(R.string.epg1_dialog_text_time),
                scheduleTitle,
                TimeUtils.getShortTime(itemSchedule!!.startDate.millis),
                TimeUtils.getShortTime(itemSchedule!!.endDate.millis),
            )
        val description = itemSchedule!!.item.title
        val title =
            ClassificationRatingUtils.getDescriptionForRating(
                requireContext(),
                itemSchedule!!.item.classificationRating,
            )

        // Disposes the composition when the lifecycle of the dialog's view tree is destroyed.
        binding.dialogComposeView?.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.dialogComposeView?.setContent {
            // The final argument is true only when the schedule item's path is non-null.
            EpgDialogUI(
                description,
                startEndTimeText,
                title,
                rating,
                category,
                itemSchedule!!.item.description,
                timeText,
                { setGoToProgram() },
                { dismiss() },
                itemSchedule?.item?.path !== null,
            )
        }
    }

    /**
     * Stores a watch path on the item before branching, but only when the path is non-empty. For
     * example, a playing schedule whose summary has a live URL opens the summary's path. A
     * schedule that is not playing, or whose summary has no live URL, opens the item's own path.
     */
    internal fun setGoToProgram() {
        val path = itemSchedule!!.item.path
        val isPlaying = itemSchedule!!.isPlaying()
        if (path.isNotNullOrEmpty()) {
            itemSchedule!!.item.watchPath =
                PlayerUtils.getWatchPath(path, contentActions.pageNavigator)
        }
        // The listener is called while the fragment is still added, and the dialog is dismissed
        // before the page changes.
        if (isPlaying && !ContentUtils.liveUrlIsEmpty(itemSummary!!)) {
            sendActionCallback()
            closeDialogFragment()
            openLivePlayer()
        } else {
            contentActions.pageNavigator.changePage(
                Screen.forPath(
                    itemSchedule!!.item.path
                )
            )
            closeDialogFragment()
        }
    }

    private fun openLivePlayer() {
        contentActions.pageNavigator.changePage(Screen.forPath(itemSummary!!.path))
    }

    override fun onResume() {
        super.onResume()
        // Only on tablets, the width is fixed to a dimension resource and the window's current
        // height is kept. This runs in onResume, when the dialog window exists.
        if (UiUtils.isTablet(requireContext())) {
            val width =
                resources.getDimensionPixelSize(R.dimen.dialog_three_actions_min_width)
            dialog?.window?.setLayout(
                width,
                dialog!!.window!!.attributes.height,
            )
        }
    }

    override fun onDestroyView() {
        val dialog = dialog
        // For a retained instance, clearing the dismiss message stops the teardown of the view
        // from dismissing the dialog.
        if (dialog != null && retainInstance) {
            dialog.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    private fun closeDialogFragment() {
        // Dismissing is skipped once the fragment is no longer added, for example after a second
        // tap on the action.
        if (isAdded) dismiss()
    }

    private fun sendActionCallback() {
        epgDialogListener?.onProgramActionSelected(itemSchedule)
    }

    companion object {
        /**
         * The same keys write the arguments in newInstance and read them in onCreateDialog.
         */
        private const val KEY_ITEM_SCHEDULE = "epg_dialog_item_schedule"
        private const val KEY_ITEM_SUMMARY = "epg_dialog_item_summary"

        @JvmStatic
        fun newInstance(
            itemSchedule: ItemSchedule,
            itemSummary: ItemSummary,
            epgDialogListener: EpgDialogListener? = null,
        ): EpgDialogFragment {
            val args = Bundle()
            args.putParcelable(KEY_ITEM_SCHEDULE, itemSchedule)
            args.putParcelable(KEY_ITEM_SUMMARY, itemSummary)

            val fragment = EpgDialogFragment()
            fragment.arguments = args
            fragment.setEpgDialogListener(epgDialogListener)
            return fragment
        }
    }
}
