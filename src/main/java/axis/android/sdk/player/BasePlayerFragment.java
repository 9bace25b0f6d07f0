/*
 * Base fragment for the player screen that ties the fragment lifecycle to a PlayerManager and
 * drives the endboard, chainplay countdown, track-selection panels, time bar and buffering
 * spinner. The views and managers come from getters such as getEndboardManager and getPlayerView,
 * which subclasses supply, and many of them are null-checked. Playback end flows through
 * endPlayback, which either closes the screen for a trailer, shows the endboard, or reports
 * completion to the view model's event listener. Completion is reported once on each of these
 * paths. initializeUI registers the time bar listener and resetUI removes it, so the two are meant
 * to be called as a pair.
 */
package axis.android.sdk.player;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.player.tracks.TrackSelectionManager;
import axis.android.sdk.player.ui.ChainplayUI;
import axis.android.sdk.player.ui.EndboardUI;
import axis.android.sdk.player.ui.PlaybackUI;
import axis.android.sdk.player.ui.TimeBarListener;
import axis.android.sdk.player.viewmodel.PlayerViewModel;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Util;

import dagger.android.support.AndroidSupportInjection;

import java.util.Formatter;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public abstract class BasePlayerFragment extends Fragment implements PlaybackUI {

    protected PlayerManager playerManager;
    protected PlayerViewModel playerViewModel;
    protected TimeBarListener timeBarListener;

    @Inject
    @Named("PlayerViewModel")
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public AudioManager audioManager;

    /**
     * One builder and formatter per fragment are reused by every updateTimeRemaining call; Util
     * clears the builder before each format.
     */
    private final StringBuilder formatBuilder = new StringBuilder();
    private final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());

    protected BasePlayerFragment() {
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so viewModelFactory and audioManager are set before
        // any Fragment lifecycle code can read them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        // The endboard manager can be absent, so it is reset only when present, before the player
        // manager is torn down.
        if (getEndboardManager() != null) {
            getEndboardManager().reset();
        }
        playerManager.onDestroy();
        super.onDestroy();
    }

    /**
     * Returns true when the press was consumed by closing an open audio or subtitle panel, and
     * false to let the caller handle back normally.
     */
    public boolean onBackPressed() {
        if (supportsTrackSelection()) {
            boolean isAudioShowing = getAudioListLayout().getVisibility() == View.VISIBLE;
            boolean isSubtitlesShowing = getSubtitleListLayout().getVisibility() == View.VISIBLE;
            if (isAudioShowing || isSubtitlesShowing) {
                onCloseTrackSelection();
                return true;
            }
        }
        return false;
    }

    @Override
    public void showEndboard() {
        hidePauseOverlay();
        View controls = getControlsLayout();
        if (controls != null) {
            controls.setVisibility(View.GONE);
        }
        // The callback starts the chainplay countdown only when the status is ENDBOARD_READY, the
        // view model wants a countdown, and none is already running. This avoids a second
        // countdown on top of one that is in progress.
        getEndboardManager().showEndboardWithPip(getPlayerView(), () -> {
            if (getEndboardManager().getEndboardStatus() == EndboardStatus.ENDBOARD_READY &&
                    playerViewModel.shouldShowChainplayCountdown() &&
                    !getChainplayUI().isCountdownRunning()) {
                getChainplayUI().countdown();
            }
        });
        // without chainplay, report playback completion straight away
        if (!playerViewModel.chainplayAvailable()) {
            playerViewModel.getPlayerEventListener().playbackCompleted(playerManager.buildPlaybackPositionInfo());
        }
    }

    protected void enableAudio(ImageView audioButton) {
        playerManager.observeVodAudio(audioManager, audioButton);
    }

    @Override
    public void onStart() {
        super.onStart();
        playerManager.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        playerManager.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A running countdown is paused with the fragment so it does not expire while the screen
        // is not in front; onResume restarts it.
        if (getChainplayUI() != null && getChainplayUI().isCountdownRunning()) {
            getChainplayUI().pauseCountdown();
        }
        playerManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        playerManager.onResume();
        // Restarts the countdown through countdown() only when the chainplay UI still reports it
        // as running.
        if (getChainplayUI() != null && getChainplayUI().isCountdownRunning()) {
            getChainplayUI().countdown();
        }
    }

    @Override
    public void endPlayback() {
        clearProgress();
        // if trailer close player
        if (playerViewModel.getPlaybackMediaMeta().isTrailer()) {
            playerViewModel.getPlayerEventListener().playbackCompleted(playerManager.buildPlaybackPositionInfo());
            requireActivity().onBackPressed();
        } else {
            // if live, stay in player
            PlayerView playerView = getPlayerView();
            if (playerView != null) {
                // Video on demand hides the player view and stops the controller from reappearing.
                // Live keeps the view and shows the controller, then calls the onLivePlaybackEnd
                // hook.
                if (!playerViewModel.isLive()) {
                    playerView.setControllerAutoShow(false);
                    playerView.hideController();
                    playerView.setVisibility(View.GONE);
                } else {
                    playerView.showController();
                    onLivePlaybackEnd();
                }
            }
            // The endboard is shown only if all of these hold: a manager exists, it is not already
            // showing, the user has not maximised from PiP, the player was set to play, and the
            // view model accepts the current position and duration.
            if (getEndboardManager() != null &&
                    !isEndboardShowing() &&
                    !playerViewModel.userHasMaximisedFromPip() &&
                    playerManager.getPlayer().getPlayWhenReady() &&
                    playerViewModel.shouldShowEndBoard(playerManager.getPlayer().getCurrentPosition(),
                            playerManager.getPlayer().getDuration())) {
                // The status must be ENDBOARD_READY before showEndboard, because the PiP callback
                // there checks it before starting the chainplay countdown.
                getEndboardManager().updateEndboardStatus(EndboardStatus.ENDBOARD_READY);
                showEndboard();
            } else if (shouldTriggerPlaybackCompleted()) {
                // do not trigger playback completed if the endboard is showing or chainplay is available
                playerViewModel.getPlayerEventListener().playbackCompleted(playerManager.buildPlaybackPositionInfo());
            }
        }
    }

    public boolean shouldTriggerPlaybackCompleted() {
        // True only when no endboard is on screen and chainplay is unavailable. It returns false
        // whenever an endboard is showing or chainplay is available.
        return !isEndboardShowing() && !playerViewModel.chainplayAvailable();
    }

    public boolean isEndboardShowing() {
        EndboardUI endboardManager = getEndboardManager();
        // Null-safe: a fragment without an endboard manager counts as not showing one.
        return endboardManager != null && endboardManager.isEndboardShowing();
    }

    protected EndboardStatus getEndboardStatus() {
        EndboardUI endboardManager = getEndboardManager();
        // Returns null, not a default status, when there is no endboard manager.
        return endboardManager != null ? endboardManager.getEndboardStatus() : null;
    }

    @Override
    public void onDestroyView() {
        playerManager.onDestroyView(requireActivity());
        super.onDestroyView();
    }

    @Override
    public Context getPlaybackContext() {
        return requireActivity();
    }

    @Override
    public void initializeUI(ExoPlayer exoPlayer) {
        // The listener is kept in a field so resetUI can later remove the same instance from the
        // time bar.
        timeBarListener = new TimeBarListener(getTimeBarProgress(), exoPlayer, playerViewModel);
        getTimeBarProgress().addListener(timeBarListener);
    }

    public void onCloseTrackSelection() {
        getSubtitleListLayout().setVisibility(View.GONE);
        getAudioListLayout().setVisibility(View.GONE);
        playerManager.tracksClosed();
    }

    public void onReplayCallback() {
        // Marks the item watched and clears the last interaction before hiding the endboard and
        // seeking back to the start. The seek is skipped when the player is null.
        playerManager.setItemWatchedStatus();
        playerViewModel.resetLastInteraction();
        getEndboardManager().hideEndboardFromPip(getPlayerView());
        if (playerManager.getPlayer() != null) {
            playerManager.getPlayer().seekTo(0);
        }
    }

    @Override
    public void updateTimeRemaining(long remainingMs) {
        // Formats milliseconds as minutes and seconds, with hours added when non-zero. For
        // example, 65000 gives "01:05" and 3725000 gives "1:02:05".
        getTimeRemainingView().setText(Util.getStringForTime(formatBuilder, formatter, remainingMs));
    }

    @Override
    public void toggleProgress(boolean isBuffering) {
        // The spinner shows only while buffering with an endboard manager present and no endboard
        // on screen. Every other case, including a missing manager, clears it.
        if (isBuffering && getEndboardManager() != null && !getEndboardManager().isEndboardShowing()) {
            showProgress();
        } else {
            clearProgress();
        }
    }

    @Override
    public void resetUI() {
        DefaultTimeBar timeBar = getTimeBarProgress();
        if (timeBar != null) {
            timeBar.removeListener(timeBarListener);
        }
    }

    @Override
    public void showSubtitlesSelection() {
        // The audio and subtitle panels are exclusive: opening one hides the other.
        getAudioListLayout().setVisibility(View.GONE);
        getSubtitleListLayout().setVisibility(View.VISIBLE);
    }

    @Override
    public void showAudioSelection() {
        getAudioListLayout().setVisibility(View.VISIBLE);
        getSubtitleListLayout().setVisibility(View.GONE);
    }

    @Override
    public void show() {
        getControlsLayout().setVisibility(View.VISIBLE);
        getPlayerView().showController();
    }

    @Override
    public void tracksChanged(TrackSelectionManager trackSelectionManager, Tracks tracks) {
        if (supportsTrackSelection()) {
            // Fills both track lists and passes onCloseTrackSelection so picking an entry closes
            // the panels.
            trackSelectionManager.populateTrackInfo(getLayoutInflater(),
                    getContext(),
                    getAudioListView(),
                    getSubtitleListView(),
                    this::onCloseTrackSelection,
                    tracks);
            // A button becomes fully opaque only when its track type is available. It is never
            // dimmed again here.
            if (trackSelectionManager.audioAvailable()) {
                getAudioButton().setAlpha(1f);
            }
            if (trackSelectionManager.subtitlesAvailable()) {
                getSubtitlesButton().setAlpha(1f);
            }
        }
    }

    public ChainplayUI getChainplayUI() {
        // Null when there is no endboard manager, which is why callers null-check the result.
        return getEndboardManager() == null ? null : getEndboardManager().getChainplayUI();
    }

    /**
     * Hook that subclasses can override to react when a live stream ends; it does nothing by
     * default.
     */
    protected void onLivePlaybackEnd() {
    }

    /**
     * @return true if ready, false if should wait until UI is ready
     */
    @Override
    public boolean isUiReadyForPlayback() {
        return true;
    }
}
