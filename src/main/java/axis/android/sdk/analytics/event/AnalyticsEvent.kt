/*
 * Describes the common shape of a tracked event, a name with an optional context, and offers a
 * hook that subclasses override to sort the event into one family.
 */
package axis.android.sdk.analytics.event

import axis.android.sdk.analytics.model.PayloadContext

/**
 * Base of the tracked events: a name (the subclass's type constant) and the context it happened in.
 */
open class AnalyticsEvent(val name: String, val payloadContext: PayloadContext?) {

    /**
     * The family of the event; null for custom events outside the families.
     */
    open fun provideCustomEventType(): EventType? = null

    /**
     * The six families that provideCustomEventType can return; the base class never picks one and
     * returns null.
     */
    enum class EventType {
        APP_EVENT,
        BROWSE_EVENT,
        ERROR_EVENT,
        ITEM_EVENT,
        PLAYBACK_EVENT,
        USER_EVENT
    }
}
