package axis.android.sdk.analytics.event

import axis.android.sdk.analytics.model.PayloadContext

/**
 * Extension for [AnalyticsEvent] and used for tracking PlaybackEvents
 * PlaybackEvents track the playback of any media for an Asset or Linear Channel
 * @param eventType enum @see [PlaybackEvent.Type] value and used for indicate type of track event
 * @param payloadContext context that contain all model and its relations
 */
class PlaybackEvent
/**
 * The context is nullable, and the event name is the Type constant name, e.g. "VIDEO_CHAINPLAYED".
 */
constructor(eventType: PlaybackEvent.Type,
            payloadContext: PayloadContext?) : AnalyticsEvent(eventType.toString(), payloadContext) {

    override fun provideCustomEventType(): AnalyticsEvent.EventType? = AnalyticsEvent.EventType.PLAYBACK_EVENT

    enum class Type {
        VIDEO_INITIALIZED,
        VIDEO_REQUESTED,
        VIDEO_PROGRESSED,
        VIDEO_PLAYING,
        VIDEO_COMPLETED,
        VIDEO_ERROR,
        VIDEO_ACTIONED,
        VIDEO_BUFFERING,
        VIDEO_PAUSED,
        VIDEO_RESUMED,
        VIDEO_SEEKED,
        VIDEO_RESTARTED,
        VIDEO_CHAINPLAYED,
        LINEAR_ASSET_STARTED,
        VIDEO_CONSIDERED_WATCHED
    }

    object ActionTypes {
        const val FULLSCREEN = "Fullscreen"
        const val MUTE = "Mute"
    }

    // toString returns the stored string, which can differ in form from the constant name and can
    // hold spaces, e.g. "next item".
    enum class Action constructor(private val value: String) {
        VIDEO("video"),
        PATH("path"),
        WAIT_TIME("waitTime"),
        BIT_RATE("bitRate"),
        DURATION("duration"),
        /**
         * SECONDS, MINUTES and PERCENT are separate keys, one for each unit.
         */
        SECONDS("seconds"),
        MINUTES("minutes"),
        PERCENT("percent"),
        COUNTDOWN("countdown"),
        NEXT_ITEM("next item"),
        ERROR("error"),
        ACTION("action"),
        VALUE("value");

        override fun toString(): String = value
    }

}
