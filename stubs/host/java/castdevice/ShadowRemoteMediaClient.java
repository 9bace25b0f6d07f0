/*
 * Shadows RemoteMediaClient by writing each request into CastDeviceStandIn's shared fields and
 * answering with an already-completed success result, so no request ever waits on a receiver or
 * fails.
 */
package castdevice;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzas;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Stands for the media channel to the Cast device; see {@link CastDeviceStandIn}. Every request
 * succeeds at once: a load plays the media from the requested position, queued items wait.
 */
@Implements(value = RemoteMediaClient.class, isInAndroidSdk = false)
public class ShadowRemoteMediaClient {

    static RemoteMediaClient create() {
        return Shadow.newInstance(RemoteMediaClient.class, new Class<?>[] {zzas.class}, new Object[] {null});
    }

    @Implementation
    protected void __constructor__(zzas channel) {
    }

    @Implementation
    protected PendingResult<RemoteMediaClient.MediaChannelResult> load(MediaInfo mediaInfo, MediaLoadOptions options) {
        CastDeviceStandIn.mediaInfo = mediaInfo;
        CastDeviceStandIn.loadOptions = options;
        CastDeviceStandIn.queue.clear();
        CastDeviceStandIn.position = options.getPlayPosition();
        CastDeviceStandIn.playerState = options.getAutoplay() ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED;
        CastDeviceStandIn.resolve(mediaInfo);
        return succeed();
    }

    @Implementation
    protected MediaInfo getMediaInfo() {
        return CastDeviceStandIn.mediaInfo;
    }

    /** No status document is kept, so track and idle-reason lookups find nothing. */
    @Implementation
    protected MediaStatus getMediaStatus() {
        return null;
    }

    @Implementation
    protected MediaQueueItem getCurrentItem() {
        return CastDeviceStandIn.mediaInfo == null ? null : new MediaQueueItem.Builder(CastDeviceStandIn.mediaInfo).build();
    }

    @Implementation
    protected int getPlayerState() {
        return CastDeviceStandIn.playerState;
    }

    @Implementation
    protected long getApproximateStreamPosition() {
        // The position stays where the last load, seek or insert set it, while the real client
        // advances its estimate as playback runs.
        return CastDeviceStandIn.position;
    }

    @Implementation
    protected long getStreamDuration() {
        return CastDeviceStandIn.mediaInfo == null ? 0 : CastDeviceStandIn.mediaInfo.getStreamDuration();
    }

    @Implementation
    protected boolean hasMediaSession() {
        return CastDeviceStandIn.mediaInfo != null;
    }

    @Implementation
    protected boolean isPlaying() {
        return CastDeviceStandIn.playerState == MediaStatus.PLAYER_STATE_PLAYING;
    }

    @Implementation
    protected boolean isBuffering() {
        // Always false, so the client never reports buffering.
        return false;
    }

    @Implementation
    protected boolean isLoadingNextItem() {
        return false;
    }

    @Implementation
    protected PendingResult<RemoteMediaClient.MediaChannelResult> play() {
        return setPlayerState(MediaStatus.PLAYER_STATE_PLAYING);
    }

    @Implementation
    protected PendingResult<RemoteMediaClient.MediaChannelResult> pause() {
        return setPlayerState(MediaStatus.PLAYER_STATE_PAUSED);
    }

    @Implementation
    protected PendingResult<RemoteMediaClient.MediaChannelResult> seek(MediaSeekOptions options) {
        CastDeviceStandIn.position = options.getPosition();
        CastDeviceStandIn.notifyMediaStatus();
        return succeed();
    }

    @Implementation
    protected PendingResult<RemoteMediaClient.MediaChannelResult> seek(long position) {
        CastDeviceStandIn.position = position;
        CastDeviceStandIn.notifyMediaStatus();
        return succeed();
    }

    @Implementation
    protected PendingResult<RemoteMediaClient.MediaChannelResult> queueAppendItem(MediaQueueItem item, JSONObject customData) {
        CastDeviceStandIn.queue.add(item);
        return succeed();
    }

    @Implementation
    protected PendingResult<RemoteMediaClient.MediaChannelResult> queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId,
            JSONObject customData) {
        CastDeviceStandIn.mediaInfo = item.getMedia();
        CastDeviceStandIn.position = 0;
        return setPlayerState(MediaStatus.PLAYER_STATE_PLAYING);
    }

    @Implementation
    protected PendingResult<RemoteMediaClient.MediaChannelResult> setActiveMediaTracks(long[] trackIds) {
        return succeed();
    }

    @Implementation
    protected void registerCallback(RemoteMediaClient.Callback callback) {
        CastDeviceStandIn.mediaCallbacks.add(callback);
    }

    @Implementation
    protected void unregisterCallback(RemoteMediaClient.Callback callback) {
        CastDeviceStandIn.mediaCallbacks.remove(callback);
    }

    /** The listeners of the framework's UI controllers, told of each status change as callbacks are. */
    @Implementation
    protected void addListener(RemoteMediaClient.Listener listener) {
        CastDeviceStandIn.mediaListeners.add(listener);
    }

    @Implementation
    protected void removeListener(RemoteMediaClient.Listener listener) {
        CastDeviceStandIn.mediaListeners.remove(listener);
    }

    /**
     * The listener is kept nowhere and never called, whereas the real client calls it each period
     * while media plays.
     */
    @Implementation
    protected boolean addProgressListener(RemoteMediaClient.ProgressListener listener, long periodMs) {
        return true;
    }

    @Implementation
    protected void removeProgressListener(RemoteMediaClient.ProgressListener listener) {
    }

    private static PendingResult<RemoteMediaClient.MediaChannelResult> setPlayerState(int state) {
        CastDeviceStandIn.playerState = state;
        CastDeviceStandIn.notifyMediaStatus();
        return succeed();
    }

    private static PendingResult<RemoteMediaClient.MediaChannelResult> succeed() {
        return PendingResults.immediatePendingResult(new RemoteMediaClient.MediaChannelResult() {
            @Override
            public Status getStatus() {
                return Status.RESULT_SUCCESS;
            }

            @Override
            public MediaError getMediaError() {
                return null;
            }

            @Override
            public JSONObject getCustomData() {
                return null;
            }
        });
    }
}
