package axis.android.sdk.analytics.event

import axis.android.sdk.analytics.model.PayloadContext

/**
 * Extension for [AnalyticsEvent] and used for tracking BrowseEvents
 * BrowseEvents track any kind of transaction or usage within the portal.
 * @param eventType enum @see [BrowseEvent.Type] value and used for indicate type of track event
 * @param payloadContext context that contain all model and its relations
 */
class BrowseEvent
/**
 * Unlike the other event classes, the payload context here is non-null, so every browse event
 * carries one.
 */
constructor(eventType: BrowseEvent.Type,
            payloadContext: PayloadContext) : AnalyticsEvent(eventType.toString(), payloadContext) {

    override fun provideCustomEventType(): AnalyticsEvent.EventType? = AnalyticsEvent.EventType.BROWSE_EVENT

    // Type has no toString override, so the constant name becomes the event name, and renaming a
    // constant changes it.
    enum class Type {
        PAGE_VIEWED_DYNAMIC,
        PAGE_VIEWED_STATIC,
        SEARCHED,
        ENTRY_VIEWED,
        ENTRY_INTERACTED,
        DATE_SELECTED,
        CHANNEL_SELECTED,
        CTA_ACTIONED
    }

    object CtaActionTypes {
        const val FULL_SCHEDULE = "FullSchedule"
        const val METADATA = "Metadata"
    }

    // toString returns the stored string, not the constant name, and its casing varies, e.g.
    // "ShowMore" beside "subentry".
    enum class Action constructor(private val value: String) {
        TERM("term"),
        RESULTS("results"),
        RESULTS_BY_TYPE("resultsByType"),
        MOVIES("movies"),
        TV("tv"),
        PEOPLE("people"),
        ACTION("action"),
        SUB_ENTRY("subentry"),
        SHOW_MORE("ShowMore"),
        SUBSCRIBE("subscribe");

        override fun toString(): String = value
    }

    enum class Details constructor(private val value: String) {
        OLD_DATE("OldDate"),
        NEW_DATE("NewDate"),
        OLD_CHANNEL("OldChannel"),
        NEW_CHANNEL("NewChannel"),
        ACTION("action"),
        VALUE("value");

        override fun toString(): String = value
    }

    // These strings contain spaces, e.g. "Date carousel".
    enum class SubEntry constructor(private val value: String) {
        DATE_CAROUSEL("Date carousel"),
        CHANNEL_CAROUSEL("Channel carousel"),
        SCHEDULE_CAROUSEL("Schedule carousel");

        override fun toString(): String = value
    }

}
