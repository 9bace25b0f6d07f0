/*
 * Contract for an analytics backend. It has one tracking method for each event category (app,
 * browse, error, item, playback, user) plus trackCustomEvent, which takes any AnalyticsEvent.
 */
package axis.android.sdk.client.analytics;

import axis.android.sdk.client.analytics.event.AnalyticsEvent;
import axis.android.sdk.client.analytics.event.AppEvent;
import axis.android.sdk.client.analytics.event.BrowseEvent;
import axis.android.sdk.client.analytics.event.ErrorEvent;
import axis.android.sdk.client.analytics.event.ItemEvent;
import axis.android.sdk.client.analytics.event.PlaybackEvent;
import axis.android.sdk.client.analytics.event.UserEvent;

public interface AnalyticsEventTracker {

    void trackAppEvent(AppEvent appEvent);

    void trackBrowseEvent(BrowseEvent browseEvent);

    void trackErrorEvent(ErrorEvent errorEvent);

    void trackItemEvent(ItemEvent itemEvent);

    void trackPlaybackEvent(PlaybackEvent playbackEvent);

    void trackUserEvent(UserEvent userEvent);

    /**
     * Takes the AnalyticsEvent base type, so events outside the six named categories can still be
     * tracked.
     */
    void trackCustomEvent(AnalyticsEvent customEvent);
}
