package axis.android.sdk.analytics.event

import axis.android.sdk.analytics.model.PayloadContext

/**
 * Extension for [AnalyticsEvent] and used for tracking UserEvents
 * UserEvents track the identification and authentication of the app user.
 * @param eventType enum @see [UserEvent.Type] value and used for indicate type of track event
 * @param payloadContext context that contain all model and its relations
 */
class UserEvent
/**
 * The context is nullable, and the event name is the Type constant name through the enum's default
 * toString.
 */
constructor(eventType: UserEvent.Type,
            payloadContext: PayloadContext?) : AnalyticsEvent(eventType.toString(), payloadContext) {

    override fun provideCustomEventType(): AnalyticsEvent.EventType? = AnalyticsEvent.EventType.USER_EVENT

    enum class Type{
        USER_IDENTIFIED,
        USER_PROFILE_SELECTED,
        USER_SIGNED_OUT,
        USER_ACTIONED,
        USER_REGISTERING,
        USER_REGISTERED
    }

    // toString returns the stored string. PROFILE_DELETED and CHANGE_PIN match the strings in
    // ItemEvent.Action exactly.
    enum class Action constructor(private val value: String) {
        AUTO("auto"),
        PROFILE_ADDED("Profile Created"),
        PROFILE_MODIFIED("Profile Modified"),
        PROFILE_DELETED("Profile Deleted"),
        CHANGE_PIN("Pin changed"),
        ACTION("action"),
        VALUE("value");


        override fun toString(): String = value
    }
}
