/*
 * Bridges ExoPlayer time-bar scrubbing to the player and the view model. Starting a scrub records
 * an interaction. Moving the thumb updates only the held time bar's position. Only a scrub that
 * stops without being cancelled seeks the player, so playback does not jump while the user is
 * still dragging.
 */
package axis.android.sdk.player.ui;

import androidx.annotation.NonNull;

import axis.android.sdk.player.viewmodel.PlayerViewModel;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.TimeBar;

/**
 * Seeks the player when the user lets go of the time bar; scrubbing counts as an interaction.
 */
public class TimeBarListener implements TimeBar.OnScrubListener {
    /**
     * Moving the thumb updates this bar, not the one passed to the callbacks.
     */
    private final DefaultTimeBar timeBar;
    private final ExoPlayer player;
    private final PlayerViewModel playerViewModel;

    public TimeBarListener(DefaultTimeBar timeBar, ExoPlayer player, PlayerViewModel playerViewModel) {
        this.timeBar = timeBar;
        this.player = player;
        this.playerViewModel = playerViewModel;
    }

    @Override
    public void onScrubStart(@NonNull TimeBar timeBar, long position) {
        // PlayerViewModel.trackPlayerInteraction only resets the last-interaction time. The
        // position and duration are passed through but go unused there.
        playerViewModel.trackPlayerInteraction(position, player.getDuration());
    }

    @Override
    public void onScrubMove(@NonNull TimeBar timeBar, long position) {
        // The bar is moved so the thumb follows the finger, while the player stays at its old
        // position until the scrub stops.
        this.timeBar.setPosition(position);
    }

    @Override
    public void onScrubStop(@NonNull TimeBar timeBar, long position, boolean canceled) {
        // A cancelled scrub leaves playback where it was, even though the bar was moved during
        // onScrubMove.
        if (!canceled) {
            player.seekTo(position);
        }
    }
}
