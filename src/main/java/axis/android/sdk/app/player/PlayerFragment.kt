/*
 * Runs one item's playback screen on top of ControlsPlayerFragment, tying the fragment lifecycle
 * to playerManager: playback is set up in onStart or onResume and released in onStop. Each
 * progress pass goes through updateProgress to a live or a VOD branch and ends by calling
 * playerManager.postUpdateProgressAction. The VOD branch drives the binge-marker skip button and
 * decides when to show the end board. Showing the end board scales the player view down with an
 * animator, and hiding it scales the view back up from the same endboardScale. The flags
 * playbackEnded, maximizeDisabled and firePlayerEvents carry end-of-playback state between these
 * paths until resetState or resetPlayerFromEndboard clears them.
 */
package axis.android.sdk.app.player

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import axis.android.sdk.app.MainApplication
import axis.android.sdk.app.R
import axis.android.sdk.app.home.ui.MainActivity
import axis.android.sdk.client.analytics.enums.AnalyticsEventAction
import axis.android.sdk.client.extension.loadWallpaperImage
import axis.android.sdk.client.player.util.PlayerUtils
import axis.android.sdk.common.bingemarkers.BingeMarkerUtility
import axis.android.sdk.common.bingemarkers.TimeCodeWrapper
import axis.android.sdk.common.util.PlayerViewModelUtils
import axis.android.sdk.dr.dialog.DRSynDialogFragment
import axis.android.sdk.dr.dialog.DrSynDialogListener
import axis.android.sdk.dr.player.fragment.ControlsPlayerFragment
import axis.android.sdk.dr.shared.player.DebugOverlayUI
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager
import axis.android.sdk.dr.util.DRAccessibilityUtil
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.animation.AnimatorListenerAdapter
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.isVisible
import axis.android.sdk.uicomponents.extension.show
import axis.android.sdk.uicomponents.player.LiveManager
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.Util
import java.util.concurrent.TimeUnit

/**
 * Default player screen which holds everything for playback.
 */
class PlayerFragment : ControlsPlayerFragment() {

    /**
     * Kept in a field so onEndPlayback can cancel a minimise animation that is still running.
     */
    private var minimizeAnimation: ObjectAnimator? = null
    /**
     * Ratio of the minimised-width dimension to the player's measured width, set in
     * minimisePlayback and reused by maximizePlayback as its start scale, so the restore begins
     * where the minimise stopped; for instance 480 / 1920 gives 0.25.
     */
    private var endboardScale: Float = 0f
    /**
     * Makes onEndPlayback act once per item; only resetState and resetPlayerFromEndboard set it
     * back to false.
     */
    private var playbackEnded: Boolean = false
    /**
     * Set once PLAYER_BINGING_HIDDEN has been sent for STATE_ENDED in updateVodProgress, so
     * hideEndBoard does not send it a second time; hideEndBoard clears it on every call.
     */
    private var firePlayerEvents = false
    override fun getLayoutId(): Int = R.layout.fragment_player

    override fun getPlayerView(): PlayerView = fragmentPlayerBinding.playerView

    val isDebugOverlayVisible: Boolean
        get() = fragmentPlayerBinding.debugOverlay.debugOverlay.isVisible()

    /**
     * Picks the analytics event by comparing the button's text with the skip-intro and
     * skip-summary strings; any other text sends nothing.
     */
    private fun captureBingeMarkersVisibilityAnalytics(bmButtonText: String) {
        if (bmButtonText == resources.getString(R.string.tv_skip_intro_title)) {
            playerManager.trackAnalyticsEvent(AnalyticsEventAction.PLAYER_SKIP_INTRO_SHOWN)
        } else if (bmButtonText == resources.getString(R.string.tv_skip_summary_title)) {
            playerManager.trackAnalyticsEvent(AnalyticsEventAction.PLAYER_SKIP_RESUME_SHOWN)
        }
    }

    /**
     * Trailers never open details; otherwise the page entry item is preferred and the current item
     * is the fallback.
     */
    fun openItemDetails() {
        if (viewModel.isTrailer) {
            return
        }
        openItemDetails(viewModel.pageEntryItem ?: viewModel.item as ItemSummary?)
    }

    /**
     * Stops the player and sets an OK result that points back to MainActivity; this does not
     * finish the activity, so onItemClick calls finishActivity afterwards. With a null summary the
     * intent carries no item extra.
     */
    private fun openItemDetails(itemSummary: ItemSummary?) {
        playerManager.stopPlayer(true)
        val intent = Intent(context, MainActivity::class.java)
        if (itemSummary != null) {
            // Episodes opened from the player may come without a path, so build it from the id
            if (itemSummary.path.isNullOrEmpty()) {
                // Writes the built path onto the passed summary object itself before mapping it
                // into the extra.
                itemSummary.path = PlayerUtils.getEpisodePath(
                    itemSummary.id,
                    viewModel.contentActions.pageNavigator
                )
            }
            intent.putExtra(
                "extra_item_detail",
                PlayerUtils.mapItemDetailFromItemSummary(itemSummary) as Parcelable
            )
        }
        requireActivity().setResult(Activity.RESULT_OK, intent)
    }

    /**
     * Registering the overlay as a lifecycle observer lets it receive this fragment's lifecycle
     * events without further calls here.
     */
    override fun initialiseDebugOverlayUI(playerStatisticsManager: PlayerStatisticsManager) {
        debugOverlayUI = DebugOverlayUI(
            fragmentPlayerBinding.debugOverlay.debugInfo,
            fragmentPlayerBinding.debugOverlay.debugOverlay, playerStatisticsManager
        )

        lifecycle.addObserver(debugOverlayUI)
    }

    private fun addPlayerListeners() {
        // Returning true consumes the touch so the PlayerView does not react to it, and returning
        // false lets it through. While the next item loads, every touch is swallowed. While the
        // end board shows, an ACTION_UP with no rating visible hides the board and blocks it until
        // the next item. Any touch while the rating shows fades the rating out.
        fragmentPlayerBinding.playerView.setOnTouchListener { _, motionEvent ->
            hideSystemUi()
            if (viewModel.isLoadingNext) {
                return@setOnTouchListener true
            } else if (endboardManager.isEndBoardShowing) {
                if (motionEvent.actionMasked == MotionEvent.ACTION_UP &&
                    endboardManager.chainplayManager.isRatingNotShowing
                ) {
                    hideEndBoard()
                    endboardManager.setPreventEndBoardTillNext()
                } else if (endboardManager.chainplayManager.isRatingShowing) {
                    endboardManager.chainplayManager.fadeOutRating()
                }
                return@setOnTouchListener true
            }
            checkDebugOverlay(motionEvent)
            playerManager.trackPlayerInteraction()
            false
        }
    }

    private fun checkDebugOverlay(motionEvent: MotionEvent) {
        // The detector judges from the stream of touch events whether a toggle gesture has
        // completed; a single event alone may not be enough.
        val debugOverlayToggled = debugOverlayToggleDetector.check(motionEvent)

        if (debugOverlayToggled) {
            debugOverlayUI.toggle()
        }
    }

    override fun finishPlayerActivity() {
        // Runs only while attached to an activity; preFinishPlayerActivity is called before the
        // activity is finished.
        activity?.let {
            playerManager.preFinishPlayerActivity()
            finishActivity()
        }
    }

    /**
     * A null item counts as a non-episode, so both episode-only end-board views are hidden.
     */
    private fun setPlaybackTitle(currentItem: ItemSummary?) {
        if (currentItem != null && currentItem.type == ItemSummary.TypeEnum.EPISODE) {
            fragmentPlayerBinding.endBoard.endboardRatingPopover.episodeRateOffset.visibility = View.VISIBLE
            fragmentPlayerBinding.endBoard.endBoardEpisodeInfo.visibility = View.VISIBLE
        } else {
            fragmentPlayerBinding.endBoard.endboardRatingPopover.episodeRateOffset.visibility = View.GONE
            fragmentPlayerBinding.endBoard.endBoardEpisodeInfo.visibility = View.GONE
        }
        setControlsItemDetail(currentItem)
        setExoPause()
    }

    /**
     * Clears the per-item flags so that end-of-playback handling and maximising work again for the
     * item being set up.
     */
    private fun resetState() {
        playbackEnded = false
        maximizeDisabled = false
        endboardManager.resetState()
    }

    /**
     * Returns without doing anything until the item is prepared. The player is built on the view
     * before the listeners and subtitles are added and before startPlayer runs. Only a current
     * video with a URL that isValidUrl accepts goes on to stream and seek. A null current video or
     * a rejected URL finishes the activity. fromChainplay is passed to setSeekPosition.
     */
    override fun setupPlayback(fromChainplay: Boolean) {
        if (!viewModel.isItemPrepared) {
            return
        }

        resetState()

        playerManager.initializePlayerAccessibility()

        playerManager.initializePlayer(fragmentPlayerBinding.playerView)
        addPlayerListeners()

        playerManager.setPlayerStatsManager()
        observeLiveEventTrackingEvent()
        setPlaybackTitle(viewModel.item as ItemSummary?)
        playerManager.initializeSubtitles()
        playerManager.startPlayer(viewModel.isPlayWhenReady)
        viewModel.currentVideo?.let { mediaFile ->
            val playbackUrl = mediaFile.url
            if (playerManager.isValidUrl(playbackUrl)) {
                playerManager.playDefaultStream()
                playerManager.setSeekPosition(fromChainplay)
                setControlsFadeAnimation()
                viewModel.setPlaybackPrepared(true)
                fragmentPlayerBinding.endBoard.ratingButton.hide()
                setPlayerControls()
                return
            }
        }
        activity?.finish()
    }

    override fun onStart() {
        super.onStart()
        // Above API 23 playback is set up here; on 23 and below onResume does it instead.
        if (Util.SDK_INT > 23) {
            setupPlayback(false)
        }
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
        // Also rebuilds when no player exists, for example after onStop released it or after an
        // onStart attempt returned early because the item was not prepared.
        if (Util.SDK_INT <= 23 || playerManager.isPlayerNull) {
            setupPlayback(false)
        }

        playerManager.onResume()

        // The chainplay countdown restarts only when the end board is up, no rating covers it and
        // the view model allows a countdown; onPause cleared its animation.
        if (endboardManager.chainplayManager.isRatingNotShowing &&
            endboardManager.isEndBoardShowing &&
            viewModel.shouldShowChainplayCountdown()
        ) {
            endboardManager.chainplayManager.showChainplayCountdown()
        }
    }

    override fun onPause() {
        super.onPause()
        // For live items the current play-when-ready state is stored in the LiveManager singleton
        // before the screen pauses.
        if (viewModel.isLive && playerManager.isPlayerNotNull) {
            LiveManager.getInstance().isPlayWhenReady = playerManager.isPlayWhenReady
        }
        endboardManager.chainplayManager.clearAnimation()
    }

    override fun onStop() {
        super.onStop()
        // Playback is stopped and the player released on every stop; releasePlayer also sets
        // playWhenReady to false in the view model.
        playerManager.stopPlayer(false)
        releasePlayer()
    }

    override fun updateProgress() {
        // Returning here also skips postUpdateProgressAction, so progress passes stop while there
        // is no player.
        if (!playerManager.isPlayerNotNull) return

        if (viewModel.isLive) {
            updateLiveProgress()
        } else {
            updateVodProgress()
        }
    }

    /**
     * Two rules can raise the board. When skipping end credits is enabled and the wrapper has an
     * end-credit marker, the chainplay countdown rule on position and duration decides. Otherwise
     * the view model's shouldShowEndBoard decides. Either way the board must not already be
     * showing or be blocked until the next item.
     */
    private fun checkForDisplayEndBoard(playbackDuration: Long, currentDisplayedWrapper: TimeCodeWrapper) {
        if (viewModel.isSkipEndCreditsEnable &&
            BingeMarkerUtility.isEndCreditObjectAvailable(currentDisplayedWrapper)
        ) {
            if (PlayerViewModelUtils.shouldShowCountDown(
                    playerCurrentPosition,
                    playbackDuration,
                    viewModel.chainplayCountdown,
                    viewModel.item.type
                ) && endboardManager.isEndBoardNotShowing &&
                endboardManager.isNotBlockingEndBoardTillNext
            ) {
                showEndBoard()
            }
        } else if (viewModel.shouldShowEndBoard(playerCurrentPosition, playbackDuration) &&
            endboardManager.isEndBoardNotShowing &&
            endboardManager.isNotBlockingEndBoardTillNext
        ) {
            showEndBoard()
        }
    }

    private fun checkForBingMarkerButton(playbackDuration: Long) {
        // Binge markers are compared in whole seconds; 125900 ms becomes 125.
        val currentDisplayedPosition = TimeUnit.MILLISECONDS.toSeconds(playerCurrentPosition).toInt()

        // Stored in the field that the controller visibility callbacks also read.
        activeTimeCode = BingeMarkerUtility.getTimeCodeWrapper(currentDisplayedPosition)
        if (activeTimeCode == null) {
            // A hide threshold of 0 keeps the skip button hidden at all times.
            if (viewModel.skipButtonHideThreshold == 0) {
                UiUtils.setViewVisibility(fragmentPlayerBinding.skipButton, View.GONE)
                // With no marker at this position and a non-zero threshold, only the view model's
                // shouldShowEndBoard rule can raise the board, and the block below is skipped.
                return
            } else if (viewModel.shouldShowEndBoard(playerCurrentPosition, playbackDuration) &&
                endboardManager.isEndBoardNotShowing &&
                endboardManager.isNotBlockingEndBoardTillNext
            ) {
                showEndBoard()
            }
        }

        activeTimeCode?.let { currentDisplayedWrapper ->
            checkForDisplayEndBoard(playbackDuration, currentDisplayedWrapper)

            if (viewModel.skipButtonHideThreshold == 0) {
                UiUtils.setViewVisibility(fragmentPlayerBinding.skipButton, View.GONE)
                return
            }

            // isButtonDisplayed marks the wrapper as handled, so the threshold range check runs
            // once per wrapper. Later passes only hide the button once the controller is hidden
            // and the threshold time in seconds has been reached.
            if (!currentDisplayedWrapper.isButtonDisplayed) {
                currentDisplayedWrapper.isButtonDisplayed = true

                if (BingeMarkerUtility.checkSkipThresholdInRange(
                        currentDisplayedWrapper,
                        currentDisplayedPosition,
                        fragmentPlayerBinding.skipButton, viewModel.skipButtonHideThreshold
                    )
                ) {
                    // The shown analytics event fires only when the button goes from GONE to
                    // visible, not on every pass.
                    if (fragmentPlayerBinding.skipButton.visibility == View.GONE) {
                        captureBingeMarkersVisibilityAnalytics(
                            fragmentPlayerBinding.skipButton.text.toString()
                        )
                    }

                    UiUtils.setViewVisibility(fragmentPlayerBinding.skipButton, View.VISIBLE)
                } else {
                    UiUtils.setViewVisibility(fragmentPlayerBinding.skipButton, View.GONE)
                }
            } else if (!fragmentPlayerBinding.playerView.isControllerVisible &&
                currentDisplayedWrapper.buttonThresholdTime <= currentDisplayedPosition
            ) {
                UiUtils.setViewVisibility(fragmentPlayerBinding.skipButton, View.GONE)
            }
        }
    }

    private fun updateLiveProgress() {
        // Without a schedule, schedules are requested. With one, the bar is updated and schedules
        // are reloaded once progress reaches the duration, for example 3600 against 3600. Live
        // event tracking starts only while the player is playing.
        if (viewModel.currentItemSchedule != null) {
            val currentLiveProgress = viewModel.getLiveProgress(
                (requireActivity().application as MainApplication).isAppForeground,
                playerManager.playerAnalyticsData
            )

            updateLiveProgressBar(currentLiveProgress)

            if (currentLiveProgress.currentProgress >= currentLiveProgress.duration) {
                playerManager.loadLiveItemSchedules()
            }

            if (playerManager.isPlaying()) {
                viewModel.startLiveEventTracking(viewModel.currentItemSchedule)
            }
        } else {
            playerManager.loadLiveItemSchedules()
        }

        // Posted in both branches, so live progress keeps updating even while schedules are
        // loading.
        playerManager.postUpdateProgressAction()
    }

    private fun updateVodProgress() {
        // The position is stored in the shared field before the binge-marker checks, which read
        // it.
        playerCurrentPosition = playerManager.currentPosition
        val playbackDuration = playerManager.duration

        checkForBingMarkerButton(playbackDuration)

        viewModel.trackPlayerItemConsumed(
            playerCurrentPosition,
            playbackDuration,
            (requireActivity().application as MainApplication).isAppForeground,
            playerManager.playerAnalyticsData
        )

        // Sent once per ended playback; the flag stops repeats on later passes and stops
        // hideEndBoard from sending it again.
        if (playerManager.playbackState == Player.STATE_ENDED && !firePlayerEvents) {
            playerManager.trackAnalyticsEvent(AnalyticsEventAction.PLAYER_BINGING_HIDDEN)
            firePlayerEvents = true
        }

        playerManager.postUpdateProgressAction()
        updateExoVodProgress(playbackDuration)
    }

    override fun setLiveItemInfo() {
        setControlsItemDetail(viewModel.item as ItemSummary?)
        playerManager.updateWatchFromStartForLive()
        viewModel.startLiveEventTracking(viewModel.currentItemSchedule)
        updateLiveProgress()
    }

    /**
     * Undoes the end-board state: the flags are cleared, the view is shown again and the board
     * hidden, and progress passes are removed.
     */
    override fun resetPlayerFromEndboard() {
        playbackEnded = false
        maximizeDisabled = false
        fragmentPlayerBinding.playerView.show()
        hideEndBoard()
        playerManager.removeUpdateProgressAction()
    }

    /**
     * A live-to-VOD asset leaves the screen through back navigation instead of showing the board,
     * and nothing happens while the next item loads. In picture-in-picture the next episode loads
     * directly because the board is not used there. Otherwise the board gets callbacks to minimise
     * the video and to open a clicked item.
     */
    private fun showEndBoard() {
        if (PlayerUtils.isLive2VodAsset(viewModel.currentVideo) && activity != null) {
            requireActivity().onBackPressed()
            return
        }
        if (viewModel.isLoadingNext) {
            return
        }
        if (isInPiP()) {
            viewModel.loadNextEpisode()
            return
        }

        endboardManager.showEndBoard(
            { minimisePlayback() },
            { onItemClick(it) }
        )
    }

    private fun isInPiP(): Boolean {
        // isInPictureInPictureMode exists from API 24, so earlier versions report false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            requireActivity().isInPictureInPictureMode
        else
            false
    }

    /**
     * The controls are hidden, then the view is scaled from 1 to endboardScale around a pivot near
     * its top-right corner. For instance, with a width of 1920 and an offset of 32, pivotX is
     * 1888.
     */
    private fun minimisePlayback() {
        controlsBinding.exoPlaybackControlView.hide()
        hideControls()
        endboardScale = resources.getDimension(R.dimen.end_board_player_minimised_width) /
            fragmentPlayerBinding.playerView.measuredWidth

        val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, endboardScale)
        val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, endboardScale)
        minimizeAnimation = ObjectAnimator.ofPropertyValuesHolder(
            fragmentPlayerBinding.playerView,
            scaleX,
            scaleY
        )
        fragmentPlayerBinding.playerView.pivotX = fragmentPlayerBinding.playerView.measuredWidth.toFloat() -
            resources.getDimensionPixelSize(R.dimen.end_board_pip_margin_top)
        fragmentPlayerBinding.playerView.pivotY = resources.getDimensionPixelSize(R.dimen.end_board_pip_margin_right).toFloat()

        // endboardManager is told only once the animation has ended, so its minimised state
        // follows the finished scale.
        minimizeAnimation?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                endboardManager.onVideoMinimised()
            }
        })

        minimizeAnimation?.start()
        playerManager.trackAnalyticsEvent(AnalyticsEventAction.PLAYER_BINGING_SHOWN)
    }

    private fun hideEndBoard() {
        // The board is hidden and the video restored only when the video is minimised or in
        // picture-in-picture; the hidden event is skipped if updateVodProgress already sent it.
        if (endboardManager.isVideoMinimised || isInPiP()) {
            if (!firePlayerEvents)
                playerManager.trackAnalyticsEvent(AnalyticsEventAction.PLAYER_BINGING_HIDDEN)
            endboardManager.hideEndBoard()
            maximizePlayback()
        }
        firePlayerEvents = false
    }

    /**
     * maximizeDisabled, set by onEndPlayback, blocks any restore. In picture-in-picture the scale
     * animation is skipped and only the maximised handling runs.
     */
    private fun maximizePlayback() {
        if (maximizeDisabled) {
            return
        }
        if (isInPiP()) {
            onVideoMaximized()
            return
        }

        val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, endboardScale, 1.0f)
        val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, endboardScale, 1.0f)
        val posterAnimation = ObjectAnimator.ofPropertyValuesHolder(
            fragmentPlayerBinding.playerView,
            scaleX,
            scaleY
        )
        posterAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                if (!viewModel.isLoadingNext) {
                    // The controller appears 200 ms after the restore ends, unless the next item
                    // is loading.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            fragmentPlayerBinding.playerView.showController()
                        },
                        200
                    )
                }

                onVideoMaximized()
            }
        })

        posterAnimation.start()
    }

    /**
     * When loadNext set resetEndboardFromNext, the new item's wallpaper is loaded and playback is
     * set up again in chainplay mode, and only then is the flag cleared.
     */
    private fun onVideoMaximized() {
        endboardManager.onVideoMaximised()

        controlsBinding.exoPlaybackControlView.show()

        if (playerManager.resetEndboardFromNext) {
            val imageMap = viewModel.item?.images
            if (imageMap != null) {
                imageMap.loadWallpaperImage(imageLoader, fragmentPlayerBinding.background)
            }

            setupPlayback(true)
            playerManager.resetEndboardFromNext = false
        }
    }

    /**
     * While a rating shows, the first tap only fades the rating out; otherwise the item's details
     * are set as the result and the activity finishes.
     */
    fun onItemClick(itemSummary: ItemSummary?) {
        if (endboardManager.chainplayManager.isRatingNotShowing) {
            openItemDetails(itemSummary)
            finishActivity()
        } else {
            endboardManager.chainplayManager.fadeOutRating()
        }
    }

    /**
     * The chainplay animation, the progress listener and the manager are cleaned up before the
     * superclass destroys the view.
     */
    override fun onDestroyView() {
        endboardManager.chainplayManager.clearAnimation()
        controlsBinding.exoProgress.removeListener(this)
        playerManager.onDestroy()
        super.onDestroyView()
    }

    /**
     * The item's wallpaper is shown behind the dialog, and the dialog variant depends on whether
     * the user is unverified inside the EU.
     */
    override fun showGeoRestrictionDialog(shouldMandatoryLoginDialogEnable: Boolean) {

        viewModel.item?.images?.loadWallpaperImage(imageLoader, fragmentPlayerBinding.wallpaper)

        fragmentPlayerBinding.wallpaper.show()
        if (viewModel.isUnverifiedInEu) {
            showGeoRestrictionEuDialog(shouldMandatoryLoginDialogEnable)
        } else {
            showGeoRestrictionAbroadDialog(shouldMandatoryLoginDialogEnable)
        }
    }

    override fun showMandatoryLoginDialog() {
        viewModel.item?.images?.loadWallpaperImage(imageLoader, fragmentPlayerBinding.wallpaper)
        fragmentPlayerBinding.wallpaper.show()
        showMandatoryLoginAlertDialog { doLogin() }
    }

    /**
     * A running minimise is cancelled first. The handling runs once per ended item and is skipped
     * while the next item loads. Auto-play hides the view and shows the board. A non-trailer in an
     * activity that is not finishing also turns off controller auto-show first. A trailer finishes
     * the screen. playbackEnded is set even when no branch matched, and the Nielsen playing
     * disposable is cleared on every call.
     */
    override fun onEndPlayback() {
        minimizeAnimation?.let {
            if (it.isRunning) {
                minimizeAnimation?.cancel()
            }
        }
        if (!viewModel.isLoadingNext && !playbackEnded) {
            hideProgressBar()

            maximizeDisabled = true

            if (viewModel.shouldAutoPlayNextEpisode()) {
                fragmentPlayerBinding.playerView.hide()
                if (endboardManager.isEndBoardNotShowing) {
                    showEndBoard()
                }
            } else if (activity != null && !requireActivity().isFinishing && !viewModel.isTrailer()) {
                fragmentPlayerBinding.playerView.setControllerAutoShow(false)
                hideControls()
                fragmentPlayerBinding.playerView.hide()
                if (endboardManager.isEndBoardNotShowing) {
                    showEndBoard()
                }
            } else if (viewModel.isTrailer()) {
                finishPlayerActivity()
            }
            playbackEnded = true
        }
        playerManager.clearNielsenOnPlayingDisposable()
    }

    /**
     * Unblocks the end board, hides the controls, shows the next item's title and marks playback
     * as unprepared and set to play when ready. It then sets resetEndboardFromNext, so
     * onVideoMaximized later rebuilds playback, before the view model loads the item.
     */
    override fun loadNext() {
        endboardManager.resetPreventEndBoardTillNext()
        controlsBinding.exoPlaybackControlView.hide()
        hideControls()
        setPlaybackTitle(viewModel.chainplayNextItem)
        viewModel.setPlaybackPrepared(false)
        viewModel.setPlayWhenReady(true)
        playerManager.resetEndboardFromNext = true
        viewModel.loadNext()
    }

    /**
     * Nielsen end tracking is sent and play-when-ready is turned off before the player is
     * released.
     */
    private fun releasePlayer() {
        playerManager.sendEndNielsenTracking()
        viewModel.setPlayWhenReady(false)
        playerManager.startPlayer(false)
        playerManager.releasePlayer()
    }

    /**
     * Selecting forwards the URI to the manager; dismissing returns accessibility focus to the
     * DRSyn button.
     */
    override fun setDRSynDialog(drSynUri: Uri) {
        DRSynDialogFragment.setDialogResultListener(parentFragmentManager, this, object : DrSynDialogListener {
            override fun onSelect() {
                playerManager.onDRSynAction(drSynUri)
            }

            override fun onDismiss() {
                DRAccessibilityUtil.requestAccessibilityFocus(controlsBinding.buttonDrsyn)
            }
        })
    }

    override fun showDRSynDialog() {
        DRSynDialogFragment.newInstance(viewModel.isDrSynEnabled).show(
            parentFragmentManager,
            DRSYN_DIALOG_TAG
        )
    }

    fun hideControls() {
        fragmentPlayerBinding.playerView.hideController()
    }

    /**
     * The manager is read only when isPlayerManagerIsInitialized is true; otherwise this reports
     * false.
     */
    val isPaused: Boolean
        get() = if (isPlayerManagerIsInitialized) playerManager.isVideoPaused() else false

    private fun observeLiveEventTrackingEvent() {
        // Old observers are removed first because setupPlayback can run more than once on the same
        // view, and each run would otherwise add another observer.
        viewModel.stopLiveTrackingLiveData.removeObservers(viewLifecycleOwner)
        viewModel.endLiveTrackingLiveData.removeObservers(viewLifecycleOwner)
        // Stop and end events both cancel the scheduled Nielsen stop and clear the view model's
        // stop-tracking disposable, and send the matching Nielsen call.
        viewModel.stopLiveTrackingLiveData.observe(
            viewLifecycleOwner,
            { b ->
                viewModel.setScheduleStopNielsenTrack(false)
                liveNielsenTracker.sendStopTracking()
                viewModel.clearStopLiveTrackingDisposable()
            }
        )

        viewModel.endLiveTrackingLiveData.observe(
            viewLifecycleOwner,
            { b ->
                viewModel.setScheduleStopNielsenTrack(false)
                liveNielsenTracker.sendEndTracking()
                viewModel.clearStopLiveTrackingDisposable()
            }
        )
    }

    /**
     * Plays the media
     */
    fun play() {
        playerManager.play()
    }

    /**
     * Pauses the media
     */
    fun pause() {
        playerManager.pause()
    }

    override fun finishActivity() {
        activity?.finish()
    }

    override fun loadBackgroundImage(imageMap: Map<String, String>) {
        imageMap.loadWallpaperImage(imageLoader, fragmentPlayerBinding.background)
    }

    override fun resetDebugOverlay() {
        debugOverlayUI.reset(
            viewModel.debugAssetName,
            viewModel.currentVideo.complianceProfile
        )
    }

    /**
     * With a non-zero threshold, the skip button is shown alongside the controller when the
     * utility allows it for the active marker, and the background's description changes to the
     * hide wording.
     */
    override fun onPlayerControllerVisible() {
        if (viewModel.skipButtonHideThreshold != 0) {
            if (BingeMarkerUtility.shouldBMButtonVisibleWithPlayerController(
                    activeTimeCode,
                    fragmentPlayerBinding.skipButton.context
                )
            ) {
                UiUtils.setViewVisibility(fragmentPlayerBinding.skipButton, View.VISIBLE)
            }
        }
        fragmentPlayerBinding.background.contentDescription =
            getString(R.string.player_background_desc_hide)
    }

    override fun onPlayerControllerNotVisible() {
        // Despite its name, this holds the current position in whole seconds; the button is hidden
        // once that passes the marker's threshold time.
        val playBackDuration =
            TimeUnit.MILLISECONDS.toSeconds(playerCurrentPosition).toInt()
        if (activeTimeCode != null) {
            if (fragmentPlayerBinding.skipButton.visibility == View.VISIBLE &&
                activeTimeCode?.buttonThresholdTime!! < playBackDuration
            ) {
                UiUtils.setViewVisibility(fragmentPlayerBinding.skipButton, View.GONE)
            }
        }
        fragmentPlayerBinding.background.contentDescription =
            getString(R.string.player_background_desc_show)
    }

    override fun playerViewControllerAutoShow(show: Boolean) {
        fragmentPlayerBinding.playerView.setControllerAutoShow(show)
    }

    override fun showProgressBar() {
        fragmentPlayerBinding.progressBar.show()
    }

    override fun hideProgressBar() {
        fragmentPlayerBinding.progressBar.hide()
    }

    override fun setControllerShowTimeout() {
        PlayerUtils.setControllerShowTimeoutMs(fragmentPlayerBinding.playerView)
    }

    override fun getActivityContext(): Activity {
        return requireActivity()
    }

    override fun showPlayerErrorDialog(errorCode: String, errorMessage: String, buttonAction: () -> Unit) {
        showErrorDialog(errorCode, errorMessage, buttonAction)
    }

    companion object {

        private const val DRSYN_DIALOG_TAG = "drsyn_dialog"

        /**
         * Builds the fragment with no arguments; everything it needs comes from the view model and
         * the base class.
         */
        fun newInstance(): PlayerFragment {
            return PlayerFragment()
        }
    }
}
