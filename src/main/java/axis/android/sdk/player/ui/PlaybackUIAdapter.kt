/*
 * Gives every PlaybackUI member a do-nothing default so that a subclass overrides only the parts
 * it has: actions are empty, every view getter returns null, the UI always reports itself ready
 * for playback and track selection is reported as unsupported.
 */
package axis.android.sdk.player.ui

import android.view.View
import android.widget.ListView
import android.widget.TextView

import axis.android.sdk.player.tracks.TrackSelectionManager

import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView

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

    /**
     * The manager and tracks are ignored here; a subclass that lists tracks would override this
     * together with supportsTrackSelection.
     */
    override fun tracksChanged(trackSelectionManager: TrackSelectionManager?, tracks: Tracks) {

    }

    override fun getPlayerView(): PlayerView? = null

    override fun getControlsLayout(): View? = null

    override fun getSubtitlesButton(): View? = null

    override fun getAudioButton(): View? = null

    override fun getPlayButton(): View? = null

    override fun getPauseButton(): View? = null

    override fun getSubtitleListLayout(): View? = null

    override fun getSubtitleListView(): ListView? = null

    override fun getAudioListLayout(): View? = null

    override fun getAudioListView(): ListView? = null

    override fun getEndboardManager(): EndboardUI? = null

    override fun getTimeRemainingView(): TextView? = null

    override fun getTimeBarProgress(): DefaultTimeBar? = null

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
     * Always true, so this default never reports the UI as unready.
     */
    override fun isUiReadyForPlayback(): Boolean {
        return true
    }

    override fun endPlayback() {

    }

    override fun showPauseOverlay() {

    }

    override fun hidePauseOverlay() {

    }

    override fun postInitialize(isAfterPin: Boolean) {

    }

    /**
     * False by default, in line with tracksChanged ignoring its arguments.
     */
    override fun supportsTrackSelection(): Boolean {
        return false
    }
}
