/*
 * Records a playback session as a list of position ranges polled from a StreamAdapter and pushes
 * them, together with the stream's attributes, to the SpringStreams collector. Each call to update
 * samples the adapter position and either extends the current range, starts a new one or schedules
 * a delayed check for a jump. sync sends only when doSync is set. stop forces a last sync, closes
 * the stream and unregisters it. Sync intervals come from the collector's rate list and step
 * forward after each interval-driven sync.
 */
package de.ixravan.mobile;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Stream {
    private String uid;
    String streamname;
    private SpringStreams collector;
    private StreamAdapter adapter;
    private Map<String, Object> attributes;

    /**
     * Each entry is {from, to, base-36 seconds}. The last entry is also referenced by state, so
     * writing state[1] extends it in place inside the list.
     */
    private List<Object[]> playStates;
    private Object[] state = null;
    private long start;
    private long startElapsed;
    private int now;
    private int lastSync;
    private boolean doSync = true;
    private boolean closed = false;
    private int pause;
    private int tempStates;

    private int duration;
    private int syncrate;

    private int syncratesIndex = 0;
    private int[] syncrates;

    public Stream() {
    }

    public Stream(SpringStreams collector, String name, StreamAdapter adapter, Map<String, Object> attributes) {
        this.collector = collector;
        this.adapter = adapter;
        this.streamname = name;
        this.uid = generateUid();
        this.startElapsed = SystemClock.elapsedRealtime() / 1000;
        this.start = System.currentTimeMillis() / 1000;

        // The first state starts at position 0 and carries the start time in base 36; for example,
        // 36 seconds is written "10".
        this.state = new Object[] { new Integer(0), new Integer(0), "" + Long.toString(this.start, 36) };
        this.attributes = new HashMap<String, Object>(attributes);
        this.playStates = new ArrayList<Object[]>();
        this.playStates.add(this.state);
        this.syncratesIndex = 0;
        this.syncrate = collector.syncrate;
        this.syncrates = collector.getSyncRates();
        switchSyncRate();

        // "dur" wins over "duration". Numbers are truncated with intValue and other values must
        // parse as an integer: "90" gives 90, "1:30" throws. With neither key present, duration
        // stays 0 and sync later takes it from the adapter.
        Object val = attributes.get("dur");
        if (val == null) {
            val = attributes.get("duration");
        }
        if (val != null) {
            if (val instanceof Number) {
                duration = ((Number) val).intValue();
            } else {
                try {
                    duration = Integer.parseInt(val.toString());
                } catch (Exception e) {
                    throw new IllegalArgumentException("could not parse duration: " + val.toString());
                }
            }
        }
    }

    /**
     * Returns a new unique GUID based on the current time and a random number.
     *
     * @return a unique GUID
     */
    private static String generateUid() {
        // The base-36 millisecond time followed directly by a base-36 random number below ten
        // billion.
        String random = Long.toString((long) Math.round(10000000000L * Math.random()), 36);
        String ts = Long.toString(System.currentTimeMillis(), 36);

        return ts + random;
    }

    private void addPlayState(Integer from, Integer to) {
        // The time is the wall-clock start plus elapsed realtime since construction, so clock
        // changes after construction don't shift it; with start 1000, startElapsed 50 and elapsed
        // 80, it gives 1030, written in base 36.
        this.state = new Object[] {
                from, to,
                Integer.toString((int)(this.start + SystemClock.elapsedRealtime() / 1000 - this.startElapsed), 36)
        };

        // Once the list has reached collector.maxstates, the state is still appended but the
        // stream is marked closed.
        if (this.playStates.size() < collector.maxstates) {
            this.playStates.add(this.state);
        } else {
            this.playStates.add(this.state);

            collector.debug("warn: reached maxstates " + collector.maxstates + " - close stream");
            this.closed = true;
        }
    }

    private void addState(int pos) {
        this.addPlayState(pos, pos);

        this.doSync = true;
        this.pause = 0;
    }

    private void switchSyncRate() {
        // Each call takes the next rate from the collector's list, and the current rate stays once
        // the list is used up. The posted sync(0) sends at the moment of the switch; from the
        // constructor this sends the first payload, since doSync starts true.
        if (this.syncrates != null && this.syncratesIndex < this.syncrates.length) {
            this.syncrate = this.syncrates[this.syncratesIndex++];
            collector.debug("switch syncrate to " + syncrate);

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Stream.this.sync(0);
                }
            });
        }
    }

    /**
     * A jump is recorded only if it holds. One second later the adapter must still be at temp or
     * temp+1. After five such confirmations in a row, a state at temp+1 is added if temp differs
     * from the last state's end by more than one. Any mismatch resets the counter.
     */
    void addTempState(final int temp) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (temp == adapter.getPosition() || temp + 1 == adapter.getPosition()) {
                    tempStates++;

                    if (tempStates >= 5) {
                        tempStates = 0;

                        int diffState = temp - (Integer) state[1];

                        if (diffState > 1 || ((Integer) state[1]) - temp > 1) {
                            addState(temp + 1);
                        }
                    }
                } else {
                    tempStates = 0;
                }
            }
        }, 1000);
    }

    /**
     * While not tracking, now keeps its last value. An unchanged position counts toward a pause,
     * and reaching pausesync forces a sync. Movement after such a pause starts a new state. A
     * forward jump of more than one, or any backward move, goes through addTempState. Otherwise
     * the current state is extended.
     */
    void update(long when) {
        if (collector.isTracking()) {
            this.now = adapter.getPosition();
        }

        int lastState = (Integer) state[1];

        if (lastState == this.now) {
            if (this.pause >= 0) {
                this.pause++;
                if (this.pause == collector.pausesync) {
                    this.doSync = true;
                }
            }
        } else if (this.pause >= collector.pausesync) {
            this.addState(this.now);
        } else if (lastState < this.now - 1) {
            this.addTempState(this.now);
        } else if (lastState > this.now) {
            this.addTempState(this.now);
        } else {
            this.state[1] = this.now;

            // With syncrate 10, a state from 0 reaching 10 syncs if at least 10 positions have
            // passed since lastSync, and the rate then advances.
            if ((Integer.valueOf(this.now) - (Integer) this.state[0]) >= this.syncrate) {
                if (this.now - this.lastSync >= this.syncrate) {
                    this.doSync = true;
                    this.switchSyncRate();
                }
            }

            this.pause = 0;
        }
    }

    void update1(long when) {
    }

    protected boolean isClosed() {
        return this.closed;
    }

    public void stop() {
        if (this.closed) {
            return;
        }
        // Forcing doSync makes stop send the final states even if nothing changed; the closed
        // check turns repeated calls into no-ops.
        this.doSync = true;
        this.sync(0);
        this.closed = true;
        collector.unregister(this);
    }

    void sync(long when) {
        if (this.doSync) {
            // Attribute keys named uid, pst, vt, dur, sx or sy are overwritten by the values
            // below; vt is the number of seconds since construction.
            Map<String, Object> payload = new HashMap<String, Object>(attributes);

            payload.put("uid", uid);
            payload.put("pst", playStates);
            payload.put("vt", SystemClock.elapsedRealtime() / 1000 - startElapsed);

            if (duration == 0) {
                duration = adapter.getDuration();
            }
            payload.put("dur", duration);
            payload.put("sx", adapter.getWidth());
            payload.put("sy", adapter.getHeight());

            collector.send(adapter.getMeta(), payload, adapter.isCasting());
            // Stores the current state's end position, which update uses to space interval syncs.
            lastSync = (Integer) this.state[1];
        }

        this.doSync = false;
    }

    public String getUid() {
        return new String(uid);
    }

    /**
     * Wall-clock seconds minus elapsed-realtime seconds at construction, the offset that turns
     * elapsed seconds into wall-clock seconds.
     */
    public long getDiff() {
        return start - startElapsed;
    }
}
