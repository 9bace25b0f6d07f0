/*
 * The calls DefaultLoggerInstance forwards to. It always passes a non-null tag and message, and
 * uses the forms with a throwable only when one exists.
 */
package axis.android.sdk.common.log.libwrapper;

/**
 * The logging library behind AxisLogger.
 */
public interface LogWrapper {

    /**
     * Receives the flag given to AxisLogger.initialise.
     */
    void setDebugLogging(boolean debug);

    void v(String tag, String msg, Throwable e);

    void v(String tag, String msg);

    void d(String tag, String msg, Throwable e);

    void d(String tag, String msg);

    void i(String tag, String msg, Throwable e);

    void i(String tag, String msg);

    void w(String tag, String msg, Throwable e);

    void w(String tag, String msg);

    void e(String tag, String msg, Throwable e);

    void e(String tag, String msg);

    void wtf(String tag, String msg, Throwable e);

    void wtf(String tag, String msg);
}
