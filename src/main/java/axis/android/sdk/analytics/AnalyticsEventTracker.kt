package axis.android.sdk.analytics

import axis.android.sdk.analytics.event.AnalyticsEvent
import axis.android.sdk.analytics.event.AppEvent
import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.analytics.event.ErrorEvent
import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.analytics.event.PlaybackEvent
import axis.android.sdk.analytics.event.UserEvent

/**
 * This interface provides public API for the developers. It encapsulates all core methods for tracking any [AnalyticsEvent] implementation.
 */
interface AnalyticsEventTracker {
    /**
     * Accepts any AnalyticsEvent subclass, including those without a typed method below.
     */
    fun trackCustomEvent(event: AnalyticsEvent)

    /**
     * Each typed method takes one event family, and AnalyticsEventUtil has a matching type mapper
     * for each.
     */
    fun trackAppEvent(event: AppEvent)

    fun trackBrowseEvent(event: BrowseEvent)

    fun trackErrorEvent(event: ErrorEvent)

    fun trackItemEvent(event: ItemEvent)

    fun trackPlaybackEvent(event: PlaybackEvent)

    fun trackUserEvent(event: UserEvent)
}
