/*
 * Holds the per-row state behind one entry in the My Downloads list and answers the
 * `DownloadUiActions` queries for it. A row works in one of two modes. In single-item mode it
 * tracks one download by item id. In show-entry mode it represents a show and reacts to downloads
 * of its episodes. The owner calls `init` and the flag setters before binding.
 * `getDownloadProgress` then keeps `downloadUiModel` current and removes the row from
 * `MyDownloadsAdapter` when its content is cancelled. Pause, resume, download and cancel are
 * delegated to `DownloadActions` by item id.
 */
package axis.android.sdk.app.downloads.viewmodel

import androidx.core.util.Pair
import axis.android.sdk.app.downloads.DownloadActions
import axis.android.sdk.app.downloads.adapter.MyDownloadsAdapter
import axis.android.sdk.app.downloads.adapter.ViewTypeEntry
import axis.android.sdk.app.downloads.model.DownloadUiModel
import axis.android.sdk.app.downloads.ui.DownloadUiActions
import axis.android.sdk.app.downloads.utils.DownloadUtils
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.objects.functional.Action2
import axis.android.sdk.common.playback.PlaybackLookupState
import axis.android.sdk.common.playback.model.PlaybackMediaMeta
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.downloads.db.entity.DownloadEntity
import axis.android.sdk.downloads.model.DownloadStatus
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.Screen
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable

class MyDownloadsRowViewModel(private val myDownloadsViewModel: MyDownloadsViewModel,
                              private val myDownloadsAdapter: MyDownloadsAdapter,
                              private val contentActions: ContentActions,
                              private val downloadActions: DownloadActions) : DownloadUiActions {

    private var isOffline: Boolean = false
    private var playbackMediaMeta: PlaybackMediaMeta? = null
    private var downloadUiModel: DownloadUiModel? = null
    private var playbackLookupState: PlaybackLookupState? = null
    /**
     * This field and the next three are only ever set through their setters by the owner. Each
     * defaults to false until set.
     */
    private var isDownloadMediaMetaAvailable: Boolean = false
    private var isItemEntitledToDownload: Boolean = false
    private var isSdFileUnavailable: Boolean = false
    /**
     * When true, `playbackMediaMeta` describes a show, and progress is matched through each
     * download's `associatedShow`.
     */
    private var isShowEntry: Boolean = false
    /**
     * Used only in show-entry mode, to ask the parent whether the show still has episodes after a
     * cancellation.
     */
    private var profileId: String? = null

    init {
        // This is a snapshot taken at construction; later connectivity changes reach the row only
        // through `setOffline`.
        isOffline = contentActions.connectivityModel.state == ConnectivityModel.State.DISCONNECTED
    }

    override fun isOffline(): Boolean {
        return isOffline
    }

    fun setOffline(offline: Boolean) {
        isOffline = offline
    }

    override fun getPlaybackLookupState(): PlaybackLookupState? {
        return playbackLookupState
    }

    fun setPlaybackLookupState(playbackLookupState: PlaybackLookupState?) {
        this.playbackLookupState = playbackLookupState
    }

    override fun isSdFileUnavailable(): Boolean {
        return isSdFileUnavailable
    }

    fun setSdFileUnavailable(sdFileUnavailable: Boolean) {
        isSdFileUnavailable = sdFileUnavailable
    }

    /**
     * Only this overload records a profile id. Without one, a cancelled episode in show-entry mode
     * falls through to the single-item handling in `getDownloadProgress`.
     */
    fun init(playbackMediaMeta: PlaybackMediaMeta, showEntry: Boolean, profileId: String?) {
        this.profileId = profileId
        init(playbackMediaMeta, showEntry)
    }

    fun init(playbackMediaMeta: PlaybackMediaMeta, showEntry: Boolean) {
        this.isShowEntry = showEntry
        this.playbackMediaMeta = playbackMediaMeta
        // A show has no download entity of its own, so only single items are pre-filled from the
        // stored entity. A show row gets its model from episode updates.
        if (!showEntry) {
            val downloadEntity = downloadActions
                    .getDownloadEntity(playbackMediaMeta.itemId)
            if (downloadEntity != null) {
                val downloadUiModel = DownloadUtils.mapToDownloadUiModel(downloadEntity)
                setDownloadUiModel(downloadUiModel)
            }
        }
    }

    fun playDownload() {
        // Does nothing if `init` was never called.
        if (playbackMediaMeta != null) {
            myDownloadsViewModel.playDownload(playbackMediaMeta!!.itemId)
        }
    }

    fun isItemReadyToPlay(): Boolean {
        // Returns false when meta or its item id is missing; otherwise the parent decides
        // readiness.
        return (playbackMediaMeta != null
                && playbackMediaMeta!!.itemId != null
                && myDownloadsViewModel.isItemReadyToPlay(playbackMediaMeta!!.itemId!!))
    }

    override fun getDownloadUiModel(): DownloadUiModel? {
        return downloadUiModel
    }

    override fun setDownloadUiModel(downloadUiModel: DownloadUiModel?) {
        this.downloadUiModel = downloadUiModel
    }

    @Synchronized
    override fun getDownloadState(): DownloadStatus.State {
        // With no model or no state, the row reports READY.
        return if (downloadUiModel != null && downloadUiModel!!.state != null)
            downloadUiModel!!.state!!
        else
            DownloadStatus.State.READY
    }

    override fun isItemEntitledToDownload(): Boolean {
        return isItemEntitledToDownload
    }

    fun setItemEntitledToDownload(itemEntitledToDownload: Boolean) {
        isItemEntitledToDownload = itemEntitledToDownload
    }

    override fun pauseOrResumeDownload(): Completable? {
        // Returns the `Completable` without subscribing to it. A null return means there is no
        // item id, and callers must handle it.
        return if (playbackMediaMeta != null && playbackMediaMeta!!.itemId != null)
            downloadActions.pauseOrResume(playbackMediaMeta!!.itemId!!)
        else
            null

    }

    /**
     * Needs both a current UI model and a successful mapping to an entity; otherwise it returns
     * null. Schedulers are applied through `RxUtils` before the `Completable` is returned.
     */
    override fun downloadItem(): Completable? {
        val downloadUiModel = downloadUiModel
        if (downloadUiModel != null) {
            val downloadEntity = DownloadUtils.mapToDownloadEntity(downloadUiModel, playbackMediaMeta)
            if (downloadEntity != null) {
                return downloadActions
                        .downloadWithImageMeta(downloadEntity)
                        .compose(RxUtils.Completables.setSchedulers())
            }
        }
        return null
    }

    override fun registerDownloadContentValidation(contentValidateListener: Action2<Boolean, Pair<Boolean, String>>) {

    }

    override fun triggerDownloadAnalytics() {

    }

    override fun cancelDownload(): Completable? {
        return if (playbackMediaMeta != null && playbackMediaMeta!!.itemId != null)
            // The row's model is cleared only after the delete completes successfully.
            downloadActions.delete(playbackMediaMeta!!.itemId!!).doOnComplete {
                setDownloadUiModel(null)
            }
        else
            null
    }

    override fun isDownloadMediaMetaAvailable(): Boolean {
        return isDownloadMediaMetaAvailable
    }

    fun setDownloadMediaMetaAvailable(downloadMediaMetaAvailable: Boolean) {
        isDownloadMediaMetaAvailable = downloadMediaMetaAvailable
    }

    override fun showMobileDownloadWarningDialog(): Boolean {
        // The mobile-data warning is shown whenever `DownloadActions` reports the download network
        // rule as violated.
        return downloadActions.isDownloadNetworkRuleViolated
    }

    override fun openSettingsPage() {
        contentActions.pageNavigator.changePage(Screen.forPageKey(PageKey.ACCOUNT_PREFERENCES))
    }

    /**
     * The filter reads `isShowEntry` and `playbackMediaMeta` at emission time, so updates arriving
     * before `init` match nothing.
     */
    fun getDownloadProgress(): Flowable<DownloadUiModel> {
        return downloadActions.downloadProgressUpdateRelay
                .toFlowable(BackpressureStrategy.LATEST)
                .filter { downloadEntity ->
                    if (!isShowEntry) {
                        // Single-item mode: only updates whose download id equals this row's item
                        // id pass.
                        StringUtils.isEqual(downloadEntity.id,
                                playbackMediaMeta?.itemId)
                    } else {
                        // Show-entry mode: only updates for episodes whose associated show id
                        // equals this row's item id pass.
                        downloadEntity.playbackMediaMeta.associatedShow != null &&
                                StringUtils.isEqual(downloadEntity.playbackMediaMeta.associatedShow!!.itemId,
                                        playbackMediaMeta?.itemId)
                    }
                }
                .map { DownloadUtils.mapToDownloadUiModel(it) }
                .doOnNext { downloadUiModel ->
                    if (isShowEntry
                            && downloadUiModel.state == DownloadStatus.State.CANCELLED
                            && profileId != null) {
                        // In show mode, a cancelled episode removes the show row only when the
                        // parent reports no episodes left for this profile. The row's own model is
                        // left untouched.
                        val meta = playbackMediaMeta
                        if (meta != null) {
                            if (!myDownloadsViewModel.showStillHasEpisodes(meta.itemId!!, profileId!!)) {
                                myDownloadsAdapter.removeItemById(meta.itemId!!)
                            }
                        }
                    } else {
                        // Every other update replaces the row's model. A cancellation then removes
                        // the row by item id and clears the model again.
                        setDownloadUiModel(downloadUiModel)
                        if (downloadUiModel.state == DownloadStatus.State.CANCELLED) {
                            if (playbackMediaMeta != null && playbackMediaMeta!!.itemId != null) {
                                myDownloadsAdapter.removeItemById(playbackMediaMeta!!.itemId!!)
                            }
                            setDownloadUiModel(null)
                        }
                    }
                }
    }

    fun getSummaryDescription(viewTypeEntry: ViewTypeEntry): String? {
        // The text is produced by the parent view model from the given entry.
        return myDownloadsViewModel.getSummaryDescriptionForItem(viewTypeEntry)
    }
}
