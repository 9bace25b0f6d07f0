/*
 * Drives the custom control overlay of the player screen: the subtitle and DR Syn buttons, the
 * watch-from-start button, the volume icon, time-bar scrubbing and the layout that differs between
 * VOD and live playback. setPlayerControls is the entry point; it checks viewModel.isVod() once
 * and applies either the VOD setup (centred play/pause, scrubbable exoProgress with this fragment
 * as scrub listener) or the live setup (bottom-aligned play/pause, pbLiveProgress, fullscreen
 * shrink button, shadows). The scrub callbacks run in order start, move, stop: start raises the
 * view model's seeking-preview flag, move seeks, and stop logs two seek analytics events and
 * clears the flag. The watch-from-start button and the DR Syn toggles all go through
 * setWatchButtonConfiguration, so whether the button is visible follows the last of those calls.
 */
package axis.android.sdk.dr.player.fragment

import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import axis.android.sdk.app.player.PlayerActivity
import axis.android.sdk.client.analytics.enums.AnalyticsEventAction
import axis.android.sdk.dr.extensions.showPlayerEpisodeInfo
import axis.android.sdk.dr.player.data.LiveProgress
import axis.android.sdk.dr.ui.composable.createWatchButton
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.ResUtils
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.animation.AnimationListenerAdapter
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.show
import axis.android.sdk.uicomponents.overlay.CustomOverlaySpinner

import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.util.Util

import dk.dr.webplayer.R

abstract class ControlsPlayerFragment : BasePlayerFragment(), TimeBar.OnScrubListener {

    /**
     * Playback position in milliseconds that updateExoVodProgress formats; this class only reads
     * it, so callers must keep it current before asking for a text update.
     */
    protected var playerCurrentPosition: Long = 0

    override fun getSubtitleButton(): ImageButton = controlsBinding.buttonSubtitle

    override fun getDRSynButton(): ImageButton = controlsBinding.buttonDrsyn

    override fun getFFButton(): ImageButton = controlsBinding.exoFfwd

    override fun getRewindButton(): ImageButton = controlsBinding.exoRew

    override fun getButtonAccessibility(): CustomOverlaySpinner = controlsBinding.buttonAccessibility

    override fun showSubtitleButton() {
        controlsBinding.buttonSubtitle.show()

        // Adds bottom padding to the subtitle view when the button appears; if playerView has no
        // subtitleView, the safe call skips the padding.
        fragmentPlayerBinding.playerView.subtitleView?.setPadding(
            0,
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.dr_player_subtitles_margin_bottom)
        )
    }

    override fun hideSubtitleButton() {
        controlsBinding.buttonSubtitle.hide()
    }

    override fun showSubtitleOnUI() {
        controlsBinding.buttonSubtitle.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_subtitle_on)
        )
        controlsBinding.buttonSubtitle.contentDescription =
            getString(R.string.player_subtitles_on_description)
    }

    override fun showSubtitleOffUI() {
        controlsBinding.buttonSubtitle.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_subtitle_off)
        )
        controlsBinding.buttonSubtitle.contentDescription =
            getString(R.string.player_subtitles_off_description)
    }

    override fun setSubtitleButtonListener() {
        controlsBinding.buttonSubtitle.setOnClickListener {
            // DR Syn is switched off first, but only for live content with DR Syn enabled; passing
            // false leaves stream reloading to the live branch below, which calls
            // playDefaultStream.
            handleDRSyncOnSubtitleBtnClick()
            // The new subtitle state is the inverse of the current one, and whatever
            // toggleSubtitles returns is what gets saved as player preferences.
            playerManager.savePlayerPreferences(viewModel.toggleSubtitles(!viewModel.isOpenSubtitle()))
            playerManager.handleSubtitleStateUI()

            // Live content restarts the default stream so the new subtitle setting takes effect,
            // while VOD only adjusts subtitles in place through manageSubtitles.
            if (viewModel.isLive()) {
                playerManager.playDefaultStream()
            } else {
                playerManager.manageSubtitles()
            }
        }
    }

    /**
     * Same as setWatchButtonConfiguration(show, false); this path never shows the button's
     * progress bar.
     */
    override fun showWatchFromStart(show: Boolean) {
        if (show) {
            setWatchButtonConfiguration(true, false)
        } else {
            setWatchButtonConfiguration(false, false)
        }
    }

    override fun activateDRSyn(drSynUri: Uri) {
        val controlsBinding = controlsBinding

        // The watch button is hidden and the subtitle icon is forced to "off" before the DR Syn
        // URI starts playing.
        setWatchButtonConfiguration(false, false)
        setButtonSubtitlesDisabled()
        playerManager.playUri(drSynUri, true)

        controlsBinding.buttonDrsyn.setImageResource(R.drawable.ic_generic_accessibility_on)
        controlsBinding.buttonDrsyn.contentDescription = getString(R.string.drsyn_icon_active_content_desc)
    }

    /**
     * Re-shows the watch-from-start button unconditionally, even if it was hidden before DR Syn
     * was activated.
     */
    override fun deactivateDRSyn(loadNormalStream: Boolean) {
        val controlsBinding = controlsBinding

        playerManager.unloadDRSyn(loadNormalStream)

        controlsBinding.buttonDrsyn.setImageResource(R.drawable.ic_generic_accessibility_off)
        controlsBinding.buttonDrsyn.contentDescription = getString(
            R.string.drsyn_icon_inactive_content_desc
        )
        setWatchButtonConfiguration(true, false)
    }

    /**
     * Label and click action are chosen by the same condition. For example, (true, false) with
     * showLoginButtonLive2VOD() true gives the "login to play" label wired to requestSignIn;
     * (false, false) passes the watch-from-start label to a button that is not displayed.
     * Landscape mode is always passed as true.
     */
    private fun setWatchButtonConfiguration(shouldWatchButtonDisplay: Boolean, shouldProgressBarDisplay: Boolean) {
        val buttonText = if (shouldWatchButtonDisplay && viewModel.showLoginButtonLive2VOD()) {
            getString(R.string.btn_login_to_play)
        } else {
            getString(R.string.btn_wfs_content)
        }
        val buttonAction: () -> Unit = if (shouldWatchButtonDisplay && viewModel.showLoginButtonLive2VOD()) {
            { playerManager.requestSignIn() }
        } else {
            { handleWatchFromStartClick() }
        }
        controlsBinding.watchFromStartComposeView.createWatchButton(
            shouldWatchButtonDisplay,
            buttonText,
            shouldProgressBarDisplay,
            UiUtils.isTablet(requireContext()),
            isLandscapeMode = true,
            onButtonClick = buttonAction
        )
    }

    /**
     * Only changes the icon and accessibility text; the subtitle state held by the view model is
     * left unchanged.
     */
    private fun setButtonSubtitlesDisabled() {
        val buttonSubtitle = controlsBinding.buttonSubtitle
        buttonSubtitle.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_subtitle_off))
        buttonSubtitle.contentDescription = getString(R.string.player_subtitles_off_description)
    }

    private fun handleDRSyncOnSubtitleBtnClick() {
        if (viewModel.isLive() && viewModel.isDrSynEnabled()) {
            deactivateDRSyn(false)
        }
    }

    /**
     * ResUtils picks both the icon and its description from the current and maximum volume; if
     * context is null, contentDescription becomes null.
     */
    override fun updateVolumeIcon(streamVolume: Int, streamMaxVolume: Int) {
        controlsBinding.buttonVolume.apply {
            setImageResource(
                ResUtils.getVolumeImageId(
                    streamVolume, streamMaxVolume
                )
            )
            contentDescription = context?.getString(
                ResUtils.getVolumeDescStringId(streamVolume, streamMaxVolume)
            )
        }
    }

    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        playerManager.onScrubStart()
        // The seeking-preview flag stays true from here until onScrubStop.
        viewModel.setUserSeekingPreview(true)

        // Play-when-ready is copied to the view model only when a player instance exists.
        if (playerManager.isPlayerNotNull) {
            viewModel.setPlayWhenReady(playerManager.isPlayWhenReady)
        }

        // The preview label shows the scrub position formatted by ExoPlayer's Util using the
        // shared formatBuilder and formatter.
        controlsBinding.previewTextView.text =
            Util.getStringForTime(
                formatBuilder,
                formatter, position
            )

        hideSystemUi()
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        // While the end board is showing, dragging moves the bar but the player does not seek.
        if (endboardManager.isEndBoardNotShowing) {
            playerManager.seekTo(position)
        }
    }

    /**
     * Logs a before-seek event from positionBeforeSeek to the new position, then an after-seek
     * event with the new position as both values; positions are passed as Int milliseconds.
     */
    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        playerManager.trackProgressEvent(
            AnalyticsEventAction.PLAYER_BEFORE_SEEK,
            playerManager.positionBeforeSeek,
            position.toInt()
        )
        playerManager.trackProgressEvent(
            AnalyticsEventAction.PLAYER_AFTER_SEEK,
            position.toInt(),
            position.toInt()
        )
        controlsBinding.previewTextView.text =
            Util.getStringForTime(formatBuilder, formatter, position.toInt().toLong())

        viewModel.setUserSeekingPreview(false)
    }

    fun setControlsItemDetail(item: ItemSummary?) {
        val controlsBinding = controlsBinding
        // A null item leaves the title and episode text as they were.
        item?.showPlayerEpisodeInfo(
            controlsBinding.textEpisodeInfo,
            controlsBinding.txtTitle
        )
    }

    protected fun setExoPause() {
        controlsBinding.exoPause.setImageResource(
            if (viewModel.isLive()) axis.android.sdk.app.R.drawable.ic_stop else R.drawable.ic_pause
        )
    }

    /**
     * Fades in the playback controls when they are hidden and the video is not minimised, then shows the
     * player view controller once the animation ends.
     */
    protected fun setControlsFadeAnimation() {
        val exoPlaybackControlView = controlsBinding.exoPlaybackControlView
        // Fades in only from GONE, and not while the video is minimised.
        if (exoPlaybackControlView.visibility == View.GONE && !endboardManager.isVideoMinimised) {
            val fadeInAnimation =
                AnimationUtils.loadAnimation(activity, R.anim.pop_up_fade_in)

            exoPlaybackControlView.startAnimation(fadeInAnimation)

            fadeInAnimation.setAnimationListener(object : AnimationListenerAdapter() {
                override fun onAnimationEnd(animation: Animation?) {
                    with(controlsBinding.exoPlaybackControlView) {
                        show()
                    }
                    fragmentPlayerBinding.playerView.showController()
                }
            })
        }
    }

    protected fun setPlayerControls() {
        controlsBinding.apply {
            // With no rating overlay showing and the fragment attached, the stop is tracked and
            // back is pressed; otherwise only the rating fades out. The player is stopped in both
            // cases.
            imageBack.setOnClickListener {
                val ratingManager = endboardManager.chainplayManager
                if (ratingManager.isRatingNotShowing && activity != null) {
                    playerManager.trackAnalyticsEvent(AnalyticsEventAction.PLAYER_STOPPED)
                    requireActivity().onBackPressed()
                } else {
                    ratingManager.fadeOutRating()
                }
                playerManager.stopPlayer(true)
            }

            buttonVolume.setOnClickListener {
                playerManager.setVolumeAudioManager()
            }

            buttonFullscreenShrink.contentDescription = getString(R.string.exit_full_screen_btn_description)

            // Only VOD registers this fragment on exoProgress, so the scrub callbacks run only for
            // VOD.
            if (viewModel.isVod()) {
                exoProgress.addListener(this@ControlsPlayerFragment)
                setVodPlayPause()
                setVodControls()
            } else {
                setLivePlayPause()
                setLiveControls()
            }
        }
    }

    protected fun updateLiveProgressBar(liveProgress: LiveProgress) {
        with(controlsBinding) {
            // Progress and max are truncated to Int; progress is assigned before max.
            pbLiveProgress.progress = liveProgress.currentProgress.toInt()
            pbLiveProgress.max = liveProgress.duration.toInt()

            // The displayed times come from the current schedule item, not from liveProgress,
            // formatted as 24-hour HH:mm.
            val startTime = viewModel.currentItemSchedule.startDate.toString("HH:mm")
            val endTime = viewModel.currentItemSchedule.endDate.toString("HH:mm")

            exoTimeRemaining.text = getString(R.string.live_time, startTime, endTime)
            exoTimeRemaining.contentDescription = getString(R.string.live_time_desc, startTime, endTime)
        }
    }

    protected fun updateExoVodProgress(duration: Long) {
        // The text is updated only when duration is at least the current position; with position
        // 90_000 and duration 60_000 the previous text stays. With position 65_000 and duration
        // 3_600_000 it shows "1:05" and "1:00:00".
        if (duration >= playerCurrentPosition) {
            val position = Util.getStringForTime(formatBuilder, formatter, playerCurrentPosition)
            val durationString = Util.getStringForTime(formatBuilder, formatter, duration)
            with(controlsBinding.exoTimeRemaining) {
                text = resources.getString(R.string.exo_time_remaining_txt, position, durationString)
                contentDescription = resources.getString(R.string.exo_time_remaining_desc, position, durationString)
            }
        }
    }

    /**
     * VOD layout: the DR Syn, shrink and watch buttons are hidden, the scrubbable time bar
     * replaces the live bar, the background is opaque and the shadows are off.
     */
    private fun setVodControls() {
        controlsBinding.apply {
            buttonDrsyn.hide()
            buttonFullscreenShrink.hide()
            setWatchButtonConfiguration(false, false)
            exoProgress.show()
            pbLiveProgress.hide()
            imageBack.show()

            val paddingLeftPx = requireActivity().resources.getDimensionPixelSize(
                dk.dr.webplayer.R.dimen.player_meta_padding_left
            )
            // Both metadata lines get the same left and right padding from the VOD dimension.
            controlsBinding.textEpisodeInfo.setPadding(paddingLeftPx, 0, paddingLeftPx, 0)
            controlsBinding.txtTitle.setPadding(paddingLeftPx, 0, paddingLeftPx, 0)
            playerManager.setForwardRewindUI(true)
            controlsBinding.exoPlaybackControlView.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.exo_player_background)
            )
            shadowTop.hide()
            shadowBottom.hide()
        }
    }

    /**
     * Live layout mirrors the VOD setup: shrink button and live bar on, time bar off, transparent
     * background and shadows on.
     */
    private fun setLiveControls() {
        controlsBinding.apply {
            buttonAccessibility.hide()
            buttonFullscreenShrink.show()
            controlsBinding.buttonFullscreenShrink.setOnClickListener {
                onShrinkClicked()
            }
            exoProgress.hide()
            pbLiveProgress.show()
            imageBack.show()
            val paddingLeftPx =
                requireActivity().resources.getDimensionPixelSize(R.dimen.player_controls_full_padding)
            controlsBinding.textEpisodeInfo.setPadding(paddingLeftPx, 0, paddingLeftPx, 0)
            controlsBinding.txtTitle.setPadding(paddingLeftPx, 0, paddingLeftPx, 0)
            (controlsBinding.previewTextView.parent as View).hide()
            // Unlike VOD, the watch-from-start button state is delegated to playerManager for
            // live.
            playerManager.updateWatchFromStartForLive()
            playerManager.setForwardRewindUI(false)
            controlsBinding.exoPlaybackControlView.setBackgroundColor(
                Color.TRANSPARENT
            )
            shadowTop.show()
            shadowBottom.show()
        }
    }

    /**
     * VOD centres a larger play/pause button with no margins and moves volume to the parent's
     * start edge.
     */
    private fun setVodPlayPause() {
        with(controlsBinding) {
            val params = playPauseContainer.layoutParams as RelativeLayout.LayoutParams
            params.width = resources.getDimensionPixelSize(R.dimen.play_pause_button_width)
            params.height = resources.getDimensionPixelSize(R.dimen.play_pause_button_width)
            // Each rule is removed before the opposite one is added, so the VOD and live layouts
            // can replace each other in either order.
            params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            params.setMargins(0, 0, 0, 0)
            playPauseContainer.layoutParams = params
            exoPlay.scaleType = ImageView.ScaleType.FIT_XY
            exoPause.scaleType = ImageView.ScaleType.FIT_XY

            val volumeContainerParams = buttonVolume.layoutParams as RelativeLayout.LayoutParams
            volumeContainerParams.removeRule(RelativeLayout.RIGHT_OF)
            volumeContainerParams.addRule(RelativeLayout.ALIGN_PARENT_START)
            volumeContainerParams.marginStart = resources.getDimensionPixelSize(
                R.dimen.player_controls_padding
            )
            buttonVolume.layoutParams = volumeContainerParams
        }
    }

    /**
     * Live aligns a smaller play/pause button to the bottom and places volume directly to its
     * right with no start margin.
     */
    private fun setLivePlayPause() {
        with(controlsBinding) {
            val params = playPauseContainer.layoutParams as RelativeLayout.LayoutParams
            params.width = resources.getDimensionPixelSize(R.dimen.control_button_width)
            params.height = resources.getDimensionPixelSize(R.dimen.control_button_width)
            params.removeRule(RelativeLayout.CENTER_IN_PARENT)
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            params.setMargins(
                resources.getDimensionPixelOffset(R.dimen.player_controls_padding),
                resources.getDimensionPixelOffset(R.dimen.player_controls_top_padding),
                resources.getDimensionPixelOffset(R.dimen.controls_end_margin),
                0
            )
            playPauseContainer.layoutParams = params
            exoPlay.scaleType = ImageView.ScaleType.FIT_CENTER
            exoPause.scaleType = ImageView.ScaleType.FIT_CENTER

            val volumeContainerParams = buttonVolume.layoutParams as RelativeLayout.LayoutParams
            // RIGHT_OF refers to playPauseContainer's id, so that view must have an id for this
            // rule to work.
            volumeContainerParams.addRule(RelativeLayout.RIGHT_OF, playPauseContainer.id)
            volumeContainerParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
            volumeContainerParams.marginStart = 0
            buttonVolume.layoutParams = volumeContainerParams
        }
    }

    /**
     * Marks playback as not prepared and sends the Nielsen stop and end calls before the view
     * model loads the start-over stream, then hides the debug overlay.
     */
    private fun handleWatchFromStartClick() {
        viewModel.setPlaybackPrepared(false)
        playerManager.sendStopNielsenTracking()
        playerManager.sendEndNielsenTracking()
        viewModel.loadWatchFromStart()
        debugOverlayUI.hide()
    }

    private fun onShrinkClicked() {
        // The fullscreen-disabled event is tracked before the player activity is finished.
        playerManager.trackAnalyticsEvent(AnalyticsEventAction.PLAYER_FULLSCREEN_DISABLED)
        finishPlayerActivity()
    }

    fun doLogin() {
        // Does nothing unless the host activity is a PlayerActivity with a non-null
        // doLoginUseCase.
        activity?.let { (it as? PlayerActivity)?.doLoginUseCase?.doLogin(it) }
    }

    /**
     * Hides the same five views that showCustomPlayerControls shows, so the two calls are exact
     * opposites.
     */
    override fun hideCustomPlayerControls() {
        with(controlsBinding) {
            appbarLayout.hide()
            txtTitle.hide()
            textEpisodeInfo.hide()
            imageBack.hide()
            exoControlsContainer.hide()
        }
    }

    override fun showCustomPlayerControls() {
        with(controlsBinding) {
            appbarLayout.show()
            txtTitle.show()
            textEpisodeInfo.show()
            imageBack.show()
            exoControlsContainer.show()
        }
    }
}
