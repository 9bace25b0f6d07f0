/*
 * Defines the playback analytics hooks as no-op methods that a subclass overrides selectively. The
 * final playbackCompleted overload unpacks a PlaybackPositionInfo and forwards it to the
 * three-value playbackCompleted. As a result, overriding only the three-value form handles both
 * kinds of call.
 */
package axis.android.sdk.player.adapter;

import axis.android.sdk.player.PlaybackPositionInfo;

/**
 * Receives what happens during playback, for analytics; every callback does nothing unless
 * overridden. Durations and positions are in milliseconds.
 */
public abstract class PlayerEventAdapter {

    public void playbackVideoRequested() {
    }

    public void playbackRestarted() {
    }

    public void playbackProgressed(long duration, long currentDuration, int percent) {
    }

    public void playbackBuffering(long currentDuration, int percent) {
    }

    public void playbackSeeked(long duration, long currentDuration, int percent) {
    }

    public void playbackResumed(long duration, long currentDuration, int percent) {
    }

    public void playbackPaused(long duration, long currentDuration, int percent) {
    }

    public void playbackPlaying(long duration, long currentDuration, int percent) {
    }

    public void playbackCompleted(long duration, long currentDuration, int percent) {
    }

    /**
     * Final, so completion reports built from a PlaybackPositionInfo always reach the overridable
     * three-value playbackCompleted.
     */
    public final void playbackCompleted(PlaybackPositionInfo positionInfo) {
        // Arguments are passed in the order duration, position, percent, matching the overload's
        // parameter order.
        playbackCompleted(positionInfo.getDuration(), positionInfo.getPosition(), positionInfo.getPercent());
    }

    public void playingNext(int currentCountdown) {
    }

    public void playbackError(Throwable throwable) {
    }
}
