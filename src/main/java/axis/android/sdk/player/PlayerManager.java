/*
 * Owns one ExoPlayer per screen and keeps it in step with the view model, the PlaybackUI and the
 * lifecycle. The constructor subscribes to the view model's ready and reconnected streams. A ready
 * event runs preparePlayback, which builds the player on first use and loads the stream.
 * Player.Listener callbacks then drive the UI and the view model's event listener, and while the
 * player is playing, a main-thread loop reports progress once a second. The mute state lives in a
 * relay that outlives the player, and onDestroy releases everything.
 */
package axis.android.sdk.player;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import axis.android.sdk.common.playback.model.PlaybackMediaMeta;
import axis.android.sdk.player.exo.MediaSourceGenerator;
import axis.android.sdk.player.tracks.TrackSelectionManager;
import axis.android.sdk.player.ui.PlaybackUI;
import axis.android.sdk.player.viewmodel.PlayerViewModel;
import axis.android.sdk.uicomponents.ResUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.video.VideoSize;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Runs the SDK player for one playback screen: builds the ExoPlayer when the view model has a
 * stream ready, reports player events to the screen and to the analytics listener, and owns mute
 * and volume. Positions are in milliseconds.
 */
public class PlayerManager {
    /**
     * The delay between progress reports while playing: one report per second.
     */
    private static final long PROGRESS_INTERVAL_MS = 1000L;

    private final PlayerViewModel playerViewModel;
    private final PlaybackUI playbackUI;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A BehaviorRelay starts with false and replays its latest value to each new subscriber.
     * accept emits even when the value does not change.
     */
    private final BehaviorRelay<Boolean> mutedRelay = BehaviorRelay.createDefault(false);
    private final BehaviorRelay<Boolean> playingRelay = BehaviorRelay.createDefault(false);
    /**
     * A PublishRelay replays nothing, so a subscriber sees only the video sizes reported after it
     * subscribes.
     */
    private final PublishRelay<PlayerSize> playerSizeRelay = PublishRelay.create();
    /**
     * Progress callbacks run on the main thread's looper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks can cancel exactly what postDelayed queued.
     */
    private final Runnable progressUpdate = this::updateProgress;

    private ExoPlayer player;
    /**
     * Stays null when the UI does not support track selection.
     */
    private TrackSelectionManager trackSelectionManager;
    /**
     * onPause sets this when it pauses a player that was set to play. onStart consumes it and
     * clears it.
     */
    private boolean resumeOnStart;

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // Buffering shows the spinner and reports the position and percent. STATE_IDLE falls
            // through every branch and changes nothing.
            if (playbackState == Player.STATE_BUFFERING) {
                playbackUI.toggleProgress(true);
                PlaybackPositionInfo info = buildPlaybackPositionInfo();
                playerViewModel.getPlayerEventListener().playbackBuffering(info.getPosition(), info.getPercent());
            } else if (playbackState == Player.STATE_READY) {
                playbackUI.toggleProgress(false);
            } else if (playbackState == Player.STATE_ENDED) {
                playbackUI.toggleProgress(false);
                playbackUI.endPlayback();
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            playingRelay.accept(isPlaying);
            PlaybackPositionInfo info = buildPlaybackPositionInfo();
            // Starting to play starts the progress loop at once, and stopping cancels the next
            // queued report.
            if (isPlaying) {
                playbackUI.hidePauseOverlay();
                playerViewModel.getPlayerEventListener().playbackPlaying(info.getDuration(), info.getPosition(), info.getPercent());
                updateProgress();
            } else {
                handler.removeCallbacks(progressUpdate);
                playerViewModel.getPlayerEventListener().playbackPaused(info.getDuration(), info.getPosition(), info.getPercent());
            }
        }

        @Override
        public void onTracksChanged(@NonNull Tracks tracks) {
            // trackSelectionManager is passed even when it is null, which is the case when the UI
            // does not support track selection.
            playbackUI.tracksChanged(trackSelectionManager, tracks);
        }

        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            playbackUI.toggleProgress(false);
            playerViewModel.getPlayerEventListener().playbackError(error);
            playbackUI.showPlaybackError();
        }

        @Override
        public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
            playerSizeRelay.accept(new PlayerSize(videoSize.width, videoSize.height));
        }
    };

    public PlayerManager(PlayerViewModel playerViewModel, PlaybackUI playbackUI) {
        this.playerViewModel = playerViewModel;
        this.playbackUI = playbackUI;
        // Both subscriptions stay active until onDestroy clears disposables.
        disposables.add(playerViewModel.getPlaybackReadyObservable().subscribe(this::preparePlayback));
        // A reconnect re-prepares only a player that already exists. Before the first ready event
        // it does nothing.
        disposables.add(playerViewModel.getReconnectedObservable().subscribe(state -> {
            if (player != null) {
                player.prepare();
            }
        }));
    }

    private void preparePlayback(boolean isAfterPin) {
        PlaybackMediaMeta mediaMeta = playerViewModel.getPlaybackMediaMeta();
        Context context = playbackUI.getPlaybackContext();
        // Without media meta, a playback URL or a UI context, the ready event is ignored and any
        // existing player keeps its current source.
        if (mediaMeta == null || mediaMeta.getPlaybackUrl() == null || context == null) {
            return;
        }
        // The player and its track selector are created only once. Later ready events reuse them
        // and just swap the media source.
        if (player == null) {
            ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
            if (playbackUI.supportsTrackSelection()) {
                trackSelectionManager = new TrackSelectionManager(context);
                builder.setTrackSelector(trackSelectionManager.getTrackSelector());
            }
            player = builder.build();
            player.addListener(playerListener);
            playbackUI.initializeUI(player);
        }
        // A new player starts at full volume, so the mute state chosen before the player existed
        // is applied here.
        player.setVolume(isMuted() ? 0f : 1f);
        playerViewModel.getPlayerEventListener().playbackVideoRequested();
        player.setMediaSource(new MediaSourceGenerator(mediaMeta.getPlaybackUrl())
                .getMergingMediaSource(context, mediaMeta.getMediaFormat()));
        player.prepare();
        // If the UI is not ready yet, the player prepares but stays paused until play() is called.
        player.setPlayWhenReady(playbackUI.isUiReadyForPlayback());
        playbackUI.postInitialize(isAfterPin);
    }

    private void updateProgress() {
        // Removing the pending callback first means that calls from onIsPlayingChanged and from
        // the loop itself never leave two reports queued.
        handler.removeCallbacks(progressUpdate);
        if (player == null) {
            return;
        }
        PlaybackPositionInfo info = buildPlaybackPositionInfo();
        // The remaining time is clamped at zero. With an unknown duration, counted as 0, and a
        // position of 5000, it shows 0 rather than -5000.
        playbackUI.updateTimeRemaining(Math.max(0, info.getDuration() - info.getPosition()));
        // The loop re-posts itself only while the player is playing, so after a pause it stops
        // after this last time update.
        if (player.isPlaying()) {
            playerViewModel.getPlayerEventListener().playbackProgressed(info.getDuration(), info.getPosition(), info.getPercent());
            handler.postDelayed(progressUpdate, PROGRESS_INTERVAL_MS);
        }
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public void play() {
        if (player != null) {
            player.play();
        }
    }

    public void onPlayerPause() {
        if (player != null) {
            player.pause();
        }
    }

    public boolean isMuted() {
        return mutedRelay.getValue();
    }

    public void setMuted(boolean muted) {
        // The relay is updated even when there is no player, and preparePlayback applies the
        // stored value the next time it runs.
        mutedRelay.accept(muted);
        if (player != null) {
            player.setVolume(muted ? 0f : 1f);
        }
    }

    public void audioClicked() {
        setMuted(!isMuted());
    }

    /**
     * Emits the mute state now and on every change.
     */
    public Observable<Boolean> mutedObservable() {
        return mutedRelay;
    }

    /**
     * Emits whether the player is playing now and on every change.
     */
    public Observable<Boolean> playerState() {
        return playingRelay;
    }

    public Observable<PlayerSize> playerSize() {
        return playerSizeRelay;
    }

    public void increaseVolume() {
        adjustVolume(AudioManager.ADJUST_RAISE);
    }

    public void decreaseVolume() {
        adjustVolume(AudioManager.ADJUST_LOWER);
    }

    /**
     * Moves the system music stream one step, shows the system volume panel and always unmutes.
     * Pressing either volume key while muted therefore makes the sound audible again.
     */
    private void adjustVolume(int direction) {
        Context context = playbackUI.getPlaybackContext();
        if (context != null) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, AudioManager.FLAG_SHOW_UI);
            setMuted(false);
        }
    }

    /**
     * The button shows the volume (none while muted) and toggles mute.
     */
    public void observeVodAudio(AudioManager audioManager, ImageView audioButton) {
        audioButton.setOnClickListener(view -> audioClicked());
        // The relay emits its current value on subscribe, so the icon is set at once. Because
        // setMuted(false) emits even when already unmuted, each volume step from adjustVolume
        // redraws the icon with the new level.
        disposables.add(mutedRelay.subscribe(muted -> {
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int volume = muted ? 0 : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            audioButton.setImageResource(ResUtils.getVolumeImageId(volume, max));
        }));
    }

    public PlaybackPositionInfo buildPlaybackPositionInfo() {
        if (player == null) {
            return new PlaybackPositionInfo(0, 0, 0);
        }
        // C.TIME_UNSET, meaning the duration is not known, counts as 0.
        long duration = player.getDuration() == C.TIME_UNSET ? 0 : player.getDuration();
        long position = player.getCurrentPosition();
        // The percent is an integer and rounds down: position 45000 of duration 180000 gives
        // 4500000 / 180000 = 25. A zero duration gives 0 instead of dividing by zero.
        int percent = duration > 0 ? (int) (position * 100 / duration) : 0;
        return new PlaybackPositionInfo(duration, position, percent);
    }

    /**
     * The embedded player pauses while the full-screen player takes over.
     */
    public void onPlayerEnterFullScreen() {
        onPlayerPause();
    }

    /**
     * Leaving full screen reports where the full-screen playback stopped.
     */
    public void onPlayerExitFullScreen(PlaybackPositionInfo positionInfo) {
        // When the full-screen player supplies no position, this player's own position is reported
        // instead.
        PlaybackPositionInfo info = positionInfo != null ? positionInfo : buildPlaybackPositionInfo();
        playerViewModel.getPlayerEventListener().playbackPaused(info.getDuration(), info.getPosition(), info.getPercent());
    }

    public void setItemWatchedStatus() {
        // Completion is reported with the current position, or with zeros when no player exists.
        playerViewModel.getPlayerEventListener().playbackCompleted(buildPlaybackPositionInfo());
    }

    public void tracksClosed() {
        playbackUI.show();
    }

    public void onStart() {
        // Resumes only a playback that onPause stopped, and only once the UI is ready. The flag is
        // cleared either way, so a later start never resumes playback on its own.
        if (player != null && resumeOnStart && playbackUI.isUiReadyForPlayback()) {
            player.play();
        }
        resumeOnStart = false;
    }

    public void onResume() {
        // Shares onStart's logic, so whichever of onStart and onResume runs first does the resume,
        // and the other finds the flag already cleared.
        onStart();
    }

    public void onPause() {
        // Trace: onPause pauses the player and sets the flag, then onStop sees playWhenReady false
        // and leaves the flag true for the next onStart.
        if (player != null && player.getPlayWhenReady()) {
            resumeOnStart = true;
            player.pause();
        }
    }

    public void onStop() {
        onPause();
    }

    public void onDestroyView(Activity activity) {
        // Stops the progress loop and resets the views, while the player and the subscriptions
        // stay alive.
        handler.removeCallbacks(progressUpdate);
        playbackUI.resetUI();
    }

    public void onDestroy() {
        handler.removeCallbacks(progressUpdate);
        // Clearing the subscriptions first keeps ready or reconnect events from touching a player
        // that is being released. Setting the player to null then turns play and pause into no-ops
        // and makes the position queries return zeros.
        disposables.clear();
        if (player != null) {
            player.removeListener(playerListener);
            player.release();
            player = null;
        }
    }
}
