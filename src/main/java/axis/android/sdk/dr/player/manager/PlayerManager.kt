/*
 * Connects the player screen's view model, UI and ExoPlayer surface. At construction it subscribes
 * to the view model's load states and the surface's player events, and turns each event into UI
 * calls, playback preparation, seeks and Nielsen audience tracking. VOD tracking goes through a
 * lazily created VodNielsenTracker, while live tracking is signalled through view model LiveData
 * flags plus a one-second playhead interval. A main-looper Handler schedules progress refreshes
 * and the polling of live watch-from-start availability. Expected order: initializePlayer before
 * anything that reads exoPlayerSurface.player, initVodNielsenTracker before VOD tracking has any
 * effect, and onDestroy last to drop callbacks and subscriptions.
 */
package axis.android.sdk.dr.player.manager

import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import axis.android.sdk.app.player.viewmodel.PlayerViewModel
import axis.android.sdk.app.player.viewmodel.PlayerViewModel.PlaybackLoadState
import axis.android.sdk.client.analytics.enums.AnalyticsEventAction
import axis.android.sdk.client.player.util.PlayerUtils
import axis.android.sdk.client.player.util.UrlUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.ControlAssistance
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.dr.player.PlayerUI
import axis.android.sdk.dr.player.exo.ExoPlayerSurface
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker
import axis.android.sdk.dr.shared.nielsen.NielsenPlayerWrapper
import axis.android.sdk.dr.shared.nielsen.NielsenUtilManager
import axis.android.sdk.dr.shared.nielsen.VodNielsenTracker
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager
import axis.android.sdk.dr.util.DRAccessibilityUtil
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.uicomponents.accessibility.AccessibilityHelper
import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.show
import axis.android.sdk.uicomponents.overlay.SelectableItem
import axis.android.sdk.uicomponents.overlay.SelectableViewHolder
import axis.android.sdk.uicomponents.player.adapter.AccessibilitySelectableAdapter
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import dk.dr.webplayer.R
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Implements OnItemSelectedListener because initAccessibilityOptions passes this instance to the
 * accessibility adapter, which calls back into onItemSelected.
 */
class PlayerManager(
    private val playerViewModel: PlayerViewModel,
    private val playerUI: PlayerUI,
    private val exoPlayerSurface: ExoPlayerSurface,
    private val nielsenUtilManager: NielsenUtilManager,
    private val liveNielsenTracker: LiveNielsenTracker,
    private val playerStatisticsManagerFactory: PlayerStatisticsManager.Factory
) : SelectableViewHolder.OnItemSelectedListener {

    /**
     * Holds the init subscriptions, the DR Syn URL subscription and every preference save.
     * onDestroy calls clear rather than dispose on it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Kept apart from disposables so the live playhead interval can be stopped on its own, and so
     * its size can act as the "interval already running" check.
     */
    private val nielsenOnPlayingDisposable = CompositeDisposable()

    /**
     * Assigned only by initVodNielsenTracker, and only when nielsenUtil is non-null. Until then VOD
     * tracking calls do nothing.
     */
    private var vodNielsenTracker: VodNielsenTracker? = null

    /**
     * Both runnables below are posted to and removed from this handler by identity, so the same
     * Runnable instances must be reused for removeCallbacks to cancel them.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each post runs this once. readyProgressState, postUpdateProgressAction and onResume are the
     * places in this class that post it.
     */
    private val updateProgressAction = Runnable { playerUI.updateProgress() }
    /**
     * Posted by initWatchFromStartButton while a live schedule has no watch path. Together with
     * updateWatchFromStartForLive it forms a polling loop.
     */
    private val updateWatchFromStartAction = Runnable { updateWatchFromStartForLive() }

    /**
     * Set by setSeekPosition when a live-to-VOD stream is not yet seekable, and consumed exactly
     * once on the next PLAYER_READY by seekToPosLive2VOD.
     */
    private var isSeekToPositionLive2VOD = false

    /**
     * Set by onScrubStart in milliseconds truncated to Int. toInt wraps for positions beyond
     * Int.MAX_VALUE ms, which is about 24.8 days.
     */
    var positionBeforeSeek: Int = 0
    /**
     * Read by preparePlayback to choose between resetting from the endboard and a fresh setup.
     */
    var resetEndboardFromNext: Boolean = false

    /**
     * Kept as a field so preFinishPlayerActivity can remove, and thereby dispose, only the
     * player-event subscription while the load-state subscription stays alive.
     */
    private var playerEventsDisposable: Disposable

    init {
        // No observeOn is applied, so readPlayerState runs on whichever thread the relay emits on.
        playerViewModel.playbackStateRelay
            .subscribeBy { playbackLoadState: PlaybackLoadState -> readPlayerState(playbackLoadState) }
            .addTo(disposables)

        // addTo returns the same disposable it adds, so this field and the composite hold one
        // object.
        playerEventsDisposable = exoPlayerSurface.playerEvents
            .subscribeBy { playerEvent: AnalyticsEventAction -> updateProgressState(playerEvent) }
            .addTo(disposables)
    }

    /**
     * Maps view model load states to playback actions. States not listed are ignored.
     */
    private fun readPlayerState(state: PlaybackLoadState) {
        when (state) {
            PlaybackLoadState.ITEM_PREPARED,
            PlaybackLoadState.NEXT_ITEM_PREPARED -> {
                preparePlayback()
            }
            // Ends the current Nielsen session before the UI loads the next item, so the finished
            // item is closed before the next one starts.
            PlaybackLoadState.LOADING_NEXT -> {
                sendEndNielsenTracking()
                playerUI.loadNext()
            }
            PlaybackLoadState.ERROR,
            PlaybackLoadState.PIN_REQUESTED -> {
                playerUI.finishActivity()
            }
            else -> {
            }
        }
    }

    /**
     * Dispatches each player event from the surface to UI updates and tracking calls.
     */
    private fun updateProgressState(playerEvent: AnalyticsEventAction) {
        when (playerEvent) {
            // Order matters: tracking starts before any pending live-to-VOD seek runs, and
            // subtitles are re-applied on every ready, including after a seek or stream switch.
            AnalyticsEventAction.PLAYER_READY -> {
                playerUI.setControllerShowTimeout()
                readyProgressState()

                sendStartNielsenTracking()
                seekToPosLive2VOD()

                manageSubtitles()
            }
            AnalyticsEventAction.PLAYER_BUFFERING -> {
                playerUI.showProgressBar()
                sendStopNielsenTracking()
            }
            // When online with stored error details, the dialog shows the code and message and
            // cleanup waits for the dialog callback. When online without details, the player is
            // released at once. When offline, tracking stops but the player is not released.
            AnalyticsEventAction.PLAYER_ERROR -> {

                when (ControlAssistance.isNetworkAvailable(playerUI.getActivityContext())) {
                    true -> {
                        val playerErrorHashmap = playerViewModel.playerErrorHashmap
                        if (playerErrorHashmap.isNotEmpty()) {
                            showErrorDialogWhenPlayerErrorOccurred()
                        } else {
                            sendStopNielsenTracking()
                            releasePlayer()
                            playerUI.showPlayerErrorDialog()
                        }
                    }
                    false -> {
                        sendStopNielsenTracking()
                        playerUI.showPlayerErrorDialog()
                    }
                }
            }
            AnalyticsEventAction.PLAYER_COMPLETE -> {
                sendVodEndNielsenTracking()
                playerUI.onEndPlayback()
            }
            // A subtitle chunk failure only logs and retries; no dialog is shown.
            AnalyticsEventAction.PLAYER_ERROR_SUBTITLES -> {
                AxisLogger.instance().d("error getting subtitles chunk")

                exoPlayerSurface.retry()
            }
            AnalyticsEventAction.PLAYER_ERROR_GEO_RESTRICTED -> {
                // Geo restriction turns DR Syn off first, but only on live with DR Syn enabled.
                if (playerViewModel.isLive() && playerViewModel.isDrSynEnabled) {
                    playerUI.deactivateDRSyn(false)
                }
                playerUI.showGeoRestrictionDialog(false)
            }
            AnalyticsEventAction.PLAYER_MANDATORY_LOGIN -> {
                playerUI.showMandatoryLoginDialog()
            }
            AnalyticsEventAction.PLAYER_ERROR_NOT_FOUND -> {
                playerUI.showNotFoundErrorDialog()
            }
            // A pause caused by buffering is skipped here because PLAYER_BUFFERING already stops
            // tracking. For example, isPlaying false with STATE_BUFFERING sends nothing.
            AnalyticsEventAction.PLAYER_PLAYING_CHANGED -> {
                if (exoPlayerSurface.player.isPlaying) {
                    sendPlayHeadNielsenTracking()
                } else if (exoPlayerSurface.player.playbackState != Player.STATE_BUFFERING) {
                    sendStopNielsenTracking()
                }
            }
            AnalyticsEventAction.PLAYER_STOPPED -> {
                sendStopNielsenTracking()
                playerUI.hideProgressBar()
                playerUI.setControllerShowTimeout()
            }
            else -> {
            }
        }
    }

    /**
     * Removes the progress callback before posting it, so only one stays pending. Live waits the
     * delay TimeUtils.getMillsToNextMin returns, while VOD waits 1000 ms.
     */
    private fun readyProgressState() {
        playerUI.hideProgressBar()
        handler.removeCallbacks(updateProgressAction)
        val timeToNextProgress = if (playerViewModel.isLive())
            TimeUtils.getMillsToNextMin() else 1000L
        handler.postDelayed(updateProgressAction, timeToNextProgress)
    }

    /**
     * Does nothing when nielsenUtil is null. The wrapper resolves the item and player on every
     * call, so the tracker follows whatever item and player are current rather than those present
     * at creation.
     */
    fun initVodNielsenTracker() {
        nielsenUtilManager.nielsenUtil?.apply {
            vodNielsenTracker = VodNielsenTracker(this,
                object :
                    NielsenPlayerWrapper {
                    override fun getCurrentItem(): ItemDetail? {
                        return playerViewModel.item
                    }

                    override fun getPlayer(): Player {
                        return exoPlayerSurface.player
                    }
                })
        }
    }

    /**
     * VOD builds the accessibility options. Live loads schedules instead and wires DR Syn once its
     * URL arrives; only the success callback is handled.
     */
    fun initializePlayerAccessibility() {
        if (playerViewModel.isVod()) {
            initAccessibilityOptions()
        } else {
            loadLiveItemSchedules()
            playerViewModel.drSynUrl.subscribeBy(onSuccess = { initDRSyn(it) })
                .addTo(disposables)
        }
    }

    fun loadLiveItemSchedules() {
        playerViewModel.loadLiveItemSchedules(
            { playerUI.setLiveItemInfo() },
            exoPlayerSurface.playerAnalyticsData
        )
    }

    /**
     * Hides the accessibility button when the view model offers no options; otherwise it attaches
     * the adapter and refreshes the content description.
     */
    private fun initAccessibilityOptions() {
        val accessibilityOptions = playerViewModel.getVodAccessibilityOptions(false)

        if (accessibilityOptions.isNotEmpty()) {
            val accessibilitySelectableAdapter = AccessibilitySelectableAdapter(
                this,
                accessibilityOptions
            )
            playerUI.buttonAccessibility.setAdapter(accessibilitySelectableAdapter)
            playerUI.buttonAccessibility.show()
            setVodAccessibilityDescription()
        } else {
            playerUI.buttonAccessibility.hide()
        }
    }

    private fun setVodAccessibilityDescription() {
        // Nothing is updated when no current VOD accessibility is known.
        val vodAccessibility = playerViewModel.getCurrentVodAccessibility() ?: return

        // Standard video gets the helper text for an empty type. Any other type is wrapped in the
        // "on" description string.
        if (vodAccessibility == AccessibilityTypeEnum.STANDARD_VIDEO.accessibilityType) {
            playerUI.buttonAccessibility.contentDescription =
                AccessibilityHelper.getPlayerAccessibilityText("", playerUI.buttonAccessibility.context)
        } else {
            val accessibilityText = AccessibilityHelper.getPlayerAccessibilityText(
                vodAccessibility,
                playerUI.buttonAccessibility.context
            )
            playerUI.buttonAccessibility.contentDescription = playerUI.buttonAccessibility.context
                .getString(
                    R.string.player_accessibility_on_description,
                    accessibilityText
                )
        }
    }

    /**
     * Uri.EMPTY means this live item has no DR Syn stream. The button is hidden, no click listener
     * is set, and activation is skipped. The dialog is set up in both cases.
     */
    private fun initDRSyn(drSynUri: Uri) {

        val hasDrSyn = drSynUri != Uri.EMPTY

        playerUI.drSynButton.apply {
            visibility = if (hasDrSyn) View.VISIBLE else View.GONE
            if (hasDrSyn) {
                setOnClickListener {
                    playerUI.showDRSynDialog()
                }
            }
        }.also {
            DRAccessibilityUtil.disableDefaultVoiceHints(it)
        }

        if (playerViewModel.isDrSynEnabled && hasDrSyn) {
            playerUI.activateDRSyn(drSynUri)
        }

        playerUI.setDRSynDialog(drSynUri)
    }

    /**
     * Reads isDrSynEnabled before toggling. For example, when it is true, this deactivates with
     * true and then saves toggleDrSyn(false).
     */
    fun onDRSynAction(drSynUri: Uri) {
        if (playerViewModel.isDrSynEnabled) {
            playerUI.deactivateDRSyn(true)
        } else {
            playerUI.activateDRSyn(drSynUri)
        }

        savePlayerPreferences(
            playerViewModel.toggleDrSyn(!playerViewModel.isDrSynEnabled)
        )
    }

    /**
     * Restarts the regular stream from the start only when asked. Otherwise it does nothing.
     */
    fun unloadDRSyn(loadNormalStream: Boolean) {
        if (loadNormalStream) {
            playUri(playerViewModel.getCurrentVideoUri(), true)
        }
    }

    /**
     * Runs its setup only while the surface has no player, so repeated calls do not create a
     * second player or duplicate the listeners.
     */
    fun initializePlayer(playerView: PlayerView) {
        if (exoPlayerSurface.player == null) {
            exoPlayerSurface.initialize(playerUI.getActivityContext())
            playerUI.playerViewControllerAutoShow(true)
            playerView.player = exoPlayerSurface.player
            PlayerUtils.setControllerShowTimeoutMs(playerView)
            playerView.setControllerVisibilityListener { visibility ->
                if (visibility == View.VISIBLE) {
                    playerUI.onPlayerControllerVisible()
                } else {
                    playerUI.onPlayerControllerNotVisible()
                }
            }

            exoPlayerSurface.linkToSoundMediaChannel(playerUI.getActivityContext()) { currentVolume, maxVolume ->
                playerUI.updateVolumeIcon(currentVolume, maxVolume)
            }
        }
    }

    /**
     * Runs only if the view model reports playback not yet prepared; a second prepare only logs an
     * error.
     */
    private fun preparePlayback() {
        if (!playerViewModel.isPlaybackPrepared()) {
            when (resetEndboardFromNext) {
                true -> {
                    playerUI.playerViewControllerAutoShow(false)
                    playerUI.resetPlayerFromEndboard()
                }
                false -> {
                    // The background image is loaded only when the item and its images are
                    // non-null.
                    playerViewModel.item?.images?.let { playerUI.loadBackgroundImage(it) }
                    playerUI.setupPlayback(false)
                }
            }
            playerUI.resetDebugOverlay()
        } else {
            AxisLogger.instance().e("Playback preparing error")
        }
    }

    fun isPlaying(): Boolean = exoPlayerSurface.isPlaying()

    /**
     * The current position and duration read the surface player directly, so they are meaningful
     * only after initializePlayer.
     */
    val currentPosition: Long
        get() = exoPlayerSurface.player.currentPosition

    val duration: Long
        get() = exoPlayerSurface.player.duration

    fun startPlayer(shouldPlayWhenPrepared: Boolean) {
        exoPlayerSurface.startPlaying(shouldPlayWhenPrepared)
    }

    fun stopPlayer(isStopped: Boolean) {
        exoPlayerSurface.setStopped(isStopped)
    }

    fun releasePlayer() {
        exoPlayerSurface.releasePlayer()
    }

    fun isVideoPaused(): Boolean = exoPlayerSurface.isVideoPaused()

    val isPlayerNull: Boolean
        get() = exoPlayerSurface.player == null

    val isPlayerNotNull: Boolean
        get() = !isPlayerNull

    /**
     * Falls back to false when no player exists yet.
     */
    val isPlayWhenReady: Boolean
        get() = exoPlayerSurface.player?.playWhenReady ?: false

    val playbackState: Int
        get() = exoPlayerSurface.player.playbackState

    /**
     * Alpha 255 shows and 0 hides the button image. Both buttons always get the same value.
     */
    fun setForwardRewindUI(enable: Boolean) {
        playerUI.ffButton.imageAlpha = if (enable) 255 else 0
        playerUI.rewindButton.imageAlpha = if (!enable) 0 else 255
    }

    /**
     * ADJUST_SAME with FLAG_SHOW_UI shows the system volume panel without changing the music
     * stream volume. Nothing happens when the surface has no AudioManager.
     */
    fun setVolumeAudioManager() {
        exoPlayerSurface.audioManager?.adjustStreamVolume(
            AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME,
            AudioManager.FLAG_SHOW_UI
        )
    }

    /**
     * Builds a statistics manager for the current player and hands it to the debug overlay.
     */
    fun setPlayerStatsManager() {
        val player = exoPlayerSurface.player
        val playerStatisticsManager = playerStatisticsManagerFactory.create(player)
        playerUI.initialiseDebugOverlayUI(playerStatisticsManager)
    }

    /**
     * manageSubtitles runs whether or not the button is shown, so the VOD subtitle track is
     * applied either way.
     */
    fun initializeSubtitles() {
        if (playerViewModel.shouldDisplaySubtitlesButton()) {
            playerUI.showSubtitleButton()
            handleSubtitleStateUI()
        } else {
            playerUI.hideSubtitleButton()
        }
        manageSubtitles()
    }

    fun handleSubtitleStateUI() {
        if (playerViewModel.isOpenSubtitle()) playerUI.showSubtitleOnUI() else playerUI.showSubtitleOffUI()
    }

    /**
     * Live playback leaves subtitle tracks untouched.
     */
    fun manageSubtitles() {
        if (playerViewModel.isVod()) {
            exoPlayerSurface.setSubtitlesIndex(
                playerViewModel.getSubtitlesIndex(),
                playerViewModel.getSubtitlesCount()
            )
        }
    }

    fun onScrubStart() {
        positionBeforeSeek = currentPosition.toInt()
    }

    /**
     * Live and chainplay seek to C.TIME_UNSET. For other content, a live-to-VOD asset that is not
     * yet seekable but set to play when ready defers its seek to PLAYER_READY. Everything else
     * seeks to the resume point immediately.
     */
    fun setSeekPosition(isComingFromChainplay: Boolean) {

        if (
            playerViewModel.isLive() ||
            isComingFromChainplay
        ) {
            exoPlayerSurface.seekTo(C.TIME_UNSET)
        } else {
            val player = exoPlayerSurface.player
            if (
                player != null &&
                !player.isCurrentWindowSeekable &&
                player.playWhenReady &&
                PlayerUtils.isLive2VodAsset(playerViewModel.currentVideo)
            ) {
                // Seek once the live-to-VOD stream becomes ready
                isSeekToPositionLive2VOD = true
            } else {
                seekToResumePoint()
            }
        }
    }
    /**
     * Seeking to exactly 0 also resets the view model's player tracking.
     */
    fun seekTo(seekTimeInMillis: Long) {
        exoPlayerSurface.seekTo(seekTimeInMillis)

        if (seekTimeInMillis == 0L) {
            playerViewModel.resetPlayerTracking()
        }
    }

    fun storeResumePoint() {
        exoPlayerSurface.storeResumePoint()
    }

    fun trackPlayerInteraction() {
        exoPlayerSurface.trackPlayerInteraction()
    }

    /**
     * No event is tracked while the surface has no analytics data.
     */
    fun trackAnalyticsEvent(eventAction: AnalyticsEventAction) {
        exoPlayerSurface.playerAnalyticsData?.let { analyticsData ->
            playerViewModel.trackEvent(eventAction.eventAction, analyticsData)
        }
    }

    fun trackProgressEvent(
        eventAction: AnalyticsEventAction,
        oldPosition: Int,
        newPosition: Int
    ) {
        playerViewModel.trackPlayerEvent(
            eventAction,
            exoPlayerSurface.getProgressAnalyticsData(oldPosition, newPosition)
        )
    }

    val playerAnalyticsData: MutableMap<String, Any>
        get() = exoPlayerSurface.playerAnalyticsData

    /**
     * The empty check runs first, so UrlUtils never sees an empty string.
     */
    fun isValidUrl(url: String): Boolean {
        return url.isNotEmpty() && UrlUtils.isValidUrl(url)
    }

    fun playDefaultStream() {
        playUri(Uri.parse(playerViewModel.getInitializationVideoUrl()), true)
    }

    /**
     * When mandatory login applies, unverified users in the EU get the geo dialog, and everyone
     * else gets the surface's mandatory-login event instead of a media source.
     */
    fun playUri(uri: Uri, resetPosition: Boolean) {
        if (playerViewModel.shouldDisplayMandatoryLoginDialog()) {
            if (playerViewModel.isUnverifiedInEu()) {
                playerUI.showGeoRestrictionDialog(true)
            } else {
                exoPlayerSurface.updatePlayerEventsForMandatoryLogin()
            }
        } else {
            exoPlayerSurface.preparePlayerAndMediaSource(
                playerUI.getActivityContext(),
                uri,
                resetPosition
            )
        }
    }

    /**
     * With a non-empty watch path it shows the button (hidden while DR Syn is on) and stops
     * polling. Otherwise it hides the button and, for a live schedule, re-polls after
     * pingLiveItemInterval. With no schedule, polling stops.
     */
    private fun initWatchFromStartButton() {
        playerViewModel.currentItemSchedule?.let { liveEventSchedule ->
            val watchFromStartAvailable = liveEventSchedule.item?.watchPath.isNullOrEmpty().not()

            if (watchFromStartAvailable) {
                playerUI.showWatchFromStart(playerViewModel.isDrSynEnabled.not())
                handler.removeCallbacks(updateWatchFromStartAction)
                return
            }
        }

        playerUI.showWatchFromStart(false)

        playerViewModel.currentItemSchedule?.let {
            if (it.live) {
                handler.removeCallbacks(updateWatchFromStartAction)
                handler.postDelayed(
                    updateWatchFromStartAction,
                    playerViewModel.pingLiveItemInterval
                )
            }
        }
    }

    /**
     * Removing before posting keeps a single pending progress update after the app resumes.
     */
    fun onResume() {
        removeUpdateProgressAction()
        postUpdateProgressAction()
    }

    /**
     * This does not remove a pending callback first, so calling it twice queues two updates.
     */
    fun postUpdateProgressAction() {
        handler.postDelayed(
            updateProgressAction,
            if (playerViewModel.isLive())
                TimeUtils.getMillsToNextMin() else 1000
        )
    }

    /**
     * Stops player events from reaching updateProgressState before Nielsen end tracking runs, so
     * late events cannot restart tracking while the activity finishes.
     */
    fun preFinishPlayerActivity() {
        disposables.remove(playerEventsDisposable)
        sendEndNielsenTracking()
    }

    fun requestSignIn() {
        playerViewModel.contentActions.accountActions.requestSignIn()
    }

    /**
     * Unlike clear, dispose makes nielsenOnPlayingDisposable dispose any later additions
     * immediately, so the live playhead interval cannot restart after this.
     */
    fun onDestroy() {
        removeUpdateProgressAction()
        handler.removeCallbacks(updateWatchFromStartAction)
        exoPlayerSurface.onDestroy(playerUI.getActivityContext())
        nielsenOnPlayingDisposable.dispose()
        disposables.clear()
    }

    fun removeUpdateProgressAction() {
        handler.removeCallbacks(updateProgressAction)
    }

    /**
     * initWatchFromStartButton runs as the callback once the view model has loaded the live
     * program.
     */
    fun updateWatchFromStartForLive() {
        playerViewModel
            .loadVideoForLiveProgram(
                { initWatchFromStartButton() },
            )
    }

    /**
     * Runs the deferred seek once and resets the flag, so later ready events do not seek again.
     */
    private fun seekToPosLive2VOD() {
        if (isSeekToPositionLive2VOD) {
            seekToResumePoint()
            isSeekToPositionLive2VOD = false
        }
    }

    /**
     * Uses the player's own resume point once playback is prepared, and the item's resume point
     * before that.
     */
    private fun seekToResumePoint() {
        exoPlayerSurface.seekTo(
            if (playerViewModel.isPlaybackPrepared())
                playerViewModel.getPlayerResumePoint() else playerViewModel.getResumePoint()
        )
    }

    /**
     * Live stop is signalled by setting LiveData; setValue must run on the main thread.
     */
    fun sendStopNielsenTracking() {
        if (playerViewModel.isVod()) {
            vodNielsenTracker?.stopTracking()
        } else {
            playerViewModel.stopLiveTrackingLiveData.value = true
        }
    }

    fun sendEndNielsenTracking() {
        if (playerViewModel.isVod()) {
            vodNielsenTracker?.endTracking()
        } else {
            playerViewModel.endLiveTrackingLiveData.value = true
        }
    }

    /**
     * A live-to-VOD item blocks the live tracker before tracking starts, so live playhead ticks
     * are not sent for it.
     */
    private fun sendStartNielsenTracking() {
        if (playerViewModel.isLiveToVod()) {
            liveNielsenTracker.blockTracking()
        }
        // Start appropriate tracking
        if (playerViewModel.isVod())
            vodNielsenTracker?.startTracking()
        else
            playerViewModel.startLiveEventTracking(playerViewModel.currentItemSchedule)
    }

    /**
     * VOD resumes and reports the player position; live starts the one-second playhead interval.
     */
    private fun sendPlayHeadNielsenTracking() {
        if (playerViewModel.isVod()) {
            vodNielsenTracker?.setResumeTracking(true)
            vodNielsenTracker?.trackPlayerPosition()
        } else {
            sendLiveNielsenPlayHeadTracking()
        }
    }

    private fun sendLiveNielsenPlayHeadTracking() {
        // Subscribe only if no subscription is active yet; size gives the current
        // subscriptions of this composite disposable. Emits an event every second.
        if (nielsenOnPlayingDisposable.size() == 0) {
            // onBackpressureLatest drops ticks the main thread cannot keep up with. Each tick
            // sends only while playing, so paused seconds are not reported.
            val flowable = Flowable.interval(1, TimeUnit.SECONDS, Schedulers.computation())
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())

            nielsenOnPlayingDisposable.add(
                flowable.subscribeBy(
                    onError = { throwable -> AxisLogger.instance().e(throwable.message) },
                    onNext = {
                        if (exoPlayerSurface.isPlaying()) {
                            liveNielsenTracker.sendPlayHeadTracking()
                        }
                    }
                )
            )
        }
    }

    /**
     * clear leaves the composite usable, and its size returns to 0, so the next playing event
     * restarts the interval.
     */
    fun clearNielsenOnPlayingDisposable() {
        nielsenOnPlayingDisposable.clear()
    }

    /**
     * Only VOD completion ends the session here. Live completion sends nothing.
     */
    private fun sendVodEndNielsenTracking() {
        if (playerViewModel.isVod()) {
            vodNielsenTracker?.endTracking()
        }
    }

    fun pause() {
        exoPlayerSurface.pause()
    }

    fun play() {
        exoPlayerSurface.play()
    }

    /**
     * Deselecting stores an empty value. The current video is replayed without resetting the
     * position. Sign language hides the subtitle button, and other choices rebuild the subtitle
     * UI.
     */
    override fun onItemSelected(item: SelectableItem) {
        val accessibilityValue = if (item.isSelected) item.name else ""
        savePlayerPreferences(playerViewModel.onAccessibilitySelected(accessibilityValue))

        if (playerViewModel.currentVideo != null) {
            playUri(playerViewModel.getCurrentVideoUri(), false)

            if (playerViewModel.isSignLanguageSelected(item)) {
                playerUI.subtitleButton.hide()
            } else {
                initializeSubtitles()
            }
        }

        setVodAccessibilityDescription()
    }

    /**
     * The completable runs when subscribed here, and its subscription is kept in disposables until
     * onDestroy.
     */
    fun savePlayerPreferences(completable: Completable) {
        completable
            .doOnError { AxisLogger.instance().e("Unable to save user player preferences data") }
            .subscribe()
            .addTo(disposables)
    }

/*--------------------------------------------------------------------------ERROR DIALOG--------------------------------------------------------------------------*/

    private fun showErrorDialogWhenPlayerErrorOccurred() {
        // A key missing from the map yields the text "null" through toString.
        val errorCode = playerViewModel.playerErrorHashmap[PlayerViewModel.ERROR_CODE].toString()
        val errorMessage = playerViewModel.playerErrorHashmap[PlayerViewModel.ERROR_MESSAGE].toString()

        // Tracking stop, player release and error clearing all wait for the dialog's callback
        // rather than running when the dialog is shown.
        playerUI.showPlayerErrorDialog(errorCode, errorMessage) {
            sendStopNielsenTracking()
            releasePlayer()
            playerViewModel.clearDataWhenErrorOccurredInPlayer()
        }
    }
}
