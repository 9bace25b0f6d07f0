package axis.android.sdk.analytics.event

import axis.android.sdk.analytics.model.PayloadContext

/**
 * Extension for [AnalyticsEvent] and used for tracking ErrorEvents
 * ErrorEvent tracks all client and server errors.
 * @param eventType enum @see [ErrorEvent.Type] value and used for indicate type of track event
 * @param payloadContext context that contain all model and its relations
 */
class ErrorEvent
/**
 * The payload context is nullable here, so an error can be tracked without one.
 */
constructor(eventType: ErrorEvent.Type,
            payloadContext: PayloadContext?) : AnalyticsEvent(eventType.toString(), payloadContext) {

    override fun provideCustomEventType(): AnalyticsEvent.EventType? = AnalyticsEvent.EventType.ERROR_EVENT

    enum class Type {
        SERVER_ERROR,
        CLIENT_ERROR,
        SYSTEM_ERROR,
        UNKNOWN_ERROR,
        RESOURCE_ERROR
    }

    // toString returns the stored key, e.g. IS_FATAL prints as "isFatal", not as the constant
    // name.
    enum class Action constructor(private val value: String) {
        TYPE("type"),
        STATUS("status"),
        MESSAGE("message"),
        PATH("path"),
        DATA("data"),
        IS_FATAL("isFatal"),
        CODE("code");

        override fun toString(): String = value
    }
}
