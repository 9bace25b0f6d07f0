/*
 * Wraps an ExoPlayer for the player screen. initialize builds the player with a shared track
 * selector and bandwidth meter, preparePlayerAndMediaSource loads either a cache-backed or a
 * network source, and releasePlayer saves the window index, the play-when-ready flag and, for VOD,
 * the resume point before releasing. As the player's listener, it turns state changes, playing
 * changes and errors into AnalyticsEventAction values on the playerEvents relay and into
 * view-model tracking calls carrying bitrate, duration and position. The flags playerBuffering,
 * wasPaused and isPlayerPlayingFired carry state between callbacks so that buffering-complete and
 * playing events fire once per transition. A settings content observer reports the media volume to
 * a UI callback until onDestroy unregisters it.
 */
package axis.android.sdk.dr.player.exo;

import android.app.Activity;
import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import axis.android.sdk.app.player.viewmodel.PlayerViewModel;
import axis.android.sdk.client.analytics.enums.AnalyticsEventAction;
import axis.android.sdk.client.mtribes.MtribesService;
import axis.android.sdk.client.qualitiofexperience.QoEPluginManager;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.network.HttpResponseCode;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.dr.MediaSourceBuilder;
import axis.android.sdk.dr.shared.player.SubtitlesSelector;
import axis.android.sdk.player.exo.MediaSourceGenerator;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.jakewharton.rxrelay2.PublishRelay;

import dk.dr.webplayer.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExoPlayerSurface implements Player.Listener {

    private static final String TAG = "ExoPlayerSurface";
    /**
     * Divisor that turns the player's millisecond positions and durations into whole seconds for
     * analytics, truncating toward zero.
     */
    private static final int MILLIS_PER_SECOND = 1000;

    private DefaultBandwidthMeter bandwidthMeter;
    /**
     * Relay that subscribers read to react to player events; values are pushed from the listener
     * callbacks and from updatePlayerEventsForMandatoryLogin.
     */
    private final PublishRelay<AnalyticsEventAction> playerEvents = PublishRelay.create();
    private ExoPlayer player;
    private final PlayerViewModel viewModel;
    private final QoEPluginManager qoePluginManager;

    /**
     * Set on STATE_BUFFERING and cleared on the next STATE_READY, so PLAYER_BUFFERING_COMPLETE is
     * tracked only after an actual buffering phase.
     */
    private boolean playerBuffering = false;
    /**
     * Set when a 403 response causes a playback error; releasePlayer then skips storing a resume
     * point.
     */
    private boolean isPlayerGeoRestricted = false;
    /**
     * Records whether the last READY state had playWhenReady false; a live stream uses it to jump
     * to the default position on resume.
     */
    private boolean wasPaused = false;
    private boolean isStopped = false;

    /**
     * Ensures PLAYER_PLAYING is tracked once per play stretch; it is reset on buffering and on a
     * VOD pause so that the next resume tracks it again.
     */
    private boolean isPlayerPlayingFired = false;

    private AudioManager audioManager;
    private ContentObserver soundObserver;

    /**
     * Window index captured in releasePlayer and used by seekTo; it stays 0 until the first
     * release.
     */
    private int currentWindow;

    private SubtitlesSelector subtitlesSelector;

    /**
     * Passes the subtitle preference to the QoE manager as the string "true" or "false".
     */
    public ExoPlayerSurface(PlayerViewModel viewModel, QoEPluginManager qoEPluginManager) {
        this.viewModel = viewModel;
        qoePluginManager = qoEPluginManager;
        qoePluginManager.setSubtitles(
                (viewModel.isOpenSubtitle() ? Boolean.TRUE : Boolean.FALSE).toString());
    }

    public PublishRelay<AnalyticsEventAction> getPlayerEvents() {
        return playerEvents;
    }

    private boolean isStopped() {
        return isStopped;
    }

    public void setStopped(boolean isStopped) {
        this.isStopped = isStopped;
    }

    public void startPlaying(boolean play) {
        if (player != null) {
            player.setPlayWhenReady(play);
        }
    }

    /**
     * Both seek increments come from the same resource. The track selector is shared with
     * SubtitlesSelector, so subtitle choices made through it apply to this player. Most other
     * methods rely on this having run first.
     */
    public void initialize(final Activity context) {
        bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
        final DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
        subtitlesSelector = new SubtitlesSelector(trackSelector);

        player =
                new ExoPlayer.Builder(
                                context,
                                new DefaultRenderersFactory(context)
                                        .forceEnableMediaCodecAsynchronousQueueing())
                        .setTrackSelector(trackSelector)
                        .setSeekForwardIncrementMs(
                                context.getResources()
                                        .getInteger(R.integer.player_forward_rewind_increment))
                        .setSeekBackIncrementMs(
                                context.getResources()
                                        .getInteger(R.integer.player_forward_rewind_increment))
                        .setLoadControl(new DefaultLoadControl())
                        .setBandwidthMeter(bandwidthMeter)
                        .build();
        // Without this registration, none of the listener callbacks below would be called.
        player.addListener(this);
    }

    /**
     * Runs its body only while no observer is registered, so repeated calls are ignored until
     * onDestroy clears soundObserver.
     */
    public void linkToSoundMediaChannel(
            Context context, Action2<Integer, Integer> updateVolumeUI) {

        if (soundObserver == null) {
            AudioAttributes.Builder builder =
                    new AudioAttributes.Builder()
                            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                            .setUsage(C.USAGE_MEDIA);

            // The true flag lets ExoPlayer handle audio focus for these movie and media
            // attributes. player must already exist.
            player.setAudioAttributes(builder.build(), true);
            audioManager =
                    ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
            // Reports the current volume at once, so the UI does not wait for the first settings
            // change.
            updateVolume(updateVolumeUI);
            soundObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
                @Override
                public void onChange(boolean selfChange) {
                    super.onChange(selfChange);
                    updateVolume(updateVolumeUI);
                }
            };
            // Watches all of Settings.System including descendants, so any system setting change
            // re-reads the volume, not only a volume change.
            context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, soundObserver);
        }
    }

    /**
     * Maps USAGE_MEDIA to its stream type and passes (current, max) to the callback, for example
     * (7, 15). Nothing happens before linkToSoundMediaChannel has set audioManager.
     */
    private void updateVolume(Action2<Integer, Integer> updateVolumeUI) {
        AudioManager audioManager = getAudioManager();
        if (audioManager != null) {
            int streamType = Util
                    .getStreamTypeForAudioUsage(
                            C.USAGE_MEDIA);
            int streamMaxVolume = audioManager
                    .getStreamMaxVolume(
                            streamType);
            int streamVolume = audioManager
                    .getStreamVolume(
                            streamType);
            updateVolumeUI.call(streamVolume, streamMaxVolume);
        }
    }

    public AudioManager getAudioManager() {
        return audioManager;
    }

    public void updatePlayerEventsForMandatoryLogin() {
        playerEvents.accept(AnalyticsEventAction.PLAYER_MANDATORY_LOGIN);
    }

    /**
     * Order matters: the source is set first, the NPAW adapter is attached when enabled, and only
     * then does prepare start loading. The test asset link replaces videoUri only on the network
     * path.
     */
    public void preparePlayerAndMediaSource(
            Activity activity, final Uri videoUri, boolean playWhenReady) {
        // A download plays from the download cache, without the network.
        MediaSource mediaSource = viewModel.isOfflinePlayback()
                ? new MediaSourceGenerator(videoUri.toString()).cacheBasedMediaSource(viewModel.getCacheDataSourceFactory(), Collections.emptyList())
                : new MediaSourceBuilder(activity, bandwidthMeter)
                        .buildMediaSource(
                                viewModel.isTestAssetAvailable()
                                        ? Uri.parse(viewModel.getTestAssetLink())
                                        : videoUri,
                                viewModel.getStreamType());
        player.setMediaSource(mediaSource, playWhenReady);
        if (qoePluginManager.isNpawEnabled()) {
            qoePluginManager.setNPAWPluginOptions(viewModel.getItem(), viewModel.isLive());
            qoePluginManager.updateExoplayer2Adapter(player, activity);
        }
        // Starts loading; failures arrive later through onPlayerError rather than being thrown
        // here.
        player.prepare();
    }

    /**
     * Re-prepares with the media source already set, for example after an error; player must be
     * non-null.
     */
    public void retry() {
        player.prepare();
    }

    /**
     * Seeks within currentWindow. Passing C.TIME_UNSET, as togglePlayback does, makes ExoPlayer
     * seek to the window's default position.
     */
    public void seekTo(long position) {
        if (player != null) {
            player.seekTo(currentWindow, position);
        }
    }

    public boolean isPlaying() {
        return player != null ? player.isPlaying() : false;
    }

    /**
     * Requires initialize to have created subtitlesSelector.
     */
    public void setSubtitlesIndex(int rendererIndex, int languageIndex) {
        subtitlesSelector.setSubtitlesIndex(rendererIndex, languageIndex);
    }

    public void trackFullscreenEntered() {
        if (player != null) {
            viewModel.trackPlayerEvent(
                    AnalyticsEventAction.PLAYER_FULLSCREEN_ENABLED,
                    getPlayerAnalyticsData());
        }
    }

    public void trackPlayerInteraction() {
        if (player != null) {
            viewModel.trackPlayerInteraction(player.getCurrentPosition(), player.getDuration());
        }
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    /**
     * Only unregisters the volume observer and does not release the player. Clearing the field
     * lets linkToSoundMediaChannel register again.
     */
    public void onDestroy(Context context) {
        if (soundObserver != null) {
            context.getContentResolver().unregisterContentObserver(soundObserver);
            soundObserver = null;
        }
    }

    /**
     * Hands the same millisecond position to both view-model resume-point calls.
     */
    public void storeResumePoint() {
        if (player != null) {
            final long currentPosition = player.getCurrentPosition();
            viewModel.setPlayerResumePoint(currentPosition);
            viewModel.storeResumePoint(currentPosition);
        }
    }

    /**
     * State is read before release because the player cannot be used afterwards. Live streams and
     * geo-restricted content get no resume point.
     */
    public void releasePlayer() {
        if (player != null) {
            removeNpawAdapter();
            currentWindow = player.getCurrentWindowIndex();
            viewModel.setPlayWhenReady(player.getPlayWhenReady());
            if (viewModel.isVod() && !isPlayerGeoRestricted) {
                storeResumePoint();
            }
            player.release();
            player = null;
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {}

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    /**
     * Emits a single generic event for both directions; subscribers query isPlaying to tell them
     * apart.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        playerEvents.accept(AnalyticsEventAction.PLAYER_PLAYING_CHANGED);
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        // Lets the subtitles selector react once the subtitle tracks become available.
        subtitlesSelector.updateTracks();
    }

    /**
     * Maps each playback state to analytics. STATE_IDLE only emits an event, while the other
     * states also call view-model tracking.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        switch (playbackState) {
            case Player.STATE_IDLE:
                playerEvents.accept(AnalyticsEventAction.PLAYER_IDLE);
                break;
            case Player.STATE_ENDED:
                viewModel.trackPlayerEvent(
                        AnalyticsEventAction.PLAYER_COMPLETE, getPlayerAnalyticsData());
                playerEvents.accept(AnalyticsEventAction.PLAYER_COMPLETE);
                // Playback has finished, so the QoE adapter is detached here as well as in
                // releasePlayer.
                removeNpawAdapter();
                break;
            case Player.STATE_BUFFERING:
                viewModel.trackPlayerEvent(
                        AnalyticsEventAction.PLAYER_BUFFERING, getPlayerAnalyticsData());
                playerBuffering = true;
                // Allows PLAYER_PLAYING to be tracked again once playback continues after this
                // buffering phase.
                isPlayerPlayingFired = false;
                playerEvents.accept(AnalyticsEventAction.PLAYER_BUFFERING);
                break;
            case Player.STATE_READY:
                if (playerBuffering) {
                    viewModel.trackPlayerEvent(
                            AnalyticsEventAction.PLAYER_BUFFERING_COMPLETE,
                            getPlayerAnalyticsData());
                    playerBuffering = false;
                }
                // Runs on every READY, including after seeks and rebuffering, so the play and
                // pause handling below repeats on each transition.
                togglePlayback(playWhenReady);
                // The ready flag lives in the view model, so PLAYER_READY and the playback-started
                // event fire once per view model even across release and re-initialize.
                if (!viewModel.isPlayerReadyFired()) {
                    viewModel.trackPlayerEvent(
                            AnalyticsEventAction.PLAYER_READY, getPlayerAnalyticsData());
                    viewModel.setPlayerReadyFired(true);
                    if (viewModel.isVod()) {
                        viewModel.trackMtribesEvent(
                                MtribesService.MtribesAnalyticsEvent.MTRIBES_PLAYBACK_STARTED);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * For example, a VOD pause sets wasPaused, tracks PLAYER_PAUSE, clears isPlayerPlayingFired
     * and stores the resume point. The next READY with playWhenReady true emits PLAYER_READY and
     * tracks PLAYER_PLAYING again.
     */
    private void togglePlayback(boolean playWhenReady) {

        if (playWhenReady) {
            playerEvents.accept(AnalyticsEventAction.PLAYER_READY);
            // A paused live stream resumes at the default position instead of the stale paused
            // point, and emits an extra PLAYER_PLAYING event.
            if (viewModel.isLive() && wasPaused) {
                // live
                // on resume seek to default position
                seekTo(C.TIME_UNSET);
                wasPaused = false;
                playerEvents.accept(AnalyticsEventAction.PLAYER_PLAYING);
            }
            wasPaused = false;
            if (!isPlayerPlayingFired) {
                viewModel.trackPlayerEvent(
                        AnalyticsEventAction.PLAYER_PLAYING, getPlayerAnalyticsData());
                isPlayerPlayingFired = true;
            }

        } else {
            wasPaused = true;
            if (viewModel.isLive()) {
                // live
                viewModel.trackPlayerEvent(
                        AnalyticsEventAction.PLAYER_STOPPED, getPlayerAnalyticsData());
                playerEvents.accept(AnalyticsEventAction.PLAYER_STOPPED);
            } else {
                // isStopped, set through setStopped, separates an explicit stop from a user pause:
                // a stop emits PLAYER_STOPPED without tracking or saving a resume point.
                if (!isStopped()) {
                    viewModel.trackPlayerEvent(
                            AnalyticsEventAction.PLAYER_PAUSE, getPlayerAnalyticsData());
                    playerEvents.accept(AnalyticsEventAction.PLAYER_PAUSE);
                    isPlayerPlayingFired = false; // playing is tracked again on resume
                    storeResumePoint();
                } else {
                    playerEvents.accept(AnalyticsEventAction.PLAYER_STOPPED);
                }
            }
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {

        // Every error is tracked before it is classified. The classification below decides which
        // relay event the UI sees.
        viewModel.trackPlayerEvent(
                AnalyticsEventAction.PLAYER_ERROR, getErrorAnalyticsData(error));
        AxisLogger.instance().e(TAG, error.getMessage(), error);

        Throwable throwableCause = error.getCause();
        boolean causeIsHttpDataSourceInvalidResponseCodeException =
                throwableCause instanceof HttpDataSource.InvalidResponseCodeException;

        // InvalidResponseCodeException is a subclass of HttpDataSourceException, so a response
        // code other than 403 or 404 on a URI containing "vtt" falls through to the subtitles
        // branch.
        if (causeIsHttpDataSourceInvalidResponseCodeException
                && ((HttpDataSource.InvalidResponseCodeException) throwableCause).responseCode
                        == HttpResponseCode.FORBIDDEN.getValue()) {
            // player error because of geo restriction
            playerEvents.accept(AnalyticsEventAction.PLAYER_ERROR_GEO_RESTRICTED);
            // Read by releasePlayer to skip storing a resume point.
            isPlayerGeoRestricted = true;
        } else if (causeIsHttpDataSourceInvalidResponseCodeException
                && ((HttpDataSource.InvalidResponseCodeException) throwableCause).responseCode
                        == HttpResponseCode.NOT_FOUND.getValue()) {
            // player error because the source is not found
            playerEvents.accept(AnalyticsEventAction.PLAYER_ERROR_NOT_FOUND);
        } else if (isSubtitlesError(throwableCause)) {
            playerEvents.accept(AnalyticsEventAction.PLAYER_ERROR_SUBTITLES);
        } else {
            // Only the generic branch stores the error code and message on the view model for
            // display.
            HashMap<String, Object> errorMap = new HashMap<>();
            errorMap.put(viewModel.ERROR_CODE, error.errorCode);
            errorMap.put(viewModel.ERROR_MESSAGE, error.getMessage());
            viewModel.setPlayerErrorHashmap(errorMap);
            playerEvents.accept(AnalyticsEventAction.PLAYER_ERROR);
        }
    }

    /**
     * Treats any HTTP data source failure whose URI contains "vtt" anywhere as a subtitle load
     * failure, for example a URI ending in ".vtt".
     */
    private boolean isSubtitlesError(Throwable throwableCause) {
        if (!(throwableCause instanceof HttpDataSource.HttpDataSourceException)) {
            return false;
        }

        HttpDataSource.HttpDataSourceException exception =
                (HttpDataSource.HttpDataSourceException) throwableCause;
        return exception.dataSpec.uri.toString().contains("vtt");
    }

    /**
     * Prefers the current video format's bitrate when it is positive. Otherwise it returns the
     * bitrate of the first selected track with a video MIME type, which can itself be
     * Format.NO_VALUE, and -1 when none is found.
     */
    private int getVideoBitrate() {
        // Use video format info
        if (player != null
                && player.getVideoFormat() != null
                && player.getVideoFormat().bitrate > 0) {
            return player.getVideoFormat().bitrate;
        }

        // If video info is not available, get it from the track selector
        // If available .. use selected video track information
        TrackSelectionArray tSelections =
                player != null ? player.getCurrentTrackSelections() : null;
        // Iterates in renderer order, and the first video selection wins.
        if (tSelections != null && tSelections.getAll().length > 0) {
            for (TrackSelection track : tSelections.getAll()) {
                if (track instanceof ExoTrackSelection) {
                    ExoTrackSelection selection = (ExoTrackSelection) track;
                    final Format format = selection.getSelectedFormat();
                    // Skips audio and text selections so their bitrates are never reported as the
                    // video bitrate.
                    if (!MimeTypes.isVideo(format.sampleMimeType)) continue;
                    return format.bitrate;
                }
            }
        }

        // Could not retrieve bitrate for video
        return -1;
    }

    /**
     * Returns an empty map when there is no player. A negative bitrate becomes 0, and live streams
     * report 0 for duration and position. For example, a duration of 125500 ms becomes 125, and a
     * position of 61999 ms becomes 61. A negative duration such as C.TIME_UNSET becomes 0.
     */
    public Map<String, Object> getPlayerAnalyticsData() {
        HashMap<String, Object> loggingMap = new HashMap<>();
        if (player != null) {
            loggingMap.put("streamedBitrate", Math.max(getVideoBitrate(), 0));
            long duration = 0;
            long position = 0;
            if (!viewModel.isLive()) {
                duration =
                        player.getDuration() > 0 ? player.getDuration() : 0;
                duration = duration / MILLIS_PER_SECOND;
                position = player.getCurrentPosition() / MILLIS_PER_SECOND;
            }
            loggingMap.put("duration", duration);
            loggingMap.put("playerPosition", position);
        }
        return loggingMap;
    }

    /**
     * Overwrites playerPosition with the caller's value and adds seekPosition, both as
     * whole-second strings, so 90500 ms becomes "90". Here these values are strings, while the
     * base map holds longs.
     */
    public Map<String, Object> getProgressAnalyticsData(
            int playerPositionInMs, int newStreamPositionInMs) {
        Map<String, Object> loggingMap = getPlayerAnalyticsData();
        loggingMap.put("seekPosition", String.valueOf(newStreamPositionInMs /
                MILLIS_PER_SECOND));
        loggingMap.put("playerPosition", String.valueOf(playerPositionInMs /
                MILLIS_PER_SECOND));
        return loggingMap;
    }

    /**
     * Uses the cause's message, or an empty string when there is no cause or message. errorMessage
     * is always empty.
     */
    private Map<String, Object> getErrorAnalyticsData(PlaybackException error) {

        Throwable throwableCause = error.getCause();
        String causeText =
                throwableCause != null && throwableCause.getMessage() != null
                        ? throwableCause.getMessage()
                        : "";

        Map<String, Object> loggingMap = getPlayerAnalyticsData();
        loggingMap.put("error", causeText);
        loggingMap.put("errorMessage", "");

        return loggingMap;
    }

    /**
     * Like play, this dereferences the player without a null check, so it may only be called
     * between initialize and releasePlayer.
     */
    public void pause() {
        player.pause();
    }

    public void play() {
        player.play();
    }

    /**
     * Reflects the playWhenReady seen at the last READY state, not the player's live state.
     */
    public boolean isVideoPaused() {
        return wasPaused;
    }

    /**
     * Called both from releasePlayer and when playback ends; it does nothing unless NPAW is
     * enabled.
     */
    private void removeNpawAdapter() {
        if (qoePluginManager.isNpawEnabled()) {
            qoePluginManager.removeAdapter();
        }
    }
}
