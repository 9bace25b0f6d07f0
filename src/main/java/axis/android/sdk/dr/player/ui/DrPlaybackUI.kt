/*
 * Declares what a playback screen must offer so player logic can drive it: progress and
 * remaining-time updates, error and login dialogs, recommendation rows, buffering and ready
 * states, and loading the next episode.
 */
package axis.android.sdk.dr.player.ui

import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.SubtitleView

interface DrPlaybackUI {
    fun preparePlayback()

    fun postUpdateProgressAction()
    fun checkForBingMarkerButton(duration: Long)
    fun setPlayerTimeRemaining(controllerProgressBarTimeUpdate: Long,
                               currentPosition: Long)
    fun updateLiveProgress()

    fun showPlayerView()
    fun showGeoRestrictedDialog()
    fun showGenericErrorDialog()
    fun showMandatoryLoginDialog()
    fun onPlaybackError()
    fun finishActivity()

    fun populateRecommendationsRow()
    fun populateLiveRecommendations()
    fun showBufferingState()
    fun setControllerShowTimeout()
    /**
     * Nullable, so callers must handle a screen with no player view; the same holds for
     * getSubtitleView.
     */
    fun getPlayerView(): PlayerView?
    fun onEndPlayback()
    fun onPlayingChanged()
    fun onPlayerReadyState()
    fun getSubtitleView(): SubtitleView?
    fun loadNextEpisode()
}
