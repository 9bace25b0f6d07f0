/*
 * Connects the cast session to the app's account, content and config services by implementing
 * ChromecastMediaContext. It builds receiver metadata from item details, saves resume points,
 * looks up schedules, reports analytics and exposes player preferences, binge-marker checks and
 * user identity. Chainplay runs in a fixed chain: loadChainplayNextItem fetches the next item,
 * processChainplayNextItem checks entitlement and fetches its media files,
 * prepareNextChainplayItem builds a PlaybackMediaMeta, and the result is pushed on
 * mediaEventRelay. The consent list stored by the public toChromecastMetadata is reused by every
 * later metadata build, including those from loadMetadata and chainplay. Device fields are filled
 * once in init.
 */
package axis.android.sdk.app.chromecast

import android.app.Activity
import android.content.Context
import android.widget.TextView
import androidx.core.util.Pair
import axis.android.sdk.app.R
import axis.android.sdk.app.util.ActivityUtils
import axis.android.sdk.chromecast.ChromecastMediaContext
import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.ChainplayService
import axis.android.sdk.client.account.ResumePointService
import axis.android.sdk.client.analytics.SegmentAnalyticsProvider
import axis.android.sdk.client.app.AxisApplication
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.itementry.ExpandType
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.client.item.ItemDataHelper
import axis.android.sdk.client.player.PlaybackAuthorisationService
import axis.android.sdk.client.player.util.PlayerUtils
import axis.android.sdk.client.util.DeviceUtils
import axis.android.sdk.client.util.EpgUtil
import axis.android.sdk.client.util.image.Image
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.bingemarkers.BingeMarkerUtility
import axis.android.sdk.common.bingemarkers.TimeCodeWrapper
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.playback.model.PlaybackMediaMeta
import axis.android.sdk.common.playback.model.PlaybackMediaMetaBuilder
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.dr.DRChromecastMetadata
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManager
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory
import axis.android.sdk.service.CollectionFormats
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.MediaFile
import axis.android.sdk.service.model.NextPlaybackItem
import axis.android.sdk.service.model.TimeCodes
import com.jakewharton.rxrelay2.PublishRelay
import com.segment.analytics.kotlin.core.Analytics
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one instance holds the stored consent list and the media event relay for every
 * caller.
 */
@Singleton
class AppChromecastMediaContext @Inject constructor(@ForApplication private val context: Context,
                                                    private val contentActions: ContentActions,
                                                    private val resumePointService: ResumePointService,
                                                    private val itemDataHelper: ItemDataHelper,
                                                    private val chainplayService: ChainplayService,
                                                    private val preferencesManagerFactory: PlayerPreferencesManagerFactory,
                                                    private val segmentAnalyticsProvider: SegmentAnalyticsProvider) : ChromecastMediaContext {

    private val accountActions: AccountActions
    /**
     * Holds the list from the last public toChromecastMetadata call, null included; each metadata
     * build through the private overload reads it, so a call without consent clears it for later
     * builds.
     */
    private var consentList: List<String>? = null

    /**
     * These three stay empty strings unless the application context is an AxisApplication.
     */
    private var deviceType = ""
    private var appVersion = ""
    private var deviceId = ""
    /**
     * Used only as the error fallback when an authorised user's chainplay videos are fetched.
     */
    private var playbackAuthorisationService: PlaybackAuthorisationService


    init {

        if (context is AxisApplication) {
            deviceType = context.deviceType
            appVersion = context.appVersionName
            deviceId = DeviceUtils.getDeviceID(context)
        } else {
            deviceType = ""
            appVersion = ""
            deviceId = ""
        }

        accountActions = contentActions.accountActions
        // The authorisation service reads the device ID straight from the context, so it gets a
        // value even when deviceId above stays empty.
        playbackAuthorisationService = PlaybackAuthorisationService(DeviceUtils.getDeviceName(context),
                DeviceUtils.getDeviceID(context), contentActions)

    }

    /**
     * Stores the consent list before building, so the build and all later builds carry it. Outside
     * this class only this overload is visible, so a call with two arguments lands here with
     * consent null.
     */
    fun toChromecastMetadata(itemDetail: ItemDetail, isLive: Boolean, consentList: List<String>? = null): DRChromecastMetadata {
        this.consentList = consentList

        // With two arguments, Kotlin picks the overload that needs no default value, so this calls
        // the private builder and doesn't recurse.
        val metadata = toChromecastMetadata(itemDetail, isLive)
        metadata.setConsent(consentList)
        return metadata
    }

    private fun toChromecastMetadata(itemDetail: ItemDetail, isLive: Boolean): DRChromecastMetadata {

        // A live item with a season ID is keyed by that ID: live with seasonId "s1" and id "i1"
        // gives "s1"; not live, or no season ID, gives "i1".
        var metadataId = if (isLive && itemDetail.seasonId != null) itemDetail.seasonId else itemDetail.id
        return DRChromecastMetadata(metadataId,
                deviceId,
                deviceType,
                appVersion,
                consentList)
    }

    /**
     * PublishRelay keeps no replay, so an event sent while no one is subscribed is lost.
     */
    private val mediaEventRelay = PublishRelay.create<Pair<ChromecastMediaContext.ChromeCastMediaEvent, PlaybackMediaMeta>>()

    override fun getMediaEventRelay(): PublishRelay<Pair<ChromecastMediaContext.ChromeCastMediaEvent, PlaybackMediaMeta>> {
        return mediaEventRelay
    }

    /**
     * Anonymous users get no resume point; the call is skipped.
     */
    override fun setResumePoint(id: String, position: Int) {
        if (accountActions.isAuthorized) {
            resumePointService.setResumePoint(id, position, false)
        }
    }

    /**
     * Requests the channel's schedules starting at the current UTC date, hour and minute, limited
     * to SCHEDULE_LIMIT entries. The action gets a schedule only when the first result list is
     * non-empty; with no results, a null action or an error, nothing is delivered, and errors are
     * only logged.
     */
    override fun loadNextSchedules(channelId: String?, action: Action1<ItemSchedule>?): Disposable {
        val time = TimeUtils.currentUTCTime()
        val params = ListParams(channelId)
        params.channels = CollectionFormats.CSVParams(channelId)
        params.date = time.toLocalDate()
        params.hour = time.hourOfDay
        params.minute = time.minuteOfHour
        params.limit = SCHEDULE_LIMIT
        return contentActions.listActions.getNextSchedules(params)
                .subscribe({ schedulesList ->
                    if (schedulesList.isNotEmpty() && schedulesList[0].schedules.isNotEmpty()) {
                        action?.call(EpgUtil.getCurrentItemSchedule(schedulesList[0].schedules as List<ItemSchedule>))
                    }
                }) { throwable -> AxisLogger.instance().e(TAG, throwable) }
    }

    /**
     * Once the profile emits, a watched action is fired on the profile model; the caller owns the
     * returned subscription.
     */
    override fun handleStopCasting(): Disposable {
        val profileActions = contentActions.profileActions
        return profileActions.profile
                .subscribe { profile -> profileActions.profileModel.fireWatchedAction() }
    }

    /**
     * Doesn't change the stored consent list; the metadata carries whatever the last public call
     * stored.
     */
    override fun loadMetadata(id: String, isLive: Boolean): Single<DRChromecastMetadata> {
        val item = contentActions.itemActions.getItem(ItemParams(id))
        val single = item.map { detail -> toChromecastMetadata(detail, isLive) }

        return single
    }

    /**
     * Returns 0 when no playback config is loaded.
     */
    override fun getChainplayCountdown(): Int {
        val playbackConfig = contentActions.configActions.configModel.playback
        return if (playbackConfig == null) 0 else playbackConfig.chainPlayCountdown
    }

    /**
     * Returns 0, not null, when no playback config is loaded.
     */
    override fun getSkipButtonHideThreshold(): Int? {
        val playback = contentActions.configActions.configModel.playback

        return if (playback == null) 0 else playback.skipButtonHideThreshold
    }

    /**
     * Tracks only when both event name and item summary are present; a null data map is sent as an
     * empty map.
     */
    override fun trackPlayerEvent(eventName: String?, playerAnalyticsData: Map<String, Any?>?, itemSummary: ItemSummary?) {
        eventName?.let { name ->
            itemSummary?.let { summary ->
                val analyticsService = contentActions.analyticsService
                analyticsService.trackBingeMarkersItemEvent(name, playerAnalyticsData.orEmpty(), summary)
            }
        }
    }

    /**
     * Expanded controls may start only once a profile is loaded.
     */
    override fun isExpandedControlsAbleToStart(): Boolean {
        return contentActions.profileActions.profileModel.hasProfile()
    }

    /**
     * A null activity makes this do nothing.
     */
    override fun restartApp(activity: Activity?) {
        if (activity != null) {
            ActivityUtils.openStartupActivity(activity, true)
        }
    }

    /**
     * Each call creates a new preferences manager and wraps it in its own handler.
     */
    override fun getPlayerPreferencesHandler(): Single<ChromecastMediaContext.PlayerPreferencesHandler> {
        val playerPreferencesManager = preferencesManagerFactory.create()

        return playerPreferencesManager.map {
            createPlayerPreferencesHandler(it)
        }
    }

    /**
     * Asks for the item with its ancestors expanded. The outcome reaches callers only as a
     * CHAINPLAY_ITEM_READY event on mediaEventRelay; errors are logged.
     */
    override fun loadChainplayNextItem(itemId: String) {
        val params = ItemParams(itemId).also {
            it.expandType = ExpandType.ANCESTORS
        }

        val chaplayRequest = chainplayService.requestNextPlaybackItem(params)

        chaplayRequest.subscribe({ nextPlaybackItem ->
            processChainplayNextItem(nextPlaybackItem)
        }, { throwable ->
            AxisLogger.instance().e(TAG, throwable.message, throwable)
        })
    }

    /**
     * Adapts the manager to the cast handler interface; toggleDrSyn maps to the live accessibility
     * toggle.
     */
    private fun createPlayerPreferencesHandler(playerPreferencesManager: PlayerPreferencesManager): ChromecastMediaContext.PlayerPreferencesHandler {
        return object : ChromecastMediaContext.PlayerPreferencesHandler {
            override fun toggleSubtitles(isEnabled: Boolean, isLivestreamingType: Boolean): Completable {
                return playerPreferencesManager.toggleSubtitles(isEnabled, isLivestreamingType)
            }

            override fun toggleDrSyn(isEnabled: Boolean): Completable {
                return playerPreferencesManager.toggleLiveAccessibility(isEnabled)
            }

            /**
             * A null accessibility value returns null instead of a Completable, so callers must
             * check for it.
             */
            override fun toggleVodAccessibility(accessibility: String?): Completable? {
                accessibility?.let {
                    return playerPreferencesManager.toggleVodAccessibility(accessibility)
                }
                return null
            }

            override fun isVODSubtitleEnabled(): Boolean? {
                return playerPreferencesManager.isVodSubtitlesEnabled
            }
        }
    }

    /**
     * The binge-marker methods here and below hand their work to BingeMarkerUtility unchanged.
     */
    override fun shouldBingeMarkerButtonVisible(timeCodes: TimeCodeWrapper,
                                                currentSeekTime: Int,
                                                bingeMarkerButton: TextView): Boolean {
        return BingeMarkerUtility.shouldBingeMarkerButtonVisible(timeCodes, currentSeekTime, bingeMarkerButton)
    }

    override fun getTimesCodeWrapperObject(currentSeekTime: Int): TimeCodeWrapper? {
        return BingeMarkerUtility.getTimeCodeWrapper(currentSeekTime)
    }

    override fun updateTimesCodeObject(list: java.util.ArrayList<TimeCodes>) {
        BingeMarkerUtility.updateTimeCodeList(list)
    }

    /**
     * The chainplay squeezeback value in seconds, or 0 when the config or the value is missing.
     */
    override fun getPreloadTime() : Int {

        val preloadTimeInSeconds  = contentActions.configActions.configModel.playback?.chainPlaySqueezeback

        preloadTimeInSeconds?.let {
            return preloadTimeInSeconds
        } ?: return 0
    }

    /**
     * Does nothing when there is no next item or the user isn't entitled to stream it. Otherwise
     * it fetches stream files, the account route for authorised users and the free route for
     * others, and both routes lead to prepareNextChainplayItem.
     */
    private fun processChainplayNextItem(nextPlaybackItem: NextPlaybackItem?) {
        if(nextPlaybackItem != null && nextPlaybackItem!!.next != null) {

            val entitlementService = accountActions.entitlementsService

            if (entitlementService.isItemEntitledToStream(nextPlaybackItem!!.next)) {

                val playerItemParams = PlayerUtils.createItemParams(nextPlaybackItem!!.next.getId(), MediaFile.DeliveryTypeEnum.STREAM)

                if (accountActions.isAuthorized) {    //authorized user

                    // On error, the guarded-video check supplies the stream that continues, in
                    // place of the original failure.
                    accountActions.getVideos(playerItemParams)
                            .onErrorResumeNext({ throwable -> playbackAuthorisationService.checkForVideoGuarded(throwable, playerItemParams) })
                            .subscribe({ mediaFiles ->
                                prepareNextChainplayItem(nextPlaybackItem!!.next, mediaFiles)
                            }, { throwable ->
                                AxisLogger.instance().e(TAG, throwable.message, throwable)
                            })

                } else {    //unauthorized user

                    contentActions.videoActions.getVideosFree(playerItemParams)
                            .subscribe({ mediaFiles ->
                                prepareNextChainplayItem(nextPlaybackItem!!.next, mediaFiles)
                            }, { throwable ->
                                AxisLogger.instance().e(TAG, throwable.message, throwable)
                            })

                }
            }
        }
    }

    /**
     * Only the first media file's URL is used; a null or empty list sends no event.
     */
    private fun prepareNextChainplayItem(itemDetail: ItemDetail?, playbackFiles: List<MediaFile>?) {
        if (playbackFiles != null && !playbackFiles.isEmpty()) {
            val preparedPlaybackMediaMeta = toPlaybackMediaMeta(itemDetail, playbackFiles[0].url)
            mediaEventRelay.accept(Pair(ChromecastMediaContext.ChromeCastMediaEvent.CHAINPLAY_ITEM_READY, preparedPlaybackMediaMeta))
        }
    }

    /**
     * Builds metadata with isLive false, so the item's own ID is the key, together with the stored
     * consent list. A null duration becomes 0, and a null item throws at the first dereference.
     */
    private fun toPlaybackMediaMeta(itemDetail: ItemDetail?, playbackFile: String?): PlaybackMediaMeta {
        return PlaybackMediaMetaBuilder(toChromecastMetadata(itemDetail!!, false),
                itemDetail.getPath(),
                itemDataHelper.isTvShow(itemDetail as ItemSummary)
        )
                .withTitle(getTitle(itemDetail))
                .withEpisodeDescription(itemDataHelper.getEpisodeMeta(itemDetail))
                .withDescription(itemDetail.getShortDescription())
                .withDuration(if (itemDetail.getDuration() != null) itemDetail.getDuration() else 0)
                .withBackgroundImage(getBackgroundImage(itemDetail))
                .withExpandedControllerImage(getExpandedControllerImage(itemDetail))
                .withMiniControllerImage(getMiniControllerImage(context, itemDetail))
                .withPlaybackUrl(playbackFile)
                .build()
    }

    private fun getBackgroundImage(itemSummary: ItemSummary?): String? {
        return itemDataHelper.checkPutImage(itemSummary!!.getImages(), "wallpaper")
    }

    /**
     * For a TV show with a season and show, the show's title wins: episode "Pilot" of show
     * "Harbour" gives "Harbour".
     */
    private fun getTitle(itemDetail: ItemDetail?): String {
        var title = itemDetail!!.getTitle()
        if (itemDataHelper.isTvShow(itemDetail) && itemDetail.getSeason() != null && itemDetail.getSeason().show != null) {
            title = itemDetail.getSeason().show.title
        }
        return title
    }

    /**
     * Prefers a square image and falls back to wallpaper when no square one gives a URI.
     */
    private fun getMiniControllerImage(context: Context, itemSummary: ItemSummary?): String? {
        val image = getMiniControllerImage(context, itemSummary, "square")
        return image ?: getMiniControllerImage(context, itemSummary, "wallpaper")
    }

    /**
     * Both width and origin width are set to the mini controller width dimension. Returns null
     * when the item has no image of this type or no URI can be built.
     */
    private fun getMiniControllerImage(context: Context, itemSummary: ItemSummary?, imageType: String): String? {
        var imageUri: String? = null
        val imageSize = context.resources.getDimensionPixelSize(R.dimen.mini_controller_image_width)

        itemDataHelper.checkPutImage(itemSummary!!.getImages(), imageType)?.let {
            val image = Image(ImageType.fromString(imageType), it)
            image.width = imageSize
            image.originWidth = imageSize
            val uri = image.buildUri()
            if (uri != null) {
                imageUri = uri.toString()
            }
        }

        return imageUri
    }

    /**
     * TV shows use the tile image, other items the poster.
     */
    private fun getExpandedControllerImage(itemDetail: ItemSummary?): String? {
        val imageType = if (itemDataHelper.isTvShow(itemDetail))
            "tile"
        else
            "poster"
        return itemDataHelper.checkPutImage(itemDetail!!.getImages(), imageType)
    }

    /**
     * Anonymous accounts report an empty string, never the session ID.
     */
    override fun getUserId(): String {
        return if (accountActions.accountModel.isAnonymous)  "" else accountActions.accountModel.sid
    }

    /**
     * Reads consent from the account model, not the stored consentList field; null becomes an
     * empty list.
     */
    override fun getConsent(): List<String> {
        val consent: List<String>? = accountActions.accountModel.consent
        return consent ?: emptyList()
    }

    /**
     * Null when the analytics instance isn't available.
     */
    override fun getSegmentAnonymousId(): String? {
        val analytics: Analytics? = segmentAnalyticsProvider.analytics
        return analytics?.anonymousId()
    }



    companion object {
        val TAG: String = AppChromecastMediaContext::class.java.simpleName
        /**
         * Passed as the schedule request limit in loadNextSchedules.
         */
        private const val SCHEDULE_LIMIT = 2
    }

}
