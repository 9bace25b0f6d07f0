/*
 * Wraps one ExoPlayer instance for a player screen. It builds the player with a bandwidth meter
 * and track selector, loads and prepares a media source, and turns player callbacks into
 * view-model analytics calls and into a relay of AnalyticsEventAction values for subscribers. The
 * player must exist before any other call: initialize creates it, and linkToSoundMediaChannel and
 * preparePlayerAndMediaSource use it. releasePlayer saves the window index, play-when-ready and
 * possibly a resume point before dropping the player, and onDestroy unregisters the volume
 * observer. Boolean flags shared by onPlayerStateChanged, togglePlayback and onPlayerError decide
 * which events fire once per buffering period, pause or error.
 */
package axis.android.sdk.app.player;

import android.app.Activity;
import android.content.ContentResolver;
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
import axis.android.sdk.client.qualitiofexperience.QualityOfExperienceUtilsKt;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.network.HttpResponseCode;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.dr.MediaSourceBuilder;
import axis.android.sdk.dr.shared.player.SubtitlesSelector;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers itself as the listener of the player it builds, so state, track and error callbacks
 * for that player arrive here.
 */
public class ExoPlayerSurface implements Player.Listener {

    private static final String TAG = ExoPlayerSurface.class.getSimpleName();
    private static final int MILLIS_PER_SECOND = 1000;

    private final PlayerViewModel viewModel;
    private final QoEPluginManager qoePluginManager;
    /**
     * PublishRelay delivers only to subscribers present at emission time and never terminates, so
     * late subscribers miss earlier player events.
     */
    private final PublishRelay<AnalyticsEventAction> playerEvents = PublishRelay.create();

    /**
     * Set on buffering and cleared on ready, so PLAYER_BUFFERING_COMPLETE is tracked only for a
     * ready state that follows buffering.
     */
    private boolean playerBuffering = false;
    /**
     * Set by a 403 playback error and never cleared here; while true, releasePlayer skips storing
     * a resume point.
     */
    private boolean isPlayerGeoRestricted = false;
    /**
     * True after a ready state with playWhenReady false; on live content the next ready-to-play
     * seeks to the window's default position.
     */
    private boolean wasPaused = false;
    /**
     * When true, a VOD pause emits PLAYER_STOPPED on the relay instead of tracking PLAYER_PAUSE.
     */
    private boolean isStopped = false;
    /**
     * Keeps PLAYER_PLAYING tracked once per play stretch; buffering or a VOD pause resets it.
     */
    private boolean isPlayerPlayingFired = false;

    private SimpleExoPlayer player;
    private DefaultBandwidthMeter bandwidthMeter;
    private SubtitlesSelector subtitlesSelector;
    /**
     * Window index captured in releasePlayer and reused by seekTo; it is 0 until the first
     * release.
     */
    private int currentWindow;


    private ContentObserver soundObserver;
    private AudioManager audioManager;

    public ExoPlayerSurface(PlayerViewModel viewModel, QoEPluginManager qoePluginManager) {
        this.viewModel = viewModel;
        this.qoePluginManager = qoePluginManager;
        // Passes the subtitle flag as the text "true" or "false", read once at construction.
        this.qoePluginManager.setSubtitles(String.valueOf(viewModel.isOpenSubtitle()));
    }

    public PublishRelay<AnalyticsEventAction> getPlayerEvents() {
        return playerEvents;
    }

    private boolean isStopped() {
        return isStopped;
    }

    void setStopped(boolean stopped) {
        isStopped = stopped;
    }

    /**
     * Does nothing before initialize or after releasePlayer.
     */
    public void startPlaying(boolean playWhenReady) {
        if (player != null) {
            player.setPlayWhenReady(playWhenReady);
        }
    }

    /**
     * Must run before the other player calls. The same track selector is given to
     * SubtitlesSelector, so subtitle choices act on the selector the player uses. The bandwidth
     * meter is kept for building media sources.
     */
    public void initialize(Activity activity) {
        bandwidthMeter = new DefaultBandwidthMeter.Builder(activity).build();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(activity);
        subtitlesSelector = new SubtitlesSelector(trackSelector);
        player = new SimpleExoPlayer.Builder(activity, new DefaultRenderersFactory(activity))
                .setTrackSelector(trackSelector)
                .setLoadControl(new DefaultLoadControl())
                .setBandwidthMeter(bandwidthMeter)
                .build();
        player.addListener(this);
    }

    /**
     * Runs its body only while no observer is registered, and needs an initialized player. It
     * pushes the current volume to the UI at once, then again on every system settings change,
     * delivered on the main looper.
     */
    public void linkToSoundMediaChannel(Context context, Action2<Integer, Integer> updateVolumeUI) {
        if (soundObserver == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder()
                    .setContentType(C.CONTENT_TYPE_MOVIE)
                    .setUsage(C.USAGE_MEDIA);
            // The true argument lets the player handle audio focus itself.
            player.setAudioAttributes(builder.build(), true);
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            updateVolume(updateVolumeUI);
            soundObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
                @Override
                public void onChange(boolean selfChange) {
                    super.onChange(selfChange);
                    updateVolume(updateVolumeUI);
                }
            };

            ContentResolver contentResolver = context.getContentResolver();
            contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, soundObserver);
        }
    }

    /**
     * Reports (current, max) for the media stream, for example (7, 15). It does nothing until
     * linkToSoundMediaChannel has set the audio manager.
     */
    private void updateVolume(Action2<Integer, Integer> updateVolumeUI) {
        if (getAudioManager() != null) {
            int streamType = com.google.android.exoplayer2.util.Util.getStreamTypeForAudioUsage(C.USAGE_MEDIA);
            int maxVolume = getAudioManager().getStreamMaxVolume(streamType);
            int currentVolume = getAudioManager().getStreamVolume(streamType);
            updateVolumeUI.call(currentVolume, maxVolume);
        }
    }

    public AudioManager getAudioManager() {
        return audioManager;
    }

    /**
     * When the view model has a test asset, its link replaces the given URI for playback. The QoE
     * item details still receive the original dataSourceUri. The QoE adapter is attached before
     * prepare, so it observes loading from the start.
     */
    public void preparePlayerAndMediaSource(Activity activity, Uri dataSourceUri, boolean playWhenReady) {
        MediaSourceBuilder mediaSourceBuilder = new MediaSourceBuilder(activity, bandwidthMeter);
        MediaSource mediaSource = mediaSourceBuilder.buildMediaSource(
                viewModel.isTestAssetAvailable() ? Uri.parse(viewModel.getTestAssetLink()) : dataSourceUri,
                viewModel.getStreamType());
        player.setMediaSource(mediaSource, playWhenReady);
        if (qoePluginManager.isNpawEnabled()) {
            qoePluginManager.setOptions(QualityOfExperienceUtilsKt.addItemDetails(qoePluginManager.getOptions(), viewModel.getItem(), viewModel.isLive(), dataSourceUri.toString()));
            QualityOfExperienceUtilsKt.updateExoplayer2Adapter(qoePluginManager, player, activity);
        }
        player.prepare();
    }

    /**
     * Re-prepares the media source already set, for example after an error. It needs a live
     * player.
     */
    public void retry() {
        player.prepare();
    }

    /**
     * Seeks within the window saved at the last release, so the position applies to that window.
     */
    void seekTo(long position) {
        if (player != null) {
            player.seekTo(currentWindow, position);
        }
    }

    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    /**
     * Needs initialize to have run first, because the selector is created there.
     */
    void setSubtitlesIndex(int renderIndex, int index) {
        subtitlesSelector.setSubtitlesIndex(renderIndex, index);
    }

    public void trackFullscreenEntered() {
        if (player != null) {
            viewModel.trackPlayerEvent(AnalyticsEventAction.PLAYER_FULLSCREEN_ENABLED, getPlayerAnalyticsData());
        }
    }

    public void trackPlayerInteraction() {
        if (player != null) {
            viewModel.trackPlayerInteraction(player.getCurrentPosition(), player.getDuration());
        }
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    /**
     * Clearing the field lets a later linkToSoundMediaChannel register a new observer.
     */
    public void onDestroy(Context context) {
        if (soundObserver != null) {
            context.getContentResolver().unregisterContentObserver(soundObserver);
            soundObserver = null;
        }
    }

    /**
     * The position in milliseconds goes both to the view model's in-memory resume point and to its
     * stored resume point.
     */
    void storeResumePoint() {
        if (player != null) {
            long playerResumePoint = player.getCurrentPosition();
            viewModel.setPlayerResumePoint(playerResumePoint);
            viewModel.storeResumePoint(playerResumePoint);
        }
    }

    /**
     * The order matters: the window index and play-when-ready are read before release, because the
     * player is unusable afterwards. The QoE adapter is removed first. A resume point is stored
     * only for VOD content that was not geo-restricted. Once the player is null, guarded methods
     * do nothing, while pause, play and retry need a new initialize.
     */
    public void releasePlayer() {
        if (player != null) {
            qoePluginManager.removeAdapter();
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
    public void onIsPlayingChanged(boolean isPlaying) {
        // Emitted on every change, both starting and stopping, with no tracking call.
        playerEvents.accept(AnalyticsEventAction.PLAYER_PLAYING_CHANGED);
    }
    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }
    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // Lets the subtitle selector refresh its view of the tracks.
        subtitlesSelector.updateTracks();
    }
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Buffering resets isPlayerPlayingFired, so playback after a rebuffer tracks
        // PLAYER_PLAYING again. PLAYER_READY is tracked once per view-model flag, which outlives a
        // re-created player.
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                viewModel.trackPlayerEvent(AnalyticsEventAction.PLAYER_BUFFERING, getPlayerAnalyticsData());
                playerBuffering = true;
                isPlayerPlayingFired = false;
                playerEvents.accept(AnalyticsEventAction.PLAYER_BUFFERING);
                break;
            case Player.STATE_IDLE:
                playerEvents.accept(AnalyticsEventAction.PLAYER_IDLE);
                break;
            case Player.STATE_ENDED:
                viewModel.trackPlayerEvent(AnalyticsEventAction.PLAYER_COMPLETE, getPlayerAnalyticsData());
                playerEvents.accept(AnalyticsEventAction.PLAYER_COMPLETE);
                break;
            case Player.STATE_READY:
                if (playerBuffering) {
                    viewModel.trackPlayerEvent(AnalyticsEventAction.PLAYER_BUFFERING_COMPLETE, getPlayerAnalyticsData());
                    playerBuffering = false;
                }
                togglePlayback(playWhenReady);
                if (!viewModel.isPlayerReadyFired()) {
                    viewModel.trackPlayerEvent(AnalyticsEventAction.PLAYER_READY, getPlayerAnalyticsData());
                    viewModel.setPlayerReadyFired(true);
                    if (viewModel.isVod()) {
                        viewModel.trackMtribesEvent(MtribesService.MtribesAnalyticsEvent.MTRIBES_PLAYBACK_STARTED);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Worked example for live content: ready with playWhenReady false sets wasPaused and tracks
     * PLAYER_STOPPED. A later ready with true seeks to C.TIME_UNSET, the window's default
     * position, and emits PLAYER_PLAYING on the relay. The relay emits PLAYER_READY on every
     * ready-to-play, but emits PLAYER_PLAYING only on this live resume.
     */
    private void togglePlayback(boolean playWhenReady) {
        if (playWhenReady) {
            playerEvents.accept(AnalyticsEventAction.PLAYER_READY);
            if (viewModel.isLive() && wasPaused) {
                seekTo(C.TIME_UNSET);
                wasPaused = false;
                playerEvents.accept(AnalyticsEventAction.PLAYER_PLAYING);
            }
            wasPaused = false;
            if (!isPlayerPlayingFired) {
                viewModel.trackPlayerEvent(AnalyticsEventAction.PLAYER_PLAYING, getPlayerAnalyticsData());
                isPlayerPlayingFired = true;
            }
        } else {
            wasPaused = true;
            if (viewModel.isLive()) {
                viewModel.trackPlayerEvent(AnalyticsEventAction.PLAYER_STOPPED, getPlayerAnalyticsData());
                playerEvents.accept(AnalyticsEventAction.PLAYER_STOPPED);
            } else {
                // An explicit stop, set through setStopped, is reported as PLAYER_STOPPED and is
                // not tracked as a pause.
                if (!isStopped()) {
                    viewModel.trackPlayerEvent(AnalyticsEventAction.PLAYER_PAUSE, getPlayerAnalyticsData());
                    playerEvents.accept(AnalyticsEventAction.PLAYER_PAUSE);
                    isPlayerPlayingFired = false;
                } else {
                    playerEvents.accept(AnalyticsEventAction.PLAYER_STOPPED);
                }
            }
        }
    }

    /**
     * Tracks the error first, then classifies it by cause: 403 means geo restriction, 404 means
     * not found, an HTTP failure on a URI containing "vtt" means a subtitles error, and anything
     * else is generic. Because InvalidResponseCodeException is an HttpDataSourceException, a 403
     * or 404 on a subtitle URI is classified by its status code.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        viewModel.trackPlayerEvent(AnalyticsEventAction.PLAYER_ERROR, getErrorAnalyticsData(error));
        AxisLogger.instance().e(TAG, error.getMessage(), error);

        Throwable cause = error.getCause();
        if ((cause instanceof HttpDataSource.InvalidResponseCodeException) && ((HttpDataSource.InvalidResponseCodeException) cause).responseCode == HttpResponseCode.FORBIDDEN.getValue()) {
            playerEvents.accept(AnalyticsEventAction.PLAYER_ERROR_GEO_RESTRICTED);
            isPlayerGeoRestricted = true;
        } else if ((cause instanceof HttpDataSource.InvalidResponseCodeException) && ((HttpDataSource.InvalidResponseCodeException) cause).responseCode == HttpResponseCode.NOT_FOUND.getValue()) {
            playerEvents.accept(AnalyticsEventAction.PLAYER_ERROR_NOT_FOUND);
        } else if (isSubtitlesError(cause)) {
            playerEvents.accept(AnalyticsEventAction.PLAYER_ERROR_SUBTITLES);
        } else {
            playerEvents.accept(AnalyticsEventAction.PLAYER_ERROR);
        }
    }

    /**
     * Returns false for a null cause or any non-HTTP cause.
     */
    private boolean isSubtitlesError(Throwable cause) {
        if (!(cause instanceof HttpDataSource.HttpDataSourceException)) {
            return false;
        }
        HttpDataSource.HttpDataSourceException httpException = (HttpDataSource.HttpDataSourceException) cause;
        return httpException.dataSpec.uri.toString().contains("vtt");
    }

    /**
     * Uses the current video format's bitrate when it is positive. Otherwise it returns the
     * bitrate of the first selected format with a video MIME type, which can itself be -1 when
     * unknown. It returns -1 when nothing is found.
     */
    private int getVideoBitrate() {
        Format format = player != null ? player.getVideoFormat() : null;
        if (format != null && format.bitrate > 0) {
            return player.getVideoFormat().bitrate;
        }

        TrackSelectionArray trackSelectionArray = player != null ? player.getCurrentTrackSelections() : null;
        if (trackSelectionArray != null && trackSelectionArray.getAll().length > 0) {
            for (TrackSelection selection : trackSelectionArray.getAll()) {
                if (selection instanceof ExoTrackSelection) {
                    format = ((ExoTrackSelection) selection).getSelectedFormat();
                    if (MimeTypes.isVideo(format.sampleMimeType)) {
                        return format.bitrate;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Returns an empty map when there is no player. Milliseconds become whole seconds by integer
     * division, for example 125400 becomes 125. For live content, duration and position stay 0,
     * and a negative (unset) duration is clamped to 0.
     */
    public Map<String, Object> getPlayerAnalyticsData() {
        Map<String, Object> data = new HashMap<>();
        if (player != null) {
            data.put("streamedBitrate", Math.max(getVideoBitrate(), 0));
            long duration = 0;
            long position = 0;
            if (!viewModel.isLive()) {
                duration = player.getDuration();
                duration = duration > 0 ? duration : 0;
                duration /= MILLIS_PER_SECOND;
                position = player.getCurrentPosition();
                position /= MILLIS_PER_SECOND;
            }
            data.put("duration", duration);
            data.put("playerPosition", position);
        }
        return data;
    }

    /**
     * Takes millisecond inputs and stores string seconds, for example 90500 becomes "90". This
     * replaces the Long playerPosition from getPlayerAnalyticsData with a String.
     */
    Map<String, Object> getProgressAnalyticsData(int position, int seekPosition) {
        Map<String, Object> data = getPlayerAnalyticsData();
        data.put("seekPosition", String.valueOf(seekPosition / 1000));
        data.put("playerPosition", String.valueOf(position / 1000));
        return data;
    }

    /**
     * "error" holds the cause's message, or an empty string when there is no cause or message.
     * "errorMessage" is always an empty string.
     */
    private Map<String, Object> getErrorAnalyticsData(PlaybackException error) {
        Throwable cause = error.getCause();
        String errorMessage = cause != null && cause.getMessage() != null ? cause.getMessage() : "";
        Map<String, Object> data = getPlayerAnalyticsData();
        data.put("error", errorMessage);
        data.put("errorMessage", "");
        return data;
    }

    /**
     * Has no null check, so it needs a live player.
     */
    public void pause() {
        player.pause();
    }

    public void play() {
        player.play();
    }

    /**
     * Reflects the last ready state: true after a ready state without play, false again once
     * playback resumes.
     */
    public boolean isVideoPaused() {
        return wasPaused;
    }
}
