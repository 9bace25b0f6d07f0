/*
 * Implements the app's logging interface by forwarding each level to Timber. The tag argument is
 * never passed on; Timber takes its tag from the planted tree. Nothing is printed until
 * setDebugLogging(true) plants a debug tree, because Timber drops messages when no tree is
 * planted.
 */
package axis.android.sdk.client.util.log;

import axis.android.sdk.common.log.libwrapper.LogWrapper;

import com.ensighten.Ensighten;

import timber.log.Timber;

public class TimberLog implements LogWrapper {

    /**
     * Passing false neither plants nor removes a tree. Each call with true plants another
     * DebugTree, so two calls would print every message twice.
     */
    @Override
    public void setDebugLogging(boolean debug) {
        Ensighten.evaluateEvent(this, "setDebugLogging", new Object[]{new Boolean(debug)});
        if (debug) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    /**
     * The throwable is passed first, as Timber's signature requires, and tag is dropped. Every
     * other level follows the same pattern.
     */
    @Override
    public void v(String tag, String msg, Throwable e) {
        Ensighten.evaluateEvent(this, "v", new Object[]{tag, msg, e});
        Timber.v(e, msg);
    }

    @Override
    public void v(String tag, String msg) {
        Ensighten.evaluateEvent(this, "v", new Object[]{tag, msg});
        Timber.v(msg);
    }

    @Override
    public void d(String tag, String msg, Throwable e) {
        Ensighten.evaluateEvent(this, "d", new Object[]{tag, msg, e});
        Timber.d(e, msg);
    }

    @Override
    public void d(String tag, String msg) {
        Ensighten.evaluateEvent(this, "d", new Object[]{tag, msg});
        Timber.d(msg);
    }

    @Override
    public void i(String tag, String msg, Throwable e) {
        Ensighten.evaluateEvent(this, "i", new Object[]{tag, msg, e});
        Timber.i(e, msg);
    }

    @Override
    public void i(String tag, String msg) {
        Ensighten.evaluateEvent(this, "i", new Object[]{tag, msg});
        Timber.i(msg);
    }

    @Override
    public void w(String tag, String msg, Throwable e) {
        Ensighten.evaluateEvent(this, "w", new Object[]{tag, msg, e});
        Timber.w(e, msg);
    }

    @Override
    public void w(String tag, String msg) {
        Ensighten.evaluateEvent(this, "w", new Object[]{tag, msg});
        Timber.w(msg);
    }

    @Override
    public void e(String tag, String msg, Throwable e) {
        Ensighten.evaluateEvent(this, "e", new Object[]{tag, msg, e});
        Timber.e(e, msg);
    }

    @Override
    public void e(String tag, String msg) {
        Ensighten.evaluateEvent(this, "e", new Object[]{tag, msg});
        Timber.e(msg);
    }

    /**
     * Timber's wtf reports at assert priority, the most severe level it offers.
     */
    @Override
    public void wtf(String tag, String msg, Throwable e) {
        Ensighten.evaluateEvent(this, "wtf", new Object[]{tag, msg, e});
        Timber.wtf(e, msg);
    }

    @Override
    public void wtf(String tag, String msg) {
        Ensighten.evaluateEvent(this, "wtf", new Object[]{tag, msg});
        Timber.wtf(msg);
    }
}
