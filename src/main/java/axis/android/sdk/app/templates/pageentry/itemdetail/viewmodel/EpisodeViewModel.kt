/*
 * Drives one episode row on an item detail page: playback on click, watched status, and the full
 * download lifecycle. Download state is held in one mutable DownloadUiModel field. downloadItem
 * builds it, initDownloadUiModel restores it from a stored download, and each progress update
 * replaces it. getDownloadState reads the field. Starting a download fetches the full item first,
 * then asks the chainplay service for the next item, and stores the download with that item when
 * it is found and without it otherwise. Playback and content checks go through the PlaybackHelper,
 * and download commands go through DownloadActions.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel

import androidx.core.util.Pair

import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.app.downloads.DownloadActions
import axis.android.sdk.app.downloads.model.DownloadUiModel
import axis.android.sdk.app.downloads.model.DownloadUiModelBuilder
import axis.android.sdk.app.downloads.ui.DownloadUiActions
import axis.android.sdk.app.downloads.utils.DownloadUtils
import axis.android.sdk.client.account.ChainplayService
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.itementry.ExpandType
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.item.ItemDataHelper
import axis.android.sdk.client.page.episodes.BaseEpisodeViewModel
import axis.android.sdk.client.page.episodes.EpisodeUiModel
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.objects.functional.Action2
import axis.android.sdk.common.playback.PlaybackLookupState
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.common.util.MediaFormat
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.downloads.model.DownloadStatus
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.MediaFile

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable

class EpisodeViewModel(
        contentActions: ContentActions,
        private val playbackHelper: PlaybackHelper,
        episodeUiModel: EpisodeUiModel,
        private val downloadActions: DownloadActions,
        private val itemDataHelper: ItemDataHelper,
        private val chainplayService: ChainplayService,
        analyticsFactory: () -> AnalyticsUiModel
) : BaseEpisodeViewModel(contentActions, episodeUiModel, analyticsFactory), DownloadUiActions {

    /**
     * Null means no download is known for this episode, and getDownloadState then reports READY.
     */
    private var downloadUiModel: DownloadUiModel? = null

    override fun getDownloadUiModel(): DownloadUiModel? = downloadUiModel

    override fun setDownloadUiModel(downloadUiModel: DownloadUiModel?) {
        this.downloadUiModel = downloadUiModel
    }

    override fun isOffline(): Boolean {
        return contentActions.connectivityModel.state == ConnectivityModel.State.DISCONNECTED
    }

    override fun getPlaybackLookupState(): PlaybackLookupState {
        return playbackHelper.getPlaybackLookupState()
    }

    override fun isSdFileUnavailable(): Boolean {
        return playbackHelper.isSdFileUnavailable
    }

    override fun isDownloadMediaMetaAvailable(): Boolean {
        return playbackHelper.isDownloadMediaFileAvailable
    }

    /**
     * Returns READY when there is no model or when the model has no state.
     */
    @Synchronized override fun getDownloadState(): DownloadStatus.State {
        if (downloadUiModel?.state != null) {
            return downloadUiModel?.state as DownloadStatus.State
        }
        return DownloadStatus.State.READY
    }

    /**
     * Both conditions must hold: the entitlement service allows downloading this item's summary,
     * and the account is authorized.
     */
    override fun isItemEntitledToDownload(): Boolean {

        return accountActions.entitlementsService.isItemEntitledToDownload(
                episodeUiModel.itemSummary) && accountActions.isAuthorized
    }

    override fun pauseOrResumeDownload(): Completable {
        return downloadActions.pauseOrResume(episodeUiModel.itemId)
    }

    override fun downloadItem(): Completable {

        val downloadUiModelBuilder = DownloadUiModelBuilder()

        // The model is set before any network call so that downloadWithChainplay can read its
        // request URL later; the playback helper must already know the download media file, or the
        // !! throws.
        downloadUiModel = downloadUiModelBuilder.setUrl(playbackHelper.downloadMediaFile!!.url)
                .setId(episodeUiModel.itemId)
                .setTitle(episodeUiModel.itemSummary.title)
                .setSubTitle(episodeUiModel.title)
                .build()

        // The Single emits true when the chainplay path succeeded and false when it fell back, but
        // ignoreElement drops that value, so callers only see completion or error. An error in the
        // chainplay download itself also falls back to the plain download.
        return contentActions.itemActions.getItem(createItemParams(ExpandType.ALL))
                .flatMap { itemDetail ->
                    // Download with the next chainplay item, or without it if that lookup fails
                    chainplayService.requestNextPlaybackItem(createItemParams(ExpandType.PARENT))
                            .flatMap { nextItem ->
                                downloadWithChainplay(itemDetail, nextItem.next).toSingleDefault(true)
                            }
                            .onErrorResumeNext(
                                    downloadWithChainplay(itemDetail, null)
                                            .toSingleDefault(false)
                            )
                }
                .ignoreElement()
                .compose(RxUtils.Completables.setSchedulers())
    }

    /**
     * Builds MP4 playback media meta from the item, the stored request URL and the optional next
     * item, then maps it together with the download model into the entity to store. This requires
     * downloadUiModel to be set, which downloadItem does first.
     */
    private fun downloadWithChainplay(itemDetail: ItemDetail, chainplayNextItem: ItemDetail?): Completable {
        val downloadMediaMeta = itemDataHelper.toPlaybackMediaMeta(
                itemDetail as ItemSummary,
                downloadUiModel!!.requestUrl,
                MediaFormat.MP4,
                chainplayNextItem
        )

        return downloadActions.downloadWithImageMeta(DownloadUtils
                .mapToDownloadEntity(downloadUiModel!!, downloadMediaMeta))
                .compose(RxUtils.Completables.setSchedulers())
    }

    /**
     * Only the expand type differs between calls: ALL fetches the episode itself and PARENT is
     * used for the chainplay request; all other arguments are the same fixed values.
     */
    private fun createItemParams(expandType: ExpandType): ItemParams =
            ItemParams(episodeUiModel.itemId, null, expandType, null, false, null, null, false, 250, null)

    override fun cancelDownload(): Completable {
        return downloadActions.delete(episodeUiModel.itemId)
    }

    override fun triggerDownloadAnalytics() {
    }

    override fun showMobileDownloadWarningDialog(): Boolean {
        return downloadActions.isDownloadNetworkRuleViolated()
    }

    override fun openSettingsPage() {
        contentActions.pageNavigator.changePage(
                Screen.forPageKey(PageKey.ACCOUNT_PREFERENCES)
        )
    }

    override fun registerDownloadContentValidation(contentValidateListener: Action2<Boolean, Pair<Boolean, String>>) {
        playbackHelper.validateContent(episodeUiModel.itemSummary,
                contentValidateListener,
                null,
                null,
                MediaFile.DeliveryTypeEnum.DOWNLOAD)
    }

    /**
     * Each read builds a new stream. It keeps only updates for this episode, keeps the latest one
     * when the consumer lags, and ends quietly on error instead of failing the subscriber. As a
     * side effect, each update overwrites the stored model.
     */
    val downloadProgress: Flowable<DownloadUiModel>
        get() = downloadActions.downloadProgressUpdateRelay
                .toFlowable(BackpressureStrategy.LATEST)
                .filter { StringUtils.isEqual(it.id, episodeUiModel.itemId) }
                .map { DownloadUtils.mapToDownloadUiModel(it) }
                .doOnNext { downloadUiModel ->
                    this.downloadUiModel = downloadUiModel
                    // A cancelled update clears the model so that getDownloadState reports READY
                    // again, though the cancelled update is still passed downstream.
                    if (downloadUiModel.state == DownloadStatus.State.CANCELLED) {
                        this.downloadUiModel = null
                    }
                }
                .onErrorResumeNext(Flowable.empty())

    /**
     * Restores the model only when a stored download exists; otherwise the current value is left
     * as it is.
     */
    fun initDownloadUiModel() {
        val downloadEntity = downloadActions.getDownloadEntity(episodeUiModel.itemId)

        if (downloadEntity != null) {
            downloadUiModel = DownloadUtils.mapToDownloadUiModel(downloadEntity)
        }
    }

    /**
     * Clicks on episodes that are not entitled do nothing; entitled clicks send the clicked and
     * watched events before the stream is validated with the watch path.
     */
    fun onItemClick() {
        if (isItemEntitled(episodeUiModel.itemSummary)) {
            triggerItemEvent(ItemEvent.Type.ITEM_CLICKED)
            triggerItemEvent(ItemEvent.Type.ITEM_WATCHED)
            playbackHelper.validateContent(episodeUiModel.itemSummary,
                    null,
                    episodeUiModel.watchPath,
                    null,
                    MediaFile.DeliveryTypeEnum.STREAM)
        }
    }

    /**
     * Writes the resume point service's status into the shared UI model, null included, and
     * returns whether a status was found.
     */
    fun updateWatchedStatus(): Boolean {
        val episodeStatus = contentActions.accountActions.resumePointService
                .getWatchedStatusForItem(episodeUiModel.itemId, episodeUiModel.duration)
        episodeUiModel.watchedStatus = episodeStatus
        return episodeStatus != null
    }
}
