package axis.android.sdk.analytics.event

import axis.android.sdk.analytics.model.PayloadContext

/**
 * Extension for [AnalyticsEvent] and used for tracking ItemEvents
 * ItemEvents track any interaction with Assets, Channels, Programmes, People etc
 * @param eventType enum @see [ItemEvent.Type] value and used for indicate type of track event
 * @param payloadContext context that contain all model and its relations
 */
class ItemEvent
/**
 * The context is nullable, and Type names become the event name through toString, so renaming a
 * constant changes the name.
 */
constructor(eventType: ItemEvent.Type,
            payloadContext: PayloadContext?) : AnalyticsEvent(eventType.toString(), payloadContext) {

    override fun provideCustomEventType(): AnalyticsEvent.EventType? = AnalyticsEvent.EventType.ITEM_EVENT

    enum class Type {
        ITEM_VIEWED,
        ITEM_FOCUSED,
        ITEM_CLICKED,
        ITEM_DETAIL_VIEWED,
        ITEM_OVERLAY_VIEWED,
        ITEM_WATCHED,
        ITEM_ACTIONED,
        ITEM_BOOKMARKED,
        ITEM_FOLLOWED,
        ITEM_RATED,
        ITEM_OFFERED,
        ITEM_RENTED,
        ITEM_OWNED
    }

    // toString returns the stored string. Most are camelCase keys, but PROFILE_DELETED and
    // CHANGE_PIN hold phrases that match UserEvent.Action.
    enum class Action constructor(private val value: String) {
        POSITION("position"),
        IMAGE("image"),
        /**
         * "isBookMarked" has a capital M, unlike the constant name.
         */
        IS_BOOKMARKED("isBookMarked"),
        IS_FOLLOWED("isFollowed"),
        RATING("rating"),
        OFFER("offer"),
        PROFILE_DELETED("Profile Deleted"),
        CHANGE_PIN("Pin changed"),
        ACTION("action"),
        VALUE("value"),
        TITLE("title"),
        TYPE("type"),
        SKU("sku"),
        PRICE("price"),
        CURRENCY("currency");

        override fun toString(): String = value
    }
}
