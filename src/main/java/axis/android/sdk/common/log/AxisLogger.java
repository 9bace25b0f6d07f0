/*
 * A static holder for the logger that every caller reaches through instance(); initialise swaps in
 * a configured one.
 */
package axis.android.sdk.common.log;

/**
 * The app's logger. Logs nothing until the application initialises it with a logging library.
 */
public final class AxisLogger {

    /**
     * This wraps null, so calls made before initialise are dropped.
     */
    private static DefaultLoggerInstance instance = new DefaultLoggerInstance(null);

    public static void initialise(DefaultLoggerInstance loggerInstance, boolean debugLogging) {
        loggerInstance.setDebugLogging(debugLogging);
        // The debug flag is applied before the logger becomes visible to callers.
        instance = loggerInstance;
    }

    public static DefaultLoggerInstance instance() {
        return instance;
    }

    private AxisLogger() {
        throw new AssertionError("No instances.");
    }
}
