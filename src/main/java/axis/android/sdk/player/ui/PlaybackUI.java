/*
 * Declares every hook the player needs from a playback screen. These cover metadata and track
 * pickers, play, pause and progress state, the remaining time, the end board, and initialization.
 * The view getters expose the controls the player wires up, and a screen without a given control
 * returns null. tracksChanged passes the current Tracks along with a TrackSelectionManager that
 * may be null. showPlaybackError is the only method with a default body.
 */
package axis.android.sdk.player.ui;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import axis.android.sdk.player.tracks.TrackSelectionManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Contract between the player and a playback screen; every view is nullable, so a screen without
 * that view returns null.
 */
public interface PlaybackUI extends PausePlayPlaybackUI {
    void setUiMetaData();

    void showAudioSelection();

    void showSubtitlesSelection();

    void show();

    void resetUI();

    /**
     * The manager may be null, so implementations must cope with its absence.
     */
    void tracksChanged(TrackSelectionManager trackSelectionManager, Tracks tracks);

    /**
     * Empty by default, so implementations need not handle playback errors.
     */
    default void showPlaybackError() {
    }

    PlayerView getPlayerView();

    Context getPlaybackContext();

    View getControlsLayout();

    View getSubtitlesButton();

    View getAudioButton();

    View getPlayButton();

    View getPauseButton();

    View getSubtitleListLayout();

    ListView getSubtitleListView();

    View getAudioListLayout();

    ListView getAudioListView();

    EndboardUI getEndboardManager();

    TextView getTimeRemainingView();

    DefaultTimeBar getTimeBarProgress();

    /**
     * The remaining time is given in milliseconds.
     */
    void updateTimeRemaining(long ms);

    void showEndboard();

    void showProgress();

    void clearProgress();

    /**
     * true shows the progress indicator and false hides it.
     */
    void toggleProgress(boolean show);

    boolean isUiReadyForPlayback();

    void endPlayback();

    /**
     * The flag reports whether playback follows a PIN entry.
     */
    void postInitialize(boolean isAfterPin);

    /**
     * Receives the ExoPlayer instance that the screen's views are bound to.
     */
    void initializeUI(ExoPlayer player);

    /**
     * Reports whether this screen offers audio and subtitle track choices.
     */
    boolean supportsTrackSelection();
}
