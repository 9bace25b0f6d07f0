/*
 * Base activity that shares one SpringStreams sensor across all its live instances through static
 * fields. The sensor is created lazily in onCreate and unloaded when the last instance is
 * destroyed. Each activity holds at most one Stream from track: it stops the previous stream
 * before starting a new one, and again in onStop. The sensor-backed setters and getters need
 * onCreate to have run first, because sensor is null before that and again after the last
 * onDestroy.
 */
package de.ixravan.mobile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;

public abstract class SpringStreamsActivity extends Activity {

    /**
     * Counts instances created but not yet destroyed; onCreate increments it, onDestroy decrements
     * it, and reaching zero releases the shared sensor.
     */
    private static int instances = 0;
    private static SpringStreams sensor = null;
    private static String appName = null;
    private static String site = null;
    private static String market = null;

    private Stream stream;

    public SpringStreamsActivity(String site, String appName) {
        super();

        if (site == null) {
            throw new NullPointerException("parameter site may not be null");
        }

        if (appName == null) {
            throw new NullPointerException("parameter appName may not be null");
        }

        // the first values given win
        if (SpringStreamsActivity.site == null) {
            SpringStreamsActivity.site = site;
        }

        if (SpringStreamsActivity.appName == null) {
            SpringStreamsActivity.appName = appName;
        }
    }

    /**
     * Creates the sensor only once, using the site and appName kept from the first constructor
     * call; later instances reuse it. If the application context is null, sensor stays null and
     * the next instance's onCreate tries again.
     */
    private void init() {
        if (sensor == null) {
            Context appContext = this.getApplicationContext();
            if (appContext != null) {
                sensor = SpringStreams.getInstance(site, appName, this.getApplicationContext());
            } else {
                Log.e("SpringStreamsActivity", "getApplicationContext() returns NULL");
            }
        }
    }

    public Stream getStream() {
        return stream;
    }

    /**
     * Values below 5 are rejected before they reach the sensor: 4 throws, 5 passes.
     */
    public void setTimeout(int second) {
        if (second < 5) {
            throw new IllegalArgumentException("timeout less than 5 seconds.");
        }
        sensor.setTimeout(second);
    }

    public int getTimeout() {
        return sensor.getTimeout();
    }

    public void setSensorDebug(boolean debug) {
        sensor.setDebug(debug);
    }

    public void setOfflineMode(boolean mode) {
        sensor.setOfflineMode(mode);
    }

    public boolean isOfflineMode() {
        return sensor.isOfflineMode();
    }

    public boolean isSensorDebug() {
        return sensor.isDebug();
    }

    public void setTracking(boolean tracking) {
        sensor.setTracking(tracking);
    }

    public boolean isTracking() {
        return sensor.isTracking();
    }

    /**
     * The old stream is stopped first, so its final states are synced and it is unregistered from
     * the sensor before the new stream replaces it.
     */
    public void track(StreamAdapter adapter, Map<String, Object> attributes) {
        if (stream != null) {
            stream.stop();
            stream = null;
        }

        stream = sensor.track(adapter, attributes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        init();
        ++instances;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        if (stream != null) {
            stream.stop();
            stream = null;
        }

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        --instances;

        // Only the last destroyed instance unloads the sensor; setting it to null lets a later
        // onCreate build a fresh one.
        if (instances <= 0) {
            sensor.unload();
            sensor = null;
            stream = null;
        }

        super.onDestroy();
    }
}
