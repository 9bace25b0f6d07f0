/*
 * Holds, in static fields shared by the shadows in this package, the one device's state: the
 * listener lists, the session and its media client, and the loaded media, load options, queue,
 * player state and position. The shadows write these fields and notify the lists. Each
 * notification loop walks a copy of its list, so a listener may unregister while it is being told.
 * ShadowCastContext's resetter calls reset so that no state or listener carries over between
 * tests.
 */
package castdevice;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/**
 * Stands for a Cast receiver device on the local network and its session. The Cast framework's
 * implementation ships inside Google Play services, which Robolectric does not have, so the
 * shadows in this package replace CastContext, SessionManager, Session and RemoteMediaClient
 * with this one device: it is always found, {@link #connect()} starts a session, and the session's
 * media client keeps and reports what it was told to play; like a receiver, the device looks the
 * loaded item up at the back end and its status then names the item. The CastSession itself is the real
 * class (its constructor cannot be instrumented), holding the stand-in media client.
 */
public final class CastDeviceStandIn {

    static final List<CastStateListener> stateListeners = new ArrayList<>();
    static final List<SessionManagerListener<?>> sessionListeners = new ArrayList<>();
    static final List<RemoteMediaClient.Callback> mediaCallbacks = new ArrayList<>();
    static final List<RemoteMediaClient.Listener> mediaListeners = new ArrayList<>();
    static final List<MediaQueueItem> queue = new ArrayList<>();

    static SessionManager sessionManager;
    static CastSession session;
    static RemoteMediaClient remoteMediaClient;
    static MediaInfo mediaInfo;
    static MediaLoadOptions loadOptions;
    static int playerState;
    static long position;

    private CastDeviceStandIn() {
    }

    /** Starts a session on the device, as picking it in the Cast dialog does. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void connect() {
        remoteMediaClient = ShadowRemoteMediaClient.create();
        session = new CastSession(RuntimeEnvironment.getApplication(), CastMediaControlIntent.categoryForCast(
                CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID), "stand-in-session",
                new CastOptions.Builder().build(), null, null);
        setField(session, RemoteMediaClient.class, remoteMediaClient);
        for (SessionManagerListener listener : new ArrayList<>(sessionListeners)) {
            listener.onSessionStarting(session);
            listener.onSessionStarted(session, "stand-in-session");
        }
        notifyCastState();
    }

    /** Ends the session; {@code stopCasting} also stops what the device plays. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void disconnect(boolean stopCasting) {
        CastSession ended = session;
        if (ended == null) {
            return;
        }
        for (SessionManagerListener listener : new ArrayList<>(sessionListeners)) {
            listener.onSessionEnding(ended);
        }
        session = null;
        remoteMediaClient = null;
        if (stopCasting) {
            mediaInfo = null;
            loadOptions = null;
            queue.clear();
            playerState = 0;
        }
        for (SessionManagerListener listener : new ArrayList<>(sessionListeners)) {
            listener.onSessionEnded(ended, 0);
        }
        notifyCastState();
    }

    public static int castState() {
        // Only NOT_CONNECTED or CONNECTED occur here; unlike the real framework,
        // NO_DEVICES_AVAILABLE and CONNECTING never do, since the device is always found and
        // connects at once.
        return session == null ? CastState.NOT_CONNECTED : CastState.CONNECTED;
    }

    /** The media the device was last told to load, null before any load. */
    public static MediaInfo loadedMedia() {
        return mediaInfo;
    }

    /** The options of the last load: position, autoplay and the sender's custom data. */
    public static MediaLoadOptions loadOptions() {
        return loadOptions;
    }

    /** Items queued after the current one. */
    public static List<MediaQueueItem> queuedItems() {
        return new ArrayList<>(queue);
    }

    /** Sets the session's one field of the given type (the framework's field names are obfuscated). */
    private static void setField(Object target, Class<?> type, Object value) {
        for (Field field : target.getClass().getDeclaredFields()) {
            if (field.getType() == type) {
                field.setAccessible(true);
                try {
                    field.set(target, value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
        throw new IllegalStateException("No " + type.getSimpleName() + " field in " + target.getClass());
    }

    /**
     * The receiver resolves the item it was told to load (the content id) at the back end, as the app's
     * API base names it; once found, the media of its status carries the item's title.
     */
    static void resolve(MediaInfo requested) {
        new Thread(() -> {
            String title;
            try (InputStream in = new URL(axis.android.sdk.app.BuildConfig.BACKEND_URL + "/api/items/"
                    + requested.getContentId()).openStream()) {
                title = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject().get("title").getAsString();
            } catch (IOException e) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                // A later load replaces mediaInfo, so a title that arrives for an older request is
                // dropped instead of landing on the new media.
                if (mediaInfo == requested && requested.getMetadata() != null) {
                    requested.getMetadata().putString(MediaMetadata.KEY_TITLE, title);
                    for (RemoteMediaClient.Callback callback : new ArrayList<>(mediaCallbacks)) {
                        callback.onMetadataUpdated();
                    }
                    for (RemoteMediaClient.Listener listener : new ArrayList<>(mediaListeners)) {
                        listener.onMetadataUpdated();
                    }
                }
            });
        }).start();
    }

    static void notifyMediaStatus() {
        for (RemoteMediaClient.Callback callback : new ArrayList<>(mediaCallbacks)) {
            callback.onStatusUpdated();
        }
        for (RemoteMediaClient.Listener listener : new ArrayList<>(mediaListeners)) {
            listener.onStatusUpdated();
        }
    }

    private static void notifyCastState() {
        for (CastStateListener listener : new ArrayList<>(stateListeners)) {
            listener.onCastStateChanged(castState());
        }
    }

    static void reset() {
        stateListeners.clear();
        sessionListeners.clear();
        mediaCallbacks.clear();
        mediaListeners.clear();
        queue.clear();
        sessionManager = null;
        session = null;
        remoteMediaClient = null;
        mediaInfo = null;
        loadOptions = null;
        playerState = 0;
        position = 0;
    }
}
