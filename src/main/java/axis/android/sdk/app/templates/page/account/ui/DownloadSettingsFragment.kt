/*
 * Builds the download settings screen by inflating the fragment layout, binding each preference
 * section and wiring its toggle and clicks to DownloadSettingsViewModel. The network and quality
 * labels are redrawn from the view model after each change. The storage bar is drawn once at setup
 * and again on each emission of downloadUpdates. Quality choice and delete confirmation go through
 * dialogs posted on RxEventBus, whose callbacks write back to the view model. Deleting runs
 * deleteAll, which either hides the delete section or offers a retry snackbar, and both
 * subscriptions are added to disposables.
 */
package axis.android.sdk.app.templates.page.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.ContentDownloadSettingsBinding
import axis.android.sdk.app.databinding.DeleteDownloadsBinding
import axis.android.sdk.app.databinding.DeviceStorageBinding
import axis.android.sdk.app.databinding.FragmentDownloadSettingsBinding
import axis.android.sdk.app.databinding.NetworkPreferenceBinding
import axis.android.sdk.app.databinding.VideoPreferenceBinding
import axis.android.sdk.app.downloads.ui.DownloadUiUtils
import axis.android.sdk.app.templates.page.account.viewmodels.DownloadSettingsViewModel
import axis.android.sdk.app.templates.page.base.BaseStaticPageFragment
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.playback.model.VideoQuality
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.util.ControlAssistance
import com.google.android.material.snackbar.Snackbar
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.util.Locale
import javax.inject.Inject

class DownloadSettingsFragment : BaseStaticPageFragment() {
    private var _binding: FragmentDownloadSettingsBinding? = null

    /**
     * Throws if read while _binding is null, so it is only usable after onCreateView has assigned
     * it.
     */
    private val binding
        get() = _binding!!
    private lateinit var bindingContentDownload: ContentDownloadSettingsBinding
    private lateinit var bindingNetworkInclude: NetworkPreferenceBinding
    private lateinit var bindingVideoInclude: VideoPreferenceBinding
    private lateinit var bindingDeleteInclude: DeleteDownloadsBinding
    private lateinit var bindingDeviceInclude: DeviceStorageBinding

    @Inject
    lateinit
    /**
     * Must be injected before onCreateView, since setupLayout reads it there.
     */
    var settingsViewModel: DownloadSettingsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentDownloadSettingsBinding.inflate(inflater, container, false)
        // Each included section is bound against its own include in the content layout
        bindingContentDownload = binding.root.let { ContentDownloadSettingsBinding.bind((it)) }
        val content = bindingContentDownload.root
        // Each lookup uses !!, so a missing include id fails when the view is created.
        bindingNetworkInclude = NetworkPreferenceBinding.bind(content.findViewById<View>(R.id.network_preference)!!)
        bindingVideoInclude = VideoPreferenceBinding.bind(content.findViewById<View>(R.id.video_preference_include)!!)
        bindingDeleteInclude = DeleteDownloadsBinding.bind(content.findViewById<View>(R.id.delete_downloads)!!)
        bindingDeviceInclude = DeviceStorageBinding.bind(content.findViewById<View>(R.id.device_storage)!!)
        // Runs only after all include bindings are assigned, because setupLayout reads every one
        // of them.
        setupLayout()
        return binding.root
    }

    override fun getRecyclerView(): RecyclerView? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_download_settings
    }

    override fun setupLayout() {
        setPageToolBar(binding.toolbar)
        setAppBar(binding.appbarLayout)

        // The stored value is applied before the listener is attached, so this initial set does
        // not write back to the view model.
        bindingNetworkInclude.networkToggle.isChecked = settingsViewModel.networkPreference
        bindingNetworkInclude.networkToggle
                .setOnCheckedChangeListener { _,
                                              isChecked ->
                    settingsViewModel.setNetworkPreferenceType(isChecked)
                    updateNetworkStatus()
                }
        bindingVideoInclude.videoPreference.setOnClickListener { onVideoLayoutClick() }
        bindingDeleteInclude.txtDeleteDownloads.setOnClickListener { onDeleteDownloads() }

        // The delete section is shown only when the view model reports something to delete.
        bindingDeleteInclude.deleteDownloads.visibility = if (settingsViewModel.isItemAvailableForDelete)
            View.VISIBLE
        else
            View.GONE

        updateNetworkStatus()
        updateQualityStatus()
        updateStorageStatus()
        // Errors are only printed, leaving the bar at its last drawn values.
        settingsViewModel.downloadUpdates
            .subscribe({ updateStorageStatus() }) { throwable -> throwable.printStackTrace() }
            .addTo(disposables)
    }

    private fun onVideoLayoutClick() {
        // The dialog gets a pair of the callback and the current quality, and the callback
        // receives the pressed button with the chosen quality.
        RxEventBus.getInstance()
            .postShowDownloadQualityDialog(
                Pair(Consumer { buttonActionStringPair: Pair<ButtonAction, VideoQuality> -> updateQualityPreference(buttonActionStringPair) },
                    settingsViewModel.qualityPreference))
    }

    private fun onDeleteDownloads() {
        RxEventBus.getInstance().postShowMessageDialog(
            DownloadUiUtils.getDeleteOrCancelAllDialogUiModel(Action1<ButtonAction> { action ->
                if (action == ButtonAction.POSITIVE) {
                    bindingDeleteInclude.deleteProgressBar.visibility = View.VISIBLE
                    deleteDownloads()
                }
            }, resources, true, getString(R.string.downloads).lowercase(Locale.getDefault())))
    }

    private fun updateNetworkStatus() {
        bindingNetworkInclude.networkType
            .setText(
                getString(
                    if (settingsViewModel.networkPreference)
                        R.string.txt_default_network
                    else
                        R.string.txt_network_data
                )
            )
    }

    private fun updateQualityStatus() {
        bindingVideoInclude.videoType.setText(qualityPreferenceString)
    }

    private fun updateStorageStatus() {
        // Max is total internal space, progress is used space, and secondary adds the app's space
        // on top. For example, with a total of 64, used of 40 and app of 5, the bar is filled to
        // 40 with a secondary fill to 45.
        bindingDeviceInclude.indicator.max = ControlAssistance.getInternalStorageSpace().toInt()
        bindingDeviceInclude.indicator.progress = ControlAssistance.getInternalUsedSpace().toInt()
        bindingDeviceInclude.indicator.secondaryProgress =
            (ControlAssistance.getInternalUsedSpace() + ControlAssistance.getAppSpace(requireContext())).toInt()
    }

    private fun updateQualityPreference(buttonActionStringPair: Pair<ButtonAction, VideoQuality>) {
        // Only the quality half of the pair is used, and a null quality throws here.
        settingsViewModel.qualityPreference = buttonActionStringPair.second!!
        updateQualityStatus()
    }

    private fun deleteDownloads() {
        // doOnComplete runs updateUi on success, while an error goes to updateErrorDownload.
        settingsViewModel.deleteAll()
            .doOnComplete { this.updateUi() }
            .subscribeWith(CommonSubscribers.Completables.listenToError { updateErrorDownload() })
            .addTo(disposables)
    }

    private fun updateErrorDownload() {
        // The snackbar is skipped once the view is gone, and its action calls deleteDownloads
        // again, which makes a new subscription.
        if (null != view) Snackbar.make(binding.root, R.string.snackbar_msg_delete_fail, Snackbar.LENGTH_LONG)
            .setAction(R.string.snackbar_msg_delete_action
            ) { this.deleteDownloads() }.show()
    }

    /**
     * Runs after a successful delete to hide both the progress bar and the delete section.
     */
    private fun updateUi() {
        bindingDeleteInclude.deleteProgressBar.visibility = View.GONE
        Snackbar.make(binding.root, R.string.snackbar_msg_delete_success, Snackbar.LENGTH_LONG).show()
        bindingDeleteInclude.deleteDownloads.visibility = View.GONE
    }

    private val qualityPreferenceString: String?
        get() {
            // Only STANDARD and HIGH have labels, so any other quality yields null for the label.
            return when (settingsViewModel.qualityPreference) {
                VideoQuality.STANDARD -> getString(R.string.txt_default_quality)
                VideoQuality.HIGH -> getString(R.string.txt_quality_high)
                else -> null
            }
        }
}
