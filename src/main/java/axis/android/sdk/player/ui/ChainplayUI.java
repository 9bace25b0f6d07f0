/*
 * The next-episode countdown controls that an end board exposes.
 */
package axis.android.sdk.player.ui;

/**
 * The next-episode countdown of an end board.
 */
public interface ChainplayUI {
    boolean isCountdownRunning();

    void countdown();

    void pauseCountdown();
}
