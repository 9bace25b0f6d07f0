package axis.android.sdk.client.analytics.event;

/**
 * Analytics event of the App domain.
 */
public class AppEvent extends AnalyticsEvent {

    /**
     * Set of possible {@linkplain AppEvent} event types
     */
    public enum Type {
        APP_STARTED,
        APP_READY,
        APP_SUSPENDED,
        APP_RESTORED,
        APP_CLOSED,
        APP_OFFLINE,
        APP_ONLINE
    }

    /**
     * Creates new instance of {@link AppEvent} with event {@link AppEvent.Type}
     * @param eventType event {@link AppEvent.Type}
     */
    public AppEvent(Type eventType) {
        // The constant's name becomes the event type string, so renaming a constant changes what
        // is reported; a null eventType throws NullPointerException.
        super(eventType.toString(), null);
    }

    @Override
    protected EventType provideCustomEventType() {
        return EventType.APP_EVENT;
    }
}
