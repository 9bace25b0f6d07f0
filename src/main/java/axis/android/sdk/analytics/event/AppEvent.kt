package axis.android.sdk.analytics.event

/**
 * Extension for [AnalyticsEvent] and used for tracking AppEvents
 * Those events refer mostly to general app usage outside functionality like scrolling.
 * @param type enum @see [AppEvent.Type] value and used for indicate type of track event
 */
class AppEvent
/**
 * The event name is the Type constant name, and app events always carry a null payload context.
 */
constructor(type: Type) : AnalyticsEvent(type.toString(), null) {

    enum class Type {
        APP_STARTED,
        APP_READY,
        APP_SUSPENDED,
        APP_RESTORED,
        APP_CLOSED,
        APP_OFFLINE,
        APP_ONLINE
    }

    override fun provideCustomEventType(): AnalyticsEvent.EventType? = AnalyticsEvent.EventType.APP_EVENT
}
