/*
 * Holds linear channel playback state for a screen. loadChannelMedia fetches media files on a
 * background chain, and the results are observed on the main thread. The first file becomes the
 * PlaybackMediaMeta, and then playbackReadyRelay fires. Failures and empty results go to
 * playbackErrorStateRelay as a PlaybackLookupState. Both relays are PublishRelays, so only current
 * subscribers see an emission. The linearPlayback flag forces live mode and disables the end
 * board. The reconnect stream is gated by autoResumeOnReconnected. lastInteraction records the
 * wall-clock time of the latest user interaction.
 */
package axis.android.sdk.player.viewmodel;

import androidx.lifecycle.ViewModel;

import axis.android.sdk.client.player.util.PlayerUtils;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.common.playback.PlaybackLookupState;
import axis.android.sdk.common.playback.PlayerContext;
import axis.android.sdk.common.playback.model.PlaybackMediaMeta;
import axis.android.sdk.common.playback.model.PlaybackMediaMetaBuilder;
import axis.android.sdk.player.adapter.PlayerEventAdapter;
import axis.android.sdk.service.model.MediaFile;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * State of the SDK player (the linear channel player): which stream plays, for which page, and
 * what went wrong. A stream is ready when its media files arrive; lookup errors are published.
 */
public class PlayerViewModel extends ViewModel {
    private final PlayerContext playerContext;
    private final ConnectivityModel connectivityModel;
    /**
     * Holds the pending media load, which is disposed in onCleared.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Nothing is replayed, so a screen must subscribe before calling loadChannelMedia or it misses
     * an early error.
     */
    private final PublishRelay<PlaybackLookupState> playbackErrorStateRelay = PublishRelay.create();
    private final PublishRelay<Boolean> playbackReadyRelay = PublishRelay.create();

    private PlaybackMediaMeta playbackMediaMeta;
    /**
     * When true, playback counts as live even before any media has loaded.
     */
    private boolean linearPlayback;
    /**
     * Starts as true, so reconnection triggers resume until it is turned off.
     */
    private boolean autoResumeOnReconnected = true;
    private String pagePath;
    /**
     * Starts at construction time, in wall-clock milliseconds.
     */
    private long lastInteraction = Calendar.getInstance().getTimeInMillis();

    @Inject
    public PlayerViewModel(PlayerContext playerContext, ConnectivityModel connectivityModel) {
        this.playerContext = playerContext;
        this.connectivityModel = connectivityModel;
    }

    /**
     * Fetches the channel's live stream (after proving the PIN when one is given). On success the
     * stream becomes the playback media and ready fires with whether a PIN was entered.
     */
    public void loadChannelMedia(String channelId, String pin, String pagePath) {
        // Set before the load starts, because onMediaFilesLoaded reads pagePath when it builds the
        // meta. A call to updatePageContext during the load changes the path the meta receives.
        this.pagePath = pagePath;
        // observeOn runs both callbacks on the main thread, so the meta writes and relay emissions
        // happen there.
        disposables.add(playerContext.loadMediaFiles(channelId, pin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mediaFiles -> onMediaFilesLoaded(channelId, mediaFiles, pin != null),
                        throwable -> {
                            // The event adapter is told first, and then the throwable is mapped to
                            // a lookup state for the screen.
                            playerContext.getPlayerEventAdapter().playbackError(throwable);
                            playbackErrorStateRelay.accept(PlayerUtils.getPlayBackLookupState(throwable));
                        }));
    }

    private void onMediaFilesLoaded(String channelId, List<MediaFile> mediaFiles, boolean isAfterPin) {
        // An empty list counts as FILE_NOT_FOUND, leaves any earlier playbackMediaMeta in place,
        // and emits no ready event.
        if (mediaFiles.isEmpty()) {
            playbackErrorStateRelay.accept(PlaybackLookupState.FILE_NOT_FOUND);
            return;
        }
        // Only the first file is used, and any others are ignored.
        MediaFile mediaFile = mediaFiles.get(0);
        playbackMediaMeta = new PlaybackMediaMetaBuilder(channelId, pagePath, false)
                .withTitle(mediaFile.getName())
                .withLive(linearPlayback || PlayerUtils.isLive2VodAsset(mediaFile))
                .withPlaybackUrl(mediaFile.getUrl())
                .build();
        // This fires after playbackMediaMeta is assigned, so a subscriber calling
        // getPlaybackMediaMeta sees the new stream.
        playbackReadyRelay.accept(isAfterPin);
    }

    /**
     * Emits whether the PIN was entered each time a stream is ready to play.
     */
    public Observable<Boolean> getPlaybackReadyObservable() {
        return playbackReadyRelay;
    }

    public PublishRelay<PlaybackLookupState> getPlaybackErrorStateRelay() {
        return playbackErrorStateRelay;
    }

    /**
     * Connectivity coming back, while playback should then resume.
     */
    public Observable<ConnectivityModel.State> getReconnectedObservable() {
        // The flag is read on each emission, so setAutoResumeOnReconnected affects later events
        // without resubscribing. Other connectivity states are always dropped.
        return connectivityModel.getConnectivityChangesRelay()
                .filter(state -> autoResumeOnReconnected && state == ConnectivityModel.State.CONNECTED);
    }

    public PlaybackMediaMeta getPlaybackMediaMeta() {
        return playbackMediaMeta;
    }

    public PlayerEventAdapter getPlayerEventListener() {
        return playerContext.getPlayerEventAdapter();
    }

    public void setLinearPlayback(boolean linearPlayback) {
        this.linearPlayback = linearPlayback;
    }

    public boolean isLive() {
        // This is true for linear playback even while playbackMediaMeta is still null.
        return linearPlayback || (playbackMediaMeta != null && playbackMediaMeta.isLive());
    }

    public void setAutoResumeOnReconnected(boolean autoResumeOnReconnected) {
        this.autoResumeOnReconnected = autoResumeOnReconnected;
    }

    public void updatePageContext(String pagePath) {
        this.pagePath = pagePath;
    }

    public String getPagePath() {
        return pagePath;
    }

    /**
     * A channel has no next item, so there is no chainplay, end board or countdown.
     */
    public boolean chainplayAvailable() {
        return false;
    }

    public boolean shouldShowChainplayCountdown() {
        return false;
    }

    public boolean shouldShowEndBoard(long position, long duration) {
        // For example, with duration 60000 and position 60000 a non-live stream returns true. An
        // unknown duration of zero or less always returns false.
        return !isLive() && duration > 0 && position >= duration;
    }

    public boolean userHasMaximisedFromPip() {
        return false;
    }

    public void resetLastInteraction() {
        // Uses the device clock, so a change to the system time shifts the recorded value.
        lastInteraction = Calendar.getInstance().getTimeInMillis();
    }

    public void trackPlayerInteraction(long positionMs, long durationMs) {
        resetLastInteraction();
    }

    public long getLastInteraction() {
        return lastInteraction;
    }

    @Override
    public void onCleared() {
        // Disposes an unfinished load so no callback touches the relays after the view model is
        // cleared.
        disposables.clear();
        super.onCleared();
    }
}
