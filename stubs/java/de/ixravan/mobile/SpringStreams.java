package de.ixravan.mobile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the SpringStreams audience-measurement sensor (de.ixravan.mobile.SpringStreams),
 * which the first commit's SpringStreamsActivity and Stream use but do not hold, and which no
 * registry serves. It drives the streams it tracks once a second on the main looper (update,
 * then sync, as Stream expects) until they stop. The measurement server is not reachable here:
 * send builds each measurement and only logs it, in debug mode.
 */
public class SpringStreams {

    private static final String TAG = "SpringStreams";
    private static final long TICK_MS = 1000;
    private static final int[] SYNC_RATES = {5, 10, 20};

    private static SpringStreams instance;

    /** Seconds of play between syncs once the sync rates are used up. */
    int syncrate = 20;
    /** Play states a stream holds before it closes. */
    int maxstates = 50;
    /** Seconds at one position that count as a pause. */
    int pausesync = 6;

    private final String site;
    private final String appName;
    private final List<Stream> streams = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = System.currentTimeMillis() / 1000;
            for (Stream stream : new ArrayList<>(streams)) {
                if (stream.isClosed()) {
                    unregister(stream);
                } else {
                    stream.update(now);
                    stream.sync(now);
                }
            }
            if (!streams.isEmpty()) {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    private int timeout = 10;
    private boolean debug;
    private boolean offlineMode;
    private boolean tracking = true;

    private SpringStreams(String site, String appName) {
        this.site = site;
        this.appName = appName;
    }

    /**
     * The one sensor of the process; the site and app of the first call win.
     */
    public static synchronized SpringStreams getInstance(String site, String appName, Context context) {
        if (instance == null) {
            instance = new SpringStreams(site, appName);
        }
        return instance;
    }

    public Stream track(StreamAdapter adapter, Map<String, Object> attributes) {
        Object name = attributes.get("stream");
        Stream stream = new Stream(this, name == null ? "" : name.toString(), adapter, attributes);
        if (streams.isEmpty()) {
            handler.postDelayed(tick, TICK_MS);
        }
        streams.add(stream);
        return stream;
    }

    void unregister(Stream stream) {
        streams.remove(stream);
        if (streams.isEmpty()) {
            handler.removeCallbacks(tick);
        }
    }

    int[] getSyncRates() {
        return SYNC_RATES.clone();
    }

    void send(StreamAdapter.Meta meta, Map<String, Object> payload, boolean casting) {
        Map<String, Object> measurement = new HashMap<>(payload);
        measurement.put("site", site);
        measurement.put("app", appName);
        measurement.put("pl", meta.getPlayerName());
        measurement.put("plv", meta.getPlayerVersion());
        measurement.put("sw", meta.getScreenWidth());
        measurement.put("sh", meta.getScreenHeight());
        measurement.put("cast", casting);
        measurement.put("offline", offlineMode);
        debug("measurement " + measurement);
    }

    void debug(String message) {
        if (debug) {
            Log.d(TAG, message);
        }
    }

    /**
     * Stops every stream (each sends its last measurement) and lets a new sensor be created.
     */
    public void unload() {
        for (Stream stream : new ArrayList<>(streams)) {
            stream.stop();
        }
        streams.clear();
        handler.removeCallbacks(tick);
        synchronized (SpringStreams.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    public void setTimeout(int seconds) {
        // The value is only stored, because nothing here goes over the network, whereas the real
        // sensor uses it as its request timeout.
        timeout = seconds;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
    }

    public boolean isOfflineMode() {
        return offlineMode;
    }

    public void setTracking(boolean tracking) {
        this.tracking = tracking;
    }

    public boolean isTracking() {
        return tracking;
    }
}
