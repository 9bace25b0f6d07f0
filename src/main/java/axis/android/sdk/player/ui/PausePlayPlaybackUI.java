/*
 * Shows and hides the pause overlay of a playback screen.
 */
package axis.android.sdk.player.ui;

/**
 * The pause overlay a playback screen shows while the player is paused.
 */
public interface PausePlayPlaybackUI {
    void showPauseOverlay();

    void hidePauseOverlay();
}
