package axis.android.sdk.player.ui

import android.view.View
import android.widget.ListView
import android.widget.TextView

import axis.android.sdk.player.tracks.TrackSelectionManager

import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView

/**
 * No-op base for PlaybackUI: subclasses override only what they use, and every view getter returns
 * null.
 */
abstract class PlaybackUIAdapter : PlaybackUI {
    override fun setUiMetaData() {

    }

    override fun showAudioSelection() {

    }

    override fun showSubtitlesSelection() {

    }

    override fun show() {

    }

    override fun resetUI() {

    }

    override fun tracksChanged(trackSelectionManager: TrackSelectionManager?, tracks: Tracks) {

    }

    override val playerView: PlayerView?
        get() = null

    override val controlsLayout: View?
        get() = null

    override val subtitlesButton: View?
        get() = null

    override val audioButton: View?
        get() = null

    override val playButton: View?
        get() = null

    override val pauseButton: View?
        get() = null

    override val subtitleListLayout: View?
        get() = null

    override val subtitleListView: ListView?
        get() = null

    override val audioListLayout: View?
        get() = null

    override val audioListView: ListView?
        get() = null

    override val endboardManager: EndboardUI?
        get() = null

    override val timeRemainingView: TextView?
        get() = null

    override val timeBarProgress: DefaultTimeBar?
        get() = null

    override fun updateTimeRemaining(ms: Long) {

    }

    override fun showEndboard() {

    }

    override fun showProgress() {

    }

    override fun clearProgress() {

    }

    override fun toggleProgress(show: Boolean) {

    }

    /**
     * Reports ready, so a subclass that does not override this never holds playback back.
     */
    override fun isUiReadyForPlayback(): Boolean {
        return true
    }

    override fun endPlayback() {

    }

    /**
     * The pause overlay callbacks from PausePlayPlaybackUI are no-ops here too.
     */
    override fun showPauseOverlay() {

    }

    override fun hidePauseOverlay() {

    }

    override fun postInitialize(isAfterPin: Boolean) {

    }

    /**
     * Reports no track selection; subclasses that show track lists must override this.
     */
    override fun supportsTrackSelection(): Boolean {
        return false
    }
}
