/*
 * Drives the hero section of an item detail page: it decides what the play button does, which item
 * it plays, and how downloads, ratings, bookmarks and resume points behave. initWatchState sets a
 * first WatchState. Signed-in viewers of a show start in CHECK_NEXT_EPISODE until nextPlaybackItem
 * or getNextPlaybackItem_2 returns a result. processNextPlaybackItem then replaces watchItem and
 * watchState, fetches the play button caption and emits on isNextEpisodeAvailable. Download state
 * starts from any stored download entity at construction and is then kept current by the
 * downloadProgress stream, which shares the downloadUiModel field with the download actions.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel

import androidx.core.util.Pair

import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.app.R
import axis.android.sdk.app.downloads.DownloadActions
import axis.android.sdk.app.downloads.model.DownloadUiModel
import axis.android.sdk.app.downloads.model.DownloadUiModelBuilder
import axis.android.sdk.app.downloads.ui.DownloadUiActions
import axis.android.sdk.app.downloads.utils.DownloadUtils
import axis.android.sdk.client.account.AuthenticationRequestedException
import axis.android.sdk.client.account.ChainplayService
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.analytics.enums.ActionType
import axis.android.sdk.client.analytics.enums.AnalyticsEventAction
import axis.android.sdk.client.base.exception.AxisApiException
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.itementry.ExpandType
import axis.android.sdk.client.content.itementry.ItemDetailType
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.item.ItemDataHelper
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.client.player.util.NextPlaybackItemUtil
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.network.HttpResponseCode
import axis.android.sdk.common.objects.functional.Action
import axis.android.sdk.common.objects.functional.Action2
import axis.android.sdk.common.playback.PlaybackLookupState
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.MediaFormat
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.downloads.model.DownloadStatus
import axis.android.sdk.dr.analytics.model.AnalyticsItemModel
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.Bookmark
import axis.android.sdk.service.model.ItemCta
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.MediaFile
import axis.android.sdk.service.model.NextPlaybackItem
import axis.android.sdk.service.model.Offer
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.UserRating
import axis.android.sdk.service.model.Watched
import axis.android.sdk.uicomponents.enums.PlayButtonText
import axis.android.sdk.uicomponents.enums.PresentationType

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.text.MessageFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Backs the hero of a detail page. playbackHelper supplies media files and content validation,
 * downloadActions owns stored downloads and their progress relay, itemDataHelper builds playback
 * metadata, and chainplayService gives a second way to request the next playback item.
 */
class DhHeroViewModel(page: Page,
                      pageEntry: PageEntry,
                      contentActions: ContentActions,
                      private val playbackHelper: PlaybackHelper,
                      private val downloadActions: DownloadActions,
                      private val itemDataHelper: ItemDataHelper,
                      private val chainplayService: ChainplayService) : ItemDetailViewModel(page, pageEntry, contentActions), DownloadUiActions {

    /**
     * CHECK_NEXT_EPISODE marks a show whose next-episode lookup is still pending. UNDEFINED is set
     * when that lookup finds no item to play.
     */
    enum class WatchState {
        WATCH, RESUME, SUBSCRIBE, NEXT_EPISODE, CHECK_NEXT_EPISODE, UNDEFINED
    }

    /**
     * Null means no download is known for this page's item, and getDownloadState then reports
     * READY. It is replaced by every matching progress update and set back to null when a download
     * is cancelled.
     */
    private var downloadUiModel: DownloadUiModel? = null
    var watchState: WatchState? = null
        private set
    /**
     * Emits once per caption fetch, after buttonText has been updated. It emits false directly,
     * without a caption fetch, when no next item exists.
     */
    val isNextEpisodeAvailable = PublishRelay.create<Boolean>()
    /**
     * Takes the value of itemDetail when the object is built. Only processNextPlaybackItem
     * replaces it, so until a next-item lookup finishes it points at the page's own item.
     */
    var watchItem: ItemDetail? = itemDetail
        private set
    /**
     * Default play caption, overwritten by the translated caption code from getPlayButtonCaption.
     * No code here changes loginButtonText.
     */
    private var buttonText: Int = R.string.hero_play_now
    private var loginButtonText: Int = R.string.login_hero_play_now
    /**
     * Runs after the property initialisers above, so a stored download entity overrides the null
     * default of downloadUiModel.
     */
    init {
        initDownloadUiModel()
    }

    override fun getDownloadUiModel(): DownloadUiModel? {
        return downloadUiModel
    }

    override fun setDownloadUiModel(downloadUiModel: DownloadUiModel?) {
        this.downloadUiModel = downloadUiModel
    }

    /**
     * Movies read the page item's duration and all other items read watchItem's. The stored value
     * is divided by 60 with integer division when minutes are requested, so 5430 becomes 90. A
     * missing duration gives 0, never null.
     */
    override fun getDuration(inMinutes: Boolean): Int? {
        val duration: Int?
        var time = 0
        duration = if (treatAsMovie()) {
            if (itemDetail != null) itemDetail!!.duration else null
        } else {
            if (watchItem != null) watchItem!!.duration else null
        }
        if (duration != null) {
            time = if (inMinutes) duration / 60 else duration
        }
        return time
    }

    /**
     * Detail-viewed and watched events always fire with no extra data. Any other event fires only
     * once watchState is set and is SUBSCRIBE, CHECK_NEXT_EPISODE or UNDEFINED. It then carries
     * the state name in lower case, for example "subscribe", and the first offer.
     */
    override fun triggerAnalyticsEvent(eventType: ItemEvent.Type) {
        if (eventType == ItemEvent.Type.ITEM_DETAIL_VIEWED || eventType == ItemEvent.Type.ITEM_WATCHED) {
            triggerAnalyticsEvent(eventType, null)
        } else if (watchState != null && isNotWatchState()) {
            triggerAnalyticsEvent(eventType, watchState.toString().lowercase(Locale.getDefault()), highestOffer)
        }
    }

    /**
     * Falls back to READY both when no model exists and when the model has no state, so callers
     * never receive null here.
     */
    @Synchronized
    override fun getDownloadState(): DownloadStatus.State? {
        return if (downloadUiModel != null && downloadUiModel?.state != null) {
            downloadUiModel!!.state
        } else {
            DownloadStatus.State.READY
        }
    }

    override fun pauseOrResumeDownload(): Completable? {
        return downloadActions.pauseOrResume(pageEntry.item.id)
    }

    /**
     * Builds and stores a new UI model from the download media file URL, the item id and the title
     * before the download starts, so the stored model exists even if the download later fails. The
     * entity is made from that model's request URL and MP4 playback metadata.
     */
    override fun downloadItem(): Completable? {
        setDownloadUiModel(DownloadUiModelBuilder()
                .setUrl(playbackHelper.downloadMediaFile?.url)
                .setId(pageEntry.item.id)
                .setTitle(title)
                .build())

        val playbackMediaMeta = itemDataHelper.toPlaybackMediaMeta(
                pageEntry.item, downloadUiModel?.requestUrl, MediaFormat.MP4, null)
        val downloadEntity = DownloadUtils.mapToDownloadEntity(downloadUiModel, playbackMediaMeta)

        return downloadActions.downloadWithImageMeta(downloadEntity)
                .compose(RxUtils.Completables.setSchedulers())
    }

    override fun cancelDownload(): Completable? {
        return downloadActions.delete(pageEntry.item.id)
    }

    override fun isDownloadMediaMetaAvailable(): Boolean {
        return playbackHelper.isDownloadMediaFileAvailable
    }

    override fun showMobileDownloadWarningDialog(): Boolean {
        return downloadActions.isDownloadNetworkRuleViolated
    }

    override fun openSettingsPage() {
        contentActions.pageNavigator.changePage(
                Screen.forPageKey(PageKey.ACCOUNT_PREFERENCES))
    }

    override fun triggerDownloadAnalytics() {
    }

    private fun trackItemClick(itemSummary: ItemSummary?, actionType: ActionType) {
        contentActions.analyticsService.trackItemEvent(AnalyticsEventAction.ITEM_CLICK,
                AnalyticsPageModel.create(page, contentActions.pageNavigator),
                AnalyticsItemModel(itemSummary), actionType)
    }

    /**
     * Reads the "TitleExtraDetails" custom field from the page item for movies and from the show
     * for everything else. It is null when the chosen object has no custom fields.
     */
    val titleExtraDetails: String?
        get() {
            return if (treatAsMovie()) {
                if (itemDetail?.customFields != null) {
                    getCustomFieldsTitleExtraDetails(itemDetail?.customFields)
                } else null
            } else {
                if (show?.customFields != null)
                    getCustomFieldsTitleExtraDetails(show?.customFields)
                else null
            }
        }

    /**
     * Emits true only when the account uses a fallback token and is also anonymous.
     */
    fun hideBookmark(): Observable<Boolean> {
        return contentActions.accountActions.isFallbackTokenObservable
                .map { all -> all && contentActions.accountActions.isAnonymous }
    }

    private fun getCustomFieldsTitleExtraDetails(customFields: Any?): String? {
        return CustomFieldsUtils.getCustomFieldStringValue(customFields, "TitleExtraDetails")
    }

    /**
     * Validates the main playback item, not the trailer, with the DOWNLOAD delivery type. Like any
     * other checkPlayback call, it also records a PLAY click.
     */
    override fun registerDownloadContentValidation(contentValidateListener: Action2<Boolean, Pair<Boolean, String>>?) {
        checkPlayback(false, contentValidateListener, MediaFile.DeliveryTypeEnum.DOWNLOAD)
    }

    /**
     * Each read builds a new Flowable. LATEST keeps only the newest update when the subscriber
     * falls behind. Updates for other items are dropped, and each matching update is cached in
     * downloadUiModel. A CANCELLED update clears the cache so the state returns to READY. Any
     * error ends the stream without a signal.
     */
    val downloadProgress: Flowable<DownloadUiModel>
        get() {
            return downloadActions.downloadProgressUpdateRelay.toFlowable(BackpressureStrategy.LATEST)
                    .filter { downloadEntity -> StringUtils.isEqual(downloadEntity.id, pageEntry.item.id) }
                    .map { downloadEntity -> DownloadUtils.mapToDownloadUiModel(downloadEntity) }
                    .doOnNext { uiModel ->
                        downloadUiModel = uiModel
                        if (uiModel.state === DownloadStatus.State.CANCELLED) {
                            downloadUiModel = null
                        }
                    }.onErrorResumeNext(Flowable.empty())
        }

    /**
     * Stars are doubled before sending, so 4 stars is sent as 8. Seasons and episodes rate the
     * show instead of themselves and return null when the show or its id is missing.
     * populateProfileAction receives the action before the request. A signed-out user triggers a
     * sign-in request and gets an AuthenticationRequestedException.
     */
    fun onRatingClick(ratingAction: ProfileModel.Action, ratingStars: Int): Single<UserRating>? {
        if (isAuthorized) {
            populateProfileAction.accept(ratingAction)
            if (ratingAction === ProfileModel.Action.RATED) {
                if (getPageEntry().item.type == ItemSummary.TypeEnum.SEASON || getPageEntry().item.type == ItemSummary.TypeEnum.EPISODE) {
                    return if (show != null && show?.id != null)
                        profileActions.rateItem(show!!.id, ratingStars * 2).doOnError { throwable -> onError(throwable) }
                    else null
                }
                return profileActions.rateItem(secondaryActionItemId, ratingStars * 2)
                        .doOnError { throwable -> onError(throwable) }
            } else {
                return Single.error(IllegalStateException(MessageFormat.format("Unidentified rating action : {0}", ratingAction)))
            }
        } else {
            requestSignIn()
            return Single.error(AuthenticationRequestedException())
        }
    }

    /**
     * True only for pages using the DH_2 template.
     */
    val isCenterAligned: Boolean
        get() = isTemplateAvailable(PageEntryTemplate.DH_2)

    val isClassificationNameAvailable: Boolean
        get() = !StringUtils.isNull(classificationName)

    /**
     * Toggles the bookmark: adds one when the item is not bookmarked and removes it otherwise.
     */
    fun handleBookmarkClick(): Single<Bookmark>? {
        return if (!isBookmarked) onBookmarkClick(ProfileModel.Action.BOOKMARK_ADD) else onBookmarkClick(ProfileModel.Action.BOOKMARK_REMOVE)
    }

    /**
     * For a show, a signed-in user waits on the next-episode lookup. Everyone else gets RESUME or
     * WATCH when entitled to stream and SUBSCRIBE otherwise. RESUME depends on a resume point for
     * watchItem, which at this stage is still the page item.
     */
    fun initWatchState() {
        watchState = if (treatAsShow()) {
            if (isAuthorized) {
                WatchState.CHECK_NEXT_EPISODE
            } else if (isItemEntitledToStream) {
                getWatchOrResume()
            } else {
                WatchState.SUBSCRIBE
            }
        } else if (isItemEntitledToStream) {
            getWatchOrResume()
        } else {
            WatchState.SUBSCRIBE
        }
    }

    fun setWatchedState(watchState: WatchState?) {
        this.watchState = watchState
    }

    fun isWatchStateResume(): Boolean {
        return watchState == WatchState.RESUME
    }

    /**
     * A trailer request plays the first trailer. The click is tracked before validation starts.
     * When no item is found, only an error is logged and the listener is never called.
     */
    fun checkPlayback(isTrailer: Boolean, contentValidateListener: Action2<Boolean, Pair<Boolean, String>>?,
                      deliveryType: MediaFile.DeliveryTypeEnum) {
        val playbackItem = if (isTrailer) getTrailerItem() else playbackItem
        if (playbackItem != null) {
            trackItemClick(playbackItem, if (isTrailer) ActionType.TRAILER else ActionType.PLAY)
            playbackHelper.validateContent(playbackItem, contentValidateListener,
                    playbackItem.watchPath, null, deliveryType)
        } else {
            AxisLogger.instance().e("Playback could not be initiated as the item returned null")
        }
    }

    /**
     * Each read starts a new request with the show id. A result goes to processNextPlaybackItem.
     * On error, a not-found response for a kid profile sends the user to the landing page, and the
     * error is then logged and reported.
     */
    val nextPlaybackItem: Single<NextPlaybackItem>
        get() {
            return profileActions.getNextOfferedItem(nextEpisodeItemParams)
                    .doOnSuccess { nextPlaybackItem ->
                        if (nextPlaybackItem != null) {
                            processNextPlaybackItem(nextPlaybackItem)
                        }
                    }.doOnError { throwable ->
                        if (throwable != null) {
                            checkIfProfileIsNotAdult(throwable)
                            onError(throwable)
                        }
                    }
        }

    /**
     * All three conditions must hold: an API error, a NOT_FOUND response code, and a kid profile.
     */
    private fun checkIfProfileIsNotAdult(it: Throwable) {
        if (it is AxisApiException && it.axisServiceError.responseCode == HttpResponseCode.NOT_FOUND.value && contentActions.profileActions.accountModel.isProfileKid) {
            contentActions.pageNavigator.changeToLandingPage()
        }
    }

    val nextEpisodeTitle: String?
        get() = if (watchItem != null)
            CustomFieldsUtils.getCustomFieldStringValue(watchItem!!.customFields, "PlayButtonExtraDetails")
        else
            null

    /**
     * The success callback runs only after buttonText holds the translated caption, so listeners
     * of isNextEpisodeAvailable read the new text. Errors are logged, and the kid-profile check
     * may move the user to the landing page.
     */
    fun getPlayButtonCaption(success: Action?): Single<ItemCta> {
        return profileActions.getPlayButtonCaption(ItemParams(itemDetail?.id))
                .doOnSuccess { itemCta ->
                    buttonText = PlayButtonText.getTranslatedString(itemCta.captionCode)
                    success?.call()
                }
                .doOnError { throwable ->
                    checkIfProfileIsNotAdult(throwable)
                    AxisLogger.instance().e(throwable.message, throwable)
                }
    }

    private fun requestNextPlaybackItem(): Single<NextPlaybackItem>? {
        return chainplayService.requestNextPlaybackItem(nextEpisodeItemParams)
    }

    /**
     * Requests the next item through chainplayService and subscribes at once. The caller owns the
     * returned Disposable, which is null when no request was made.
     */
    fun getNextPlaybackItem_2(): Disposable? {
        return requestNextPlaybackItem()?.subscribe(
                { nextPlaybackItem -> processNextPlaybackItem(nextPlaybackItem) },
                { throwable -> onError(throwable) }
        )
    }

    /**
     * Gives season number, episode number and episode name in that order. The season number comes
     * from the nested season when one is present and from the item itself otherwise. Without a
     * watchItem the array is empty.
     */
    val nextEpisodeTitle_2: Array<Any?>?
        get() {
            return if (watchItem != null) {
                if (watchItem!!.season != null)
                    arrayOf(watchItem!!.season.seasonNumber, watchItem!!.episodeNumber, watchItem!!.episodeName)
                else
                    arrayOf(watchItem!!.seasonNumber, watchItem!!.episodeNumber, watchItem!!.episodeName)
            } else {
                arrayOfNulls(0)
            }
        }

    /**
     * Treats the stored resume point as seconds and truncates it to whole minutes, so 754 seconds
     * becomes 12. It is 0 when watchItem has no id.
     */
    private val resumePoint: Int
        get() = TimeUnit.SECONDS.toMinutes((if (watchItem?.id != null) resumePointService.getResumePoint(watchItem!!.id) else 0).toLong()).toInt()

    val resumePointSeconds: Int
        get() = if (watchItem != null) resumePointService.getResumePoint(watchItem!!.id) else 0

    /**
     * Result is in minutes. With a duration of 5430 seconds (90 minutes) and a resume point of 754
     * seconds (12 minutes) it returns 78. getDuration here never returns null.
     */
    val remainingTime: Int
        get() = getDuration(true)!! - resumePoint

    /**
     * The caller's resumePoint must already be in minutes to match getDuration(true).
     */
    fun getCurrentRemainingTime(resumePoint: Int): Int {
        return getDuration(true)!! - resumePoint
    }

    fun getClassificationRating(): String? {
        return itemDetailHelper.getClassificationRating(ItemDetailType.isShowDetail(page.key))
    }

    /**
     * Movies show their own description. Next-episode, resume and news-watch states show
     * watchItem's description. Any other state shows the show's description.
     */
    override fun getDescription(): String? {
        return if (treatAsMovie()) {
            if (itemDetail != null) itemDetail!!.description else null
        } else if (WatchState.NEXT_EPISODE == watchState || WatchState.RESUME == watchState || isLatestWatchingNewsEpisode()) {
            if (watchItem != null) watchItem!!.description else if (watchItem != null) watchItem!!.shortDescription else null
        } else {
            if (show != null) show!!.description else null
        }
    }

    val rectification: String?
        get() = itemDetailHelper.rectification

    fun hasResumePoint(): Boolean {
        return watchItem != null && resumePointService.hasResumePoint(watchItem!!.id)
    }

    /**
     * A null value is ignored, so nothing is stored.
     */
    fun addOrReplaceResumePoint(watched: Watched?) {
        if (watched != null) {
            resumePointService.addOrReplaceResumePoint(watched)
        }
    }

    fun removeResumePoint() {
        if (watchItem != null) {
            resumePointService.removeResumePoint(watchItem!!.id)
        }
    }

    /**
     * Null when no video id can be worked out, for example for a show with no watchItem and no
     * episodes.
     */
    val currentResumePoint: Single<Watched>?
        get() {
            val videoId = getVideoId()
            return if (videoId != null) resumePointService.getCurrentItemResumePoint(videoId) else null
        }

    override fun isOffline(): Boolean {
        return contentActions.connectivityModel.state == ConnectivityModel.State.DISCONNECTED
    }

    override fun getPlaybackLookupState(): PlaybackLookupState? {
        return playbackHelper.playbackLookupState
    }

    override fun isSdFileUnavailable(): Boolean {
        return playbackHelper.isSdFileUnavailable
    }

    val connectivityUpdates: PublishRelay<ConnectivityModel.State>
        get() = contentActions.connectivityModel.connectivityChangesRelay

    /**
     * For shows, uses watchItem's id, or the first episode's id when watchItem is null. For other
     * items, uses the page item id.
     */
    private fun getVideoId(): String? {
        return if (treatAsShow()) {
            if (watchItem == null) firstEpisodeId else watchItem!!.id
        } else {
            pageEntry.item.id
        }
    }

    /**
     * Null when the episode list is empty.
     */
    private val firstEpisodeId: String?
        get() {
            return if (episodeList.isNotEmpty()) episodeList[0].id
            else null
        }

    private val episodeList: List<ItemSummary>
        get() = episodes!!.items

    /**
     * Restores the UI state of a download that already exists for this item, so an ongoing or
     * finished download shows at once.
     */
    private fun initDownloadUiModel() {
        val downloadEntity = downloadActions.getDownloadEntity(pageEntry.item.id)
        if (downloadEntity != null) {
            setDownloadUiModel(DownloadUtils.mapToDownloadUiModel(downloadEntity))
        }
    }

    /**
     * Only the first trailer is used. It is null when no trailers are available.
     */
    private fun getTrailerItem(): ItemSummary? {
        return if (itemDetailHelper.areTrailersAvailable) itemDetailHelper.trailers!![0] as ItemSummary else null
    }

    private fun getWatchOrResume(): WatchState {
        return if (hasResumePoint()) WatchState.RESUME else WatchState.WATCH
    }

    /**
     * Asks for the show's next item with the PARENT expansion. The show id may be null when the
     * show is not loaded.
     */
    private val nextEpisodeItemParams: ItemParams
        get() {
            val params = ItemParams(show?.id)
            params.expandType = ExpandType.PARENT
            return params
        }

    /**
     * Takes the first entry of offers and is null when there are none.
     */
    private val highestOffer: Offer?
        get() = if (offers.isNotEmpty()) offers[0] else null

    /**
     * Uses the service's next item, or, when that is missing, the first result of findNextItem
     * over the page's own episodes. watchItem must be set before hasResumePoint runs because that
     * check reads it. An entitled user gets RESUME with a resume point, WATCH if the item was
     * never watched, and NEXT_EPISODE otherwise. An unentitled user gets SUBSCRIBE, and
     * next-episode details show only when something was already watched.
     */
    fun processNextPlaybackItem(nextPlaybackItem: NextPlaybackItem) {
        watchItem = if (nextPlaybackItem.next == null)
            if (itemDetail?.episodes != null)
                NextPlaybackItemUtil.findNextItem(itemDetail?.episodes!!.items, null) as ItemDetail?
            else
                nextPlaybackItem.next
        else
            nextPlaybackItem.next

        if (watchItem != null) {
            if (isItemEntitledToStream(watchItem as ItemSummary?)) {
                watchState = if (hasResumePoint()) {
                    WatchState.RESUME
                } else if (nextPlaybackItem.firstWatchedDate == null) {
                    WatchState.WATCH
                } else {
                    WatchState.NEXT_EPISODE
                }
                getPlayButtonCaptionAndUpdate(true)
            } else {
                watchState = WatchState.SUBSCRIBE
                val warnUser = nextPlaybackItem.firstWatchedDate != null
                getPlayButtonCaptionAndUpdate(warnUser)
            }
        } else {
            watchState = WatchState.UNDEFINED
            isNextEpisodeAvailable.accept(false)
        }
    }

    /**
     * Adding returns the created bookmark. Removing finishes with Single.never, so that path never
     * emits success and callers learn of it only through the analytics callback or an error. Both
     * paths report the value of isBookmarked at callback time.
     */
    private fun onBookmarkClick(bookmarkAction: ProfileModel.Action): Single<Bookmark>? {
        val secondaryActionItem = getSecondaryActionItem()
        return if (isAuthorizedNotAnonymous) {
            when (bookmarkAction) {
                ProfileModel.Action.BOOKMARK_ADD -> {
                    return profileActions.addBookmark(secondaryActionItem, AnalyticsPageModel.create(page, contentActions.pageNavigator))
                            .doOnError { throwable -> onError(throwable) }
                            .doOnSuccess { triggerAnalyticsEvent(ItemEvent.Type.ITEM_BOOKMARKED, isBookmarked) }
                }

                ProfileModel.Action.BOOKMARK_REMOVE -> {
                    profileActions.removeBookmark(secondaryActionItem, AnalyticsPageModel.create(page, contentActions.pageNavigator))
                            .doOnError { throwable -> onError(throwable) }
                            .doOnComplete { triggerAnalyticsEvent(ItemEvent.Type.ITEM_BOOKMARKED, isBookmarked) }
                            .andThen(Single.never<Bookmark>())
                }

                else ->
                    return Single.error<Bookmark>(IllegalStateException(
                            MessageFormat.format("Unidentified bookmark action : {0}", bookmarkAction)))

            }
        } else {
            requestSignIn()
            Single.error(AuthenticationRequestedException())
        }
    }

    /**
     * Logs the error and creates an analytics error event tied to this page.
     */
    private fun onError(throwable: Throwable) {
        AxisLogger.instance().e(throwable.message, throwable)
        analyticsActions
                .createErrorEvent(AnalyticsUiModel()
                        .throwable(throwable)
                        .page(page))
    }

    /**
     * True for SUBSCRIBE, CHECK_NEXT_EPISODE, UNDEFINED and also for null.
     */
    private fun isNotWatchState(): Boolean {
        return watchState != WatchState.RESUME && watchState != WatchState.WATCH && watchState != WatchState.NEXT_EPISODE
    }

    val customFields: Any?
        get() = itemDetail?.customFields

    /**
     * A signed-out viewer in WATCH state starts from the first item findNextItem picks from the
     * page's episodes. Every other case plays watchItem.
     */
    private val playbackItem: ItemSummary?
        get() {
            if (!isAuthorized && watchState == WatchState.WATCH) {
                if (itemDetail?.episodes != null) {
                    return NextPlaybackItemUtil.findNextItem(itemDetail?.episodes?.items, null)
                }
            }
            return watchItem as ItemSummary?
        }

    /**
     * True only in WATCH state when watchItem's "PresentationTypeCode" custom field resolves to
     * NEWS.
     */
    private fun isLatestWatchingNewsEpisode(): Boolean {
        if (WatchState.WATCH == watchState) {
            val presentationTypeEnum = PresentationType.getByValue(CustomFieldsUtils.getCustomFieldStringValue(
                    if (watchItem != null) watchItem!!.customFields else null, "PresentationTypeCode"))
            if (PresentationType.NEWS == presentationTypeEnum) {
                return true
            }
        }
        return false
    }

    /**
     * Subscribes without keeping the Disposable. Errors are swallowed by the subscriber, so
     * isNextEpisodeAvailable emits only when the caption request succeeds.
     */
    private fun getPlayButtonCaptionAndUpdate(shouldDisplayNextEpisodeDetails: Boolean) {
        getPlayButtonCaption(Action { isNextEpisodeAvailable.accept(shouldDisplayNextEpisodeDetails) })
                .subscribe(CommonSubscribers.Singles.doNothingOnError())
    }

    fun getButtonText(): Int {
        return buttonText
    }

    fun getLoginButtonText(): Int {
        return loginButtonText
    }
}
