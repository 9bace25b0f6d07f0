/*
 * Drives the end-of-playback next-episode board. It fills the board from the view model's next
 * item, runs a circular countdown that loads the next episode when it completes, and overlays a
 * rating layout. Click listeners and animation callbacks share countdownState and ratingState.
 * setupChainplay must run before any countdown method, because it creates the lateinit animation
 * they all use.
 */
package axis.android.sdk.app.player.endboard.chainplay

import android.view.animation.Animation
import android.view.animation.AnimationUtils

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.LayoutEndBoardBinding
import axis.android.sdk.app.player.viewmodel.PlayerViewModel
import axis.android.sdk.client.analytics.enums.AnalyticsEventAction
import axis.android.sdk.client.extension.loadTileImage
import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.dr.player.manager.PlayerManager
import axis.android.sdk.uicomponents.DateFormatUtils
import axis.android.sdk.uicomponents.animation.AnimationListenerAdapter
import axis.android.sdk.uicomponents.animation.CircularCountdownAnimation
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.invisible
import axis.android.sdk.uicomponents.extension.show

class DrChainplayManager(
        private val binding: LayoutEndBoardBinding,
        private val playerViewModel: PlayerViewModel,
        private val playerManager: PlayerManager,
        private val imageLoader: ImageLoader) :
        CircularCountdownAnimation.CountdownCompletedListener {

    /**
     * COUNTDOWN_RUNNING is the only state that later lets the countdown restart after the rating
     * closes; loadNextEpisode sets PAUSED, which blocks that restart.
     */
    internal enum class CountdownState {
        NO_COUNTDOWN,
        COUNTDOWN_RUNNING,
        COUNTDOWN_PAUSED
    }

    /**
     * FADING counts as not showing, so during the fade-out a tap on the next image already
     * advances to the next episode.
     */
    internal enum class RatingState {
        RATING_FADING,
        RATING_SHOWING,
        RATING_READY
    }

    private var countdownState: CountdownState = CountdownState.NO_COUNTDOWN
    internal var ratingState: RatingState = RatingState.RATING_READY
    /**
     * Passes this manager as the completion listener, so onCountdownCompleted is called back when
     * the circle runs out.
     */
    private lateinit var chainplayCountdownAnimation: CircularCountdownAnimation

    // CountdownState status
    private val isCountdownRunning: Boolean
        get() = countdownState == CountdownState.COUNTDOWN_RUNNING

    val isRatingShowing: Boolean
        get() = ratingState == RatingState.RATING_SHOWING

    val isRatingNotShowing: Boolean
        get() = !isRatingShowing

    fun setupChainplay() {
        chainplayCountdownAnimation =
                CircularCountdownAnimation(this, binding.countdownCircle, binding.chainPlayCountdownTimer, playerViewModel.chainplayCountdown / 1000)
        // The same tap has two meanings: while the rating is showing it only closes the rating,
        // otherwise it records the click and loads the next episode at once.
        binding.chainplayNextImage.setOnClickListener {
            if (isRatingShowing) {
                fadeOutRating()
            } else {
                playerManager.trackAnalyticsEvent(AnalyticsEventAction.PLAYER_BINGING_CLICK_NEXT)
                clearAnimation()
                loadNextEpisode()
            }
        }

        // rating layout
        binding.ratingButton.setOnClickListener {
            // Stops and resets any running countdown before the rating opens, leaving
            // countdownState at NO_COUNTDOWN, so no episode loads while the user rates.
            resetCountdown()
            ratingState = RatingState.RATING_SHOWING

            // show rating layout
            binding.ratingLayout.show()

            // pop-up rating layout
            val ratingAnimation = AnimationUtils.loadAnimation(binding.ratingLayout.context, R.anim.pop_up_fade_in)
            binding.ratingLayout.startAnimation(ratingAnimation)
            ratingAnimation.setAnimationListener(object : AnimationListenerAdapter() {
                override fun onAnimationEnd(animation: Animation?) {
                    super.onAnimationEnd(animation)
                    // The rating stays SHOWING until it is faded out, so taps on the next image
                    // close the rating first.
                    ratingState = RatingState.RATING_SHOWING
                }
            })
        }
    }

    fun showChainplay() {
        // set values
        playerViewModel.chainplayNextItem?.let {
            it.images.loadTileImage(imageLoader, binding.chainplayNextImage)
            // The "ExtraDetails" custom field feeds both the visible season/episode text and,
            // after formatting, its content description for screen readers.
            val seasonEpisodeTextViewContent = CustomFieldsUtils.getCustomFieldStringValue(it.customFields, "ExtraDetails")
            binding.chainPlaySeasonEpisode.text = seasonEpisodeTextViewContent
            binding.chainPlaySeasonEpisode.contentDescription = DateFormatUtils.formatMetadataFullDesc(binding.chainPlaySeasonEpisode.context, seasonEpisodeTextViewContent)
            binding.chainPlayEpisodeTitle.text = it.episodeName
            binding.layoutChainPlay.announceForAccessibility(binding.layoutChainPlay.context.getString(R.string.next_episode_auto_play_desc, it.episodeName))
            // show
            binding.layoutChainPlay.show()
            // Swaps the activity bar out for the chainplay layout.
            binding.layoutActivityBar.hide()

            // is the countdown active
            if (playerViewModel.chainplayCountdown > 0 && playerViewModel.shouldShowChainplayCountdown()) {
                showChainplayCountdown()
            }
        }
    }

    fun clearAnimation() {
        chainplayCountdownAnimation.clearAnimation()
    }

    /**
     * Completing the countdown records a timer event, unlike the manual tap, then takes the same
     * load path.
     */
    override fun onCountdownCompleted() {
        playerManager.trackAnalyticsEvent(AnalyticsEventAction.PLAYER_BINGING_TIMER_REACHED_ZERO)
        loadNextEpisode()
    }

    fun resetChainplay() {
        // hide countdown views
        binding.startingIn.invisible()
        binding.countdownCircleLayout.invisible()
        // Also hides the "starting in" label and the circle, which resetCountdown alone leaves
        // visible.
        resetCountdown()
    }

    private fun resetCountdown() {
        // Only a running animation is cleared; the countdown value is reset in every state.
        if (isCountdownRunning) {
            clearAnimation()
        }
        chainplayCountdownAnimation.resetCountdown()
        countdownState = CountdownState.NO_COUNTDOWN
    }

    private fun loadNextEpisode() {
        countdownState = CountdownState.COUNTDOWN_PAUSED
        playerViewModel.loadNextEpisode()
        // Stores the resume point after the next episode is requested.
        playerManager.storeResumePoint()
    }

    fun showChainplayCountdown() {
        // Refuses to start while the rating is showing, so the timer never runs under the rating
        // overlay.
        if (!isRatingShowing) {
            binding.startingIn.show()
            binding.countdownCircleLayout.show()
            chainplayCountdownAnimation.showCountdown()
            countdownState = CountdownState.COUNTDOWN_RUNNING
        }
    }

    /**
     * Checks if countdown should be restarted.
     * Auto start countdown after rating is closed, but countdown was running.
     * Otherwise do not start countdown.
     */
    fun showChainplayCountdownFromRatingAnimation() {
        if (isCountdownRunning) {
            showChainplayCountdown()
        }
    }

    fun fadeOutRating() {
        // Ignores repeated close requests, so a second tap during the fade does not restart the
        // animation or add another end listener.
        if (ratingState == RatingState.RATING_FADING) {
            // already fading
            return
        }
        ratingState = RatingState.RATING_FADING
        // pop-up animation on exit
        val ratingAnimation = AnimationUtils.loadAnimation(binding.ratingLayout.context, R.anim.pop_up_fade_out)
        binding.ratingLayout.startAnimation(ratingAnimation)
        ratingAnimation.setAnimationListener(object : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation?) {
                // Ends with the layout hidden and the state READY before the countdown may
                // restart.
                binding.ratingLayout.hide()
                ratingState = RatingState.RATING_READY
                // re-start countdown if active
                showChainplayCountdownFromRatingAnimation()
            }
        })
    }

    /**
     * Resets only the two flags; views and the animation keep their current state.
     */
    fun resetState() {
        countdownState = CountdownState.NO_COUNTDOWN
        ratingState = RatingState.RATING_READY
    }
}
