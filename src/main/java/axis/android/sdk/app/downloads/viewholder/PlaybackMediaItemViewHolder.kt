/*
 * Renders one downloaded item, or a show grouping, in the downloads list and keeps it in step with
 * download progress. The constructor subscribes to the row view model's progress stream. Each
 * emission updates the bound entry's byte counts, summary and progress widget, and turns on
 * playback once the download completes; show entries are skipped. bind sets the title, summary and
 * image. bindShow sets up a row that opens season episodes, while bindViewModel sets up a playable
 * row with a progress widget. Each of these initialises the row view model and the click handling.
 */
package axis.android.sdk.app.downloads.viewholder

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityEvent

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.MyDownloadsRowBinding
import axis.android.sdk.app.downloads.adapter.ViewTypeEntry
import axis.android.sdk.app.downloads.viewmodel.MyDownloadsRowViewModel
import axis.android.sdk.app.downloads.viewmodel.MyDownloadsViewModel
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.playback.model.PlaybackMediaMeta
import axis.android.sdk.common.util.AccessibilityUtils
import axis.android.sdk.common.util.loadFile
import axis.android.sdk.downloads.model.DownloadStatus

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.io.File

class PlaybackMediaItemViewHolder(
    private val binding: MyDownloadsRowBinding,
    compositeDisposable: CompositeDisposable,
    private val myDownloadsRowViewModel: MyDownloadsRowViewModel
) : MyDownloadsViewHolder(binding.root) {

    /**
     * This stays null until bind runs, so progress emissions that arrive earlier are ignored.
     */
    private var viewTypeEntry: ViewTypeEntry? = null

    init {
        // The screen reader check runs once, at construction, so turning a screen reader on later
        // does not change existing holders.
        if (AccessibilityUtils.isScreenReaderEnabled(itemView.context)) {
            handleTalkbackEvents(itemView)
            setupTalkbackTraversal()
        }

        myDownloadsRowViewModel.getDownloadProgress()
            .subscribe({ downloadUiModel ->
                viewTypeEntry?.let {
                    if (!it.isShowEntry) {
                        // The latest byte counts are written into the entry's metadata in place
                        // before the summary is rebuilt from that entry.
                        it.playbackMediaMeta?.apply {
                            bytesRead = downloadUiModel.bytesDownloaded
                            fileSize = downloadUiModel.bytesTotalSize
                        }
                        binding.itemSummary.text =
                            myDownloadsRowViewModel.getSummaryDescription(it)
                        // Completion only ever enables play here; other states never disable it.
                        if (downloadUiModel.state == DownloadStatus.State.COMPLETED) {
                            makePlayable()
                        }
                        binding.downloadProgress.updateDownloadState()
                    }
                }

            }, { throwable -> AxisLogger.instance().e(TAG, throwable) })
            .addTo(compositeDisposable)
    }

    private fun handleTalkbackEvents(itemView: View?) {
        // Focus on the row is redirected to the image container; every other event type is sent as
        // usual.
        itemView!!.accessibilityDelegate =
            object : View.AccessibilityDelegate() {
                override fun sendAccessibilityEvent(
                    host: View,
                    eventType: Int
                ) {
                    if (eventType == AccessibilityEvent.TYPE_VIEW_FOCUSED) {
                        binding.imgContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    } else {
                        super.sendAccessibilityEvent(host, eventType)
                    }
                }
            }
    }

    private fun setupTalkbackTraversal() {
        // On this API level and above, the views get generated ids and are chained in the order
        // image, title, summary. Below it, no traversal order is set here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            binding.imgContainer.id = View.generateViewId()
            binding.itemTitle.id = View.generateViewId()
            binding.itemSummary.id = View.generateViewId()
            binding.arrowRight.id = View.generateViewId()
            binding.downloadProgress.id = View.generateViewId()

            AccessibilityUtils.createAccessibilityTraversalChain(binding.imgContainer, binding.itemTitle, binding.itemSummary)
        }
    }

    /**
     * For episodes the title line shows the episode description, and for other items the plain
     * title.
     */
    fun bind(viewTypeEntry: ViewTypeEntry) {
        this.viewTypeEntry = viewTypeEntry
        binding.itemTitle.text =
            if (viewTypeEntry.isEpisode)
                viewTypeEntry.playbackMediaMeta?.episodeDescription
            else
                viewTypeEntry.playbackMediaMeta?.title
        binding.itemSummary.text = myDownloadsRowViewModel.getSummaryDescription(viewTypeEntry)
        val mediaMeta = viewTypeEntry.playbackMediaMeta
        if (mediaMeta != null) {
            // The image is only loaded when a local image path exists.
            mediaMeta.myDownloadsImageFilePath?.let {
                binding.imgContainer.loadFile(File(it))
            }
        }
    }

    fun bindShow(
        myDownloadsViewModel: MyDownloadsViewModel,
        playbackMediaMeta: PlaybackMediaMeta,
        profileId: String?
    ) {
        // The row is initialised as a show row (true). With a null profileId, the clicks below do
        // nothing.
        myDownloadsRowViewModel.init(playbackMediaMeta, true, profileId)
        binding.downloadProgress.visibility = View.GONE
        binding.arrowRight.visibility = View.VISIBLE

        // One listener is shared by the row, arrow and image, so tapping any of them opens this
        // item's season episodes.
        val arrowClickCallback = View.OnClickListener {
            profileId?.let { myDownloadsViewModel.switchToSeasonEpisodes(playbackMediaMeta.itemId, it) }
        }

        binding.rowEntryContainer.setOnClickListener(arrowClickCallback)
        binding.arrowRight.setOnClickListener(arrowClickCallback)
        binding.imgContainer.setOnClickListener(arrowClickCallback)
        binding.playDownload.visibility = View.GONE
        binding.imgContainer.contentDescription =
            itemView.context.getString(R.string.download_accessibility_show_page)
        AccessibilityUtils.createAccessibilityTraversalChain(binding.itemSummary, binding.arrowRight)
    }

    fun bindViewModel(myDownloadsViewModel: MyDownloadsViewModel, playbackMediaMeta: PlaybackMediaMeta) {
        // The row is initialised as a non-show row, without a profile id.
        myDownloadsRowViewModel.init(playbackMediaMeta, false)
        binding.downloadProgress.init(
            myDownloadsViewModel.contentActions,
            myDownloadsRowViewModel,
            playbackMediaMeta.title
        )
        binding.downloadProgress.visibility = View.VISIBLE
        // Initial playability comes from the view model; after that, the progress subscription can
        // only switch it on.
        updatePlayability(myDownloadsRowViewModel.isItemReadyToPlay())
        binding.imgContainer.contentDescription =
            itemView.context.getString(R.string.download_menu_action_play)
        AccessibilityUtils.createAccessibilityTraversalChain(binding.itemSummary, binding.downloadProgress)
    }

    private fun updatePlayability(isPlayable: Boolean) {
        if (isPlayable) {
            makePlayable()
        } else {
            binding.playDownload.visibility = View.GONE
            // Clearing the image listener also drops one left by bindShow when the holder is
            // reused.
            binding.imgContainer.setOnClickListener(null)
        }
    }

    private fun makePlayable() {
        binding.playDownload.visibility = View.VISIBLE
        binding.playDownload.setOnClickListener { onPlayClick() }
        binding.imgContainer.setOnClickListener { onPlayClick() }
    }

    private fun onPlayClick() {
        myDownloadsRowViewModel.playDownload()
    }

    companion object {
        /**
         * Tag used when logging errors from the progress stream.
         */
        val TAG: String = PlaybackMediaItemViewHolder::class.java.simpleName
    }
}
