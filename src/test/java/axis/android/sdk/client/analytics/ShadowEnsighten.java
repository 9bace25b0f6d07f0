/*
 * Robolectric shadow that replaces Ensighten's static evaluateEvent, so tests can read the maps an
 * EnsightenDataLayer passes to trackEvent. Calls from other receivers or methods are ignored.
 */
package axis.android.sdk.client.analytics;

import com.ensighten.Ensighten;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Keeps what the app's data layer hands to Ensighten's trackEvent entry point. */
@Implements(Ensighten.class)
public class ShadowEnsighten {

    /**
     * Static, so entries stay from test to test until something clears the list. Copy-on-write
     * lets one thread add while a test reads it.
     */
    public static final List<Map<String, Object>> tracked = new CopyOnWriteArrayList<>();

    @Implementation
    @SuppressWarnings("unchecked")
    protected static void evaluateEvent(Object receiver, String methodName, Object[] args) {
        // Both the receiver type and the method name must match. The first argument is then kept
        // as the event's map, with an unchecked cast.
        if (receiver instanceof EnsightenDataLayer && "trackEvent".equals(methodName)) {
            tracked.add((Map<String, Object>) args[0]);
        }
    }
}
