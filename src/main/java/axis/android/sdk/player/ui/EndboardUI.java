/*
 * Declares the end board's controls: showing it and shrinking the player to picture-in-picture,
 * hiding it again, and reading and updating its EndboardStatus. getChainplayUI gives access to the
 * board's countdown.
 */
package axis.android.sdk.player.ui;

import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.player.EndboardStatus;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The end board shown when an item ends: the player shrinks into a picture-in-picture corner and
 * the board offers what to watch next.
 */
public interface EndboardUI {
    /**
     * onShown runs once the player has shrunk and the board is up.
     */
    void showEndboardWithPip(PlayerView playerView, Action onShown);

    /**
     * Reverses showEndboardWithPip for the same PlayerView.
     */
    void hideEndboardFromPip(PlayerView playerView);

    boolean isEndboardShowing();

    EndboardStatus getEndboardStatus();

    void updateEndboardStatus(EndboardStatus endboardStatus);

    ChainplayUI getChainplayUI();

    void reset();
}
