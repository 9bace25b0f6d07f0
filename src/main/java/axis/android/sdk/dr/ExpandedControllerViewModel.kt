/*
 * Backs the expanded cast controller screen by running accessibility checks on the media being
 * cast and exposing the outcomes as read-only state flows that start at Initial and move to Result
 * or Error. The media passed to either check is remembered, so later analytics events can report
 * its duration. Subtitle toggling and queries go to VodSubtitlesHelper, while event tracking,
 * resume points and reloading the cast item go through ChromecastMediaContext and
 * ChromecastHelper. Every Rx subscription is added to one CompositeDisposable, which is disposed
 * when the ViewModel is cleared.
 */
package axis.android.sdk.dr

import android.util.Log
import androidx.lifecycle.ViewModel
import axis.android.sdk.chromecast.ChromecastHelper
import axis.android.sdk.chromecast.ChromecastMediaContext
import axis.android.sdk.dr.expandedcontrols.AccessibilityChecker
import axis.android.sdk.dr.expandedcontrols.LiveAccessibilityState
import axis.android.sdk.dr.expandedcontrols.VodAccessibilityState
import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ExpandedControllerViewModel @Inject constructor(
    private val vodSubtitlesHelper: VodSubtitlesHelper,
    private val chromecastMediaContext: ChromecastMediaContext,
    internal val chromecastHelper: ChromecastHelper,
    private val accessibilityChecker: AccessibilityChecker
) : ViewModel() {

    private val _liveAccessibilityState =
        MutableStateFlow<LiveAccessibilityState>(LiveAccessibilityState.Initial)
    val liveAccessibilityState = _liveAccessibilityState.asStateFlow()

    private val _vodAccessibilityState =
        MutableStateFlow<VodAccessibilityState>(VodAccessibilityState.Initial)
    val vodAccessibilityState = _vodAccessibilityState.asStateFlow()

    private var currentMediaInfo: MediaInfo? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * Disposing first cancels pending checks, saves and metadata loads, so none of them write
     * state or start casting after the screen's ViewModel is gone.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun checkLiveAccessibility(mediaInfo: MediaInfo) {
        // Stored before the check starts, so trackEvent reports this item's duration even if the
        // check fails.
        currentMediaInfo = mediaInfo
        accessibilityChecker
            .checkLiveAccessibility(mediaInfo)
            .subscribeBy(onError = {
                _liveAccessibilityState.value = LiveAccessibilityState.Error(it.message)
            }, onSuccess = {
                _liveAccessibilityState.value = LiveAccessibilityState.Result(
                    it.hasSubtitles,
                    it.hasDrSyn
                )
            })
            .addTo(compositeDisposable)
    }

    fun checkVodAccessibility(client: RemoteMediaClient, mediaInfo: MediaInfo) {
        currentMediaInfo = mediaInfo
        // The check runs only with an active media session and a stream duration not below
        // MediaInfo.UNKNOWN_DURATION; otherwise the VOD state keeps its previous value.
        if (client.hasMediaSession() && mediaInfo.streamDuration >= MediaInfo.UNKNOWN_DURATION) {
            accessibilityChecker
                .checkVodAccessibility(mediaInfo = mediaInfo)
                .subscribeBy(onError = {
                    _vodAccessibilityState.value = VodAccessibilityState.Error(it.message)
                }, onSuccess = {
                    _vodAccessibilityState.value = VodAccessibilityState.Result(it)
                })
                .addTo(compositeDisposable)
        }
    }

    fun hasVodSubtitles(mediaInfo: MediaInfo): Boolean {
        return accessibilityChecker.checkVodSubtitles(mediaInfo)
    }

    fun trackEvent(eventName: String?, currentTimeInSecond: Int) {
        val eventParams = HashMap<String, String?>()
        // The duration is null until one of the checks has stored media info; 3600000 ms becomes
        // "3600".
        eventParams["duration"] =
            currentMediaInfo?.streamDuration?.let {
                TimeUnit.MILLISECONDS.toSeconds(it).toString()
            }
        eventParams["playerPosition"] = currentTimeInSecond.toString()

        val itemSummary = chromecastHelper.itemSummary
        chromecastMediaContext.trackPlayerEvent(eventName, eventParams, itemSummary)
    }

    fun toggleSubtitles(remoteMediaClient: RemoteMediaClient?, isSubtitlesEnabled: Boolean) {
        vodSubtitlesHelper.toggleSubtitles(remoteMediaClient, isSubtitlesEnabled)
    }

    fun isVodSubtitlesActive(remoteMediaClient: RemoteMediaClient?): Boolean {
        return vodSubtitlesHelper.isVodSubtitlesActive(remoteMediaClient)
    }

    fun handleSavePreferences(completable: Completable) {
        completable
            .doOnError { error ->
                Log.e(ExpandedControllerViewModel::class.java.simpleName, "Failed to save preferences", error)
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    fun isSkipButtonHideThresholdValid(): Boolean {
        val timeToHideSkip = chromecastMediaContext.skipButtonHideThreshold
        // Only an explicit zero counts as invalid: null gives true, 5 gives true, 0 gives false.
        return timeToHideSkip == null || timeToHideSkip != 0
    }

    fun updateCastItem(
        client: RemoteMediaClient?,
        accessibilityType: AccessibilityTypeEnum,
        isLive: Boolean
    ) {
        // The client reports its position in milliseconds, so 95500 becomes 95; live items always
        // start at 0 and skip the chainplay countdown.
        val playerPosition = if (isLive) 0 else client?.run {
            (approximateStreamPosition / 1000).toInt()
        }
        val countDownToNextChain = if (isLive) 0 else chromecastMediaContext.chainplayCountdown

        // When the item is not live and there is no client, playerPosition is null, so no casting
        // params are built.
        val castingParams = playerPosition?.let {
            DrCastingParams(
                accessibilityType,
                it.toLong(),
                countDownToNextChain
            )
        }

        // Nothing is reloaded without a client or a content id.
        client?.mediaInfo?.contentId?.let { loadMetadata(it, isLive, castingParams) }
    }

    fun setResumePoint(client: RemoteMediaClient) {
        // The resume point is saved only when the metadata carries an item_id, with the position
        // truncated to whole seconds, so 12999 ms becomes 12.
        client.mediaInfo?.metadata?.getString("item_id")?.let {
            val playerPosition = TimeUnit.MILLISECONDS.toSeconds(client.approximateStreamPosition).toInt()
            chromecastMediaContext.setResumePoint(
                it,
                playerPosition
            )
        }
    }

    // Loads the item's metadata and passes it on to the cast helper together with the casting params.
    private fun loadMetadata(contentId: String, isLive: Boolean, castingParams: DrCastingParams?) {
        // Each emitted item goes to the cast helper with the params built in updateCastItem, which
        // may be null.
        chromecastMediaContext.loadMetadata(contentId, isLive)
            .subscribe { item ->
                chromecastHelper.loadRemoteMedia(item, castingParams)
            }
            .addTo(compositeDisposable)
    }
}
