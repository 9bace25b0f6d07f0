/*
 * Defines the single event shape: a name plus a data map that defaults to empty, which Java code
 * can create with the name alone thanks to @JvmOverloads.
 */
package axis.android.sdk.client.analytics

/**
 * Events published on [DRTVEventsPublisher]; the providers (Crashlytics, Segment) pick the names
 * they handle.
 */
sealed class DRTVAnalyticsEvents {

    class Event @JvmOverloads constructor(name: String, params: Map<String, Any> = emptyMap()) : DRTVAnalyticsEvents() {
        val eventName: String = name
        val eventData: Map<String, Any> = params
    }
}
