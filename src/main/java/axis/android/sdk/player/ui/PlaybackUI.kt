package axis.android.sdk.player.ui

import android.content.Context
import android.view.View
import android.widget.ListView
import android.widget.TextView

import axis.android.sdk.player.tracks.TrackSelectionManager

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Contract between the player and a playback screen; every view is nullable, so a screen without
 * that view returns null.
 */
interface PlaybackUI : PausePlayPlaybackUI {
    fun setUiMetaData()

    fun showAudioSelection()

    fun showSubtitlesSelection()

    fun show()

    fun resetUI()

    /**
     * The manager may be null, so implementations must cope with its absence.
     */
    fun tracksChanged(trackSelectionManager: TrackSelectionManager?, tracks: Tracks)

    /**
     * Empty by default, so implementations need not handle playback errors.
     */
    fun showPlaybackError() {

    }

    val playerView: PlayerView?

    val playbackContext: Context?

    val controlsLayout: View?

    val subtitlesButton: View?

    val audioButton: View?

    val playButton: View?

    val pauseButton: View?

    val subtitleListLayout: View?

    val subtitleListView: ListView?

    val audioListLayout: View?

    val audioListView: ListView?

    val endboardManager: EndboardUI?

    val timeRemainingView: TextView?

    val timeBarProgress: DefaultTimeBar?

    fun updateTimeRemaining(ms: Long)

    fun showEndboard()

    fun showProgress()

    fun clearProgress()

    fun toggleProgress(show: Boolean)

    fun isUiReadyForPlayback(): Boolean

    fun endPlayback()

    fun postInitialize(isAfterPin: Boolean)

    fun initializeUI(player: ExoPlayer)

    fun supportsTrackSelection(): Boolean
}
