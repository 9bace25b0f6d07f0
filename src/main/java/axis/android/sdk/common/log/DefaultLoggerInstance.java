/*
 * Sends every overload through one private log method, which fills in a missing tag and message
 * and then picks the wrapper call for the level. The three-argument wrapper form is used only when
 * a throwable is present.
 */
package axis.android.sdk.common.log;

import axis.android.sdk.common.log.libwrapper.LogWrapper;

/**
 * The logger AxisLogger hands out: each call goes to the wrapped library, the tag defaulting to
 * "Axis". A null wrapper logs nothing.
 */
public class DefaultLoggerInstance {

    private static final String DEFAULT_TAG = "Axis";
    /**
     * These select a branch of the switch in log; any value not matched, WTF included, falls to
     * the default branch.
     */
    private static final int V = 0, D = 1, I = 2, W = 3, E = 4, WTF = 5;

    private final LogWrapper wrapper;

    public DefaultLoggerInstance(LogWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * Package-private, so only code in this package can change the wrapper's debug flag; a null
     * wrapper ignores it.
     */
    void setDebugLogging(boolean debug) {
        if (wrapper != null) {
            wrapper.setDebugLogging(debug);
        }
    }

    private void log(int level, String tag, String msg, Throwable t) {
        // This is checked first, so a logger built with a null wrapper does no work at all.
        if (wrapper == null) {
            return;
        }
        if (tag == null) {
            tag = DEFAULT_TAG;
        }
        // A missing message falls back to the throwable's: e(null, new Exception("x")) logs "x",
        // and a throwable with no message logs the text null. With neither, the message is empty.
        if (msg == null) {
            msg = t != null ? String.valueOf(t.getMessage()) : "";
        }
        switch (level) {
            case V:
                // The two-argument form is used when there is no throwable, so the wrapper is
                // never handed a null one.
                if (t == null) wrapper.v(tag, msg); else wrapper.v(tag, msg, t);
                break;
            case D:
                if (t == null) wrapper.d(tag, msg); else wrapper.d(tag, msg, t);
                break;
            case I:
                if (t == null) wrapper.i(tag, msg); else wrapper.i(tag, msg, t);
                break;
            case W:
                if (t == null) wrapper.w(tag, msg); else wrapper.w(tag, msg, t);
                break;
            case E:
                if (t == null) wrapper.e(tag, msg); else wrapper.e(tag, msg, t);
                break;
            default:
                if (t == null) wrapper.wtf(tag, msg); else wrapper.wtf(tag, msg, t);
        }
    }

    /**
     * Overloads without a tag use the default tag.
     */
    public void v(String msg) { log(V, null, msg, null); }
    public void v(String tag, String msg) { log(V, tag, msg, null); }
    public void v(String msg, Throwable t) { log(V, null, msg, t); }
    public void v(String tag, String msg, Throwable t) { log(V, tag, msg, t); }

    public void d(String msg) { log(D, null, msg, null); }
    public void d(String tag, String msg) { log(D, tag, msg, null); }
    public void d(String msg, Throwable t) { log(D, null, msg, t); }
    public void d(String tag, String msg, Throwable t) { log(D, tag, msg, t); }

    public void i(String msg) { log(I, null, msg, null); }
    public void i(String tag, String msg) { log(I, tag, msg, null); }
    public void i(String msg, Throwable t) { log(I, null, msg, t); }
    public void i(String tag, String msg, Throwable t) { log(I, tag, msg, t); }

    public void w(String msg) { log(W, null, msg, null); }
    /**
     * No message is passed, so the logged text comes from the throwable as described in log.
     */
    public void w(Throwable t) { log(W, null, null, t); }
    public void w(String tag, String msg) { log(W, tag, msg, null); }
    public void w(String msg, Throwable t) { log(W, null, msg, t); }
    public void w(String tag, String msg, Throwable t) { log(W, tag, msg, t); }

    public void e(String msg) { log(E, null, msg, null); }
    public void e(Throwable t) { log(E, null, null, t); }
    public void e(String tag, String msg) { log(E, tag, msg, null); }
    public void e(String msg, Throwable t) { log(E, null, msg, t); }
    public void e(String tag, String msg, Throwable t) { log(E, tag, msg, t); }

    public void wtf(String msg) { log(WTF, null, msg, null); }
    public void wtf(String tag, String msg) { log(WTF, tag, msg, null); }
    public void wtf(String msg, Throwable t) { log(WTF, null, msg, t); }
    public void wtf(String tag, String msg, Throwable t) { log(WTF, tag, msg, t); }
}
