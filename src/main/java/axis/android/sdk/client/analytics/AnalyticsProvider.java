/*
 * Adds an init step that takes an Android Context to the tracking methods of
 * AnalyticsEventTracker.
 */
package axis.android.sdk.client.analytics;

import android.content.Context;

public interface AnalyticsProvider extends AnalyticsEventTracker {

    void init(Context context);
}
