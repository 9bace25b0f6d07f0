package axis.android.sdk.chromecast

import android.app.Activity

import androidx.core.util.Pair

import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.playback.model.PlaybackMediaMeta
import axis.android.sdk.dr.DRChromecastMetadata
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

interface ChromecastMediaContext: BingeMarkersContext {

    val userId: String
    val preloadTime: Int
    val chainplayCountdown: Int
    val consent: List<String>?
    val isExpandedControlsAbleToStart: Boolean
    val skipButtonHideThreshold: Int?
    val segmentAnonymousId: String?
    val playerPreferencesHandler: Single<PlayerPreferencesHandler>

    interface PlayerPreferencesHandler {
        val isVODSubtitleEnabled: Boolean?
        fun toggleDrSyn(switchedOn: Boolean): Completable
        fun toggleSubtitles(switchedOn: Boolean, isLive: Boolean): Completable
        fun toggleVodAccessibility(accessibilityTypeString: String?): Completable
    }

    fun setResumePoint(id: String, position: Int)

    /**
     * Disposing the returned handle cancels the stop-casting work.
     */
    fun handleStopCasting(): Disposable

    fun restartApp(activity: Activity?)

    fun loadChainplayNextItem(itemId: String)

    /**
     * Each schedule is pushed to the subscriber as it arrives. Disposing the returned handle
     * cancels further delivery.
     */
    fun loadNextSchedules(channelId: String, scheduleSubscriber: Action1<ItemSchedule?>): Disposable

    fun trackPlayerEvent(eventId: String, widgetValues: Map<String, *>, playerSrcItem: ItemSummary?)

    fun loadMetadata(resource: String, isLive: Boolean): Single<DRChromecastMetadata>

    /**
     * PublishRelay replays nothing, so subscribers get only events emitted after they subscribe,
     * and a relay never completes or errors. Each event travels with the media it concerns.
     */
    val mediaEventRelay: PublishRelay<Pair<ChromeCastMediaEvent, PlaybackMediaMeta>>
    enum class ChromeCastMediaEvent {
        CHAINPLAY_ITEM_READY, UNAVAILABLE, INVALIDATE
    }
}
