/*
 * Translates each event category's own Type enum into the single PayloadEvent.TypeEnum used by the
 * payload model, so one set of wire-level types serves all six categories. Each function is a pure
 * lookup on a stateless object, built as a `when` expression with no else branch. Kotlin requires
 * such an expression to cover every enum constant, so adding a constant to any Type fails
 * compilation here until it is mapped. The functions do not call one another and keep no state, so
 * they can be called in any order.
 */
package axis.android.sdk.analytics.event

import axis.android.sdk.analytics.model.PayloadEvent

/**
 * Utility class to support mapping functionality for analytics events
 */
object AnalyticsEventUtil {


    /**
     * Maps the 8 browse types onto 7 payload types; every case except the two page views keeps its
     * own name.
     */
    fun mapBrowseEvent(type: BrowseEvent.Type): PayloadEvent.TypeEnum {
        return when (type) {
            // Both page-view variants collapse into PAGE_VIEWED:
            // mapBrowseEvent(PAGE_VIEWED_STATIC) and mapBrowseEvent(PAGE_VIEWED_DYNAMIC) return
            // the same value, so the payload type alone cannot tell them apart, though BrowseEvent
            // still passes its constant name, such as "PAGE_VIEWED_STATIC", to the AnalyticsEvent
            // constructor.
            BrowseEvent.Type.PAGE_VIEWED_DYNAMIC -> PayloadEvent.TypeEnum.PAGE_VIEWED
            BrowseEvent.Type.PAGE_VIEWED_STATIC -> PayloadEvent.TypeEnum.PAGE_VIEWED
            BrowseEvent.Type.SEARCHED -> PayloadEvent.TypeEnum.SEARCHED
            BrowseEvent.Type.ENTRY_VIEWED -> PayloadEvent.TypeEnum.ENTRY_VIEWED
            BrowseEvent.Type.ENTRY_INTERACTED -> PayloadEvent.TypeEnum.ENTRY_INTERACTED
            BrowseEvent.Type.DATE_SELECTED -> PayloadEvent.TypeEnum.DATE_SELECTED
            BrowseEvent.Type.CHANNEL_SELECTED -> PayloadEvent.TypeEnum.CHANNEL_SELECTED
            BrowseEvent.Type.CTA_ACTIONED -> PayloadEvent.TypeEnum.CTA_ACTIONED
        }
    }

    /**
     * One-to-one mapping of the 7 app lifecycle types; the match comes from explicit branches, not
     * from the names, so renaming a constant on one side only needs its branch here updated.
     */
    fun mapAppEvent(type: AppEvent.Type): PayloadEvent.TypeEnum {
        return when (type) {
            AppEvent.Type.APP_STARTED -> PayloadEvent.TypeEnum.APP_STARTED
            AppEvent.Type.APP_READY -> PayloadEvent.TypeEnum.APP_READY
            AppEvent.Type.APP_SUSPENDED -> PayloadEvent.TypeEnum.APP_SUSPENDED
            AppEvent.Type.APP_RESTORED -> PayloadEvent.TypeEnum.APP_RESTORED
            AppEvent.Type.APP_CLOSED -> PayloadEvent.TypeEnum.APP_CLOSED
            AppEvent.Type.APP_OFFLINE -> PayloadEvent.TypeEnum.APP_OFFLINE
            AppEvent.Type.APP_ONLINE -> PayloadEvent.TypeEnum.APP_ONLINE
        }
    }

    /**
     * Maps each of the 5 error types to the payload constant of the same name.
     */
    fun mapErrorEvent(type: ErrorEvent.Type): PayloadEvent.TypeEnum {
        return when (type) {
            ErrorEvent.Type.SERVER_ERROR -> PayloadEvent.TypeEnum.SERVER_ERROR
            ErrorEvent.Type.CLIENT_ERROR -> PayloadEvent.TypeEnum.CLIENT_ERROR
            ErrorEvent.Type.SYSTEM_ERROR -> PayloadEvent.TypeEnum.SYSTEM_ERROR
            ErrorEvent.Type.UNKNOWN_ERROR -> PayloadEvent.TypeEnum.UNKNOWN_ERROR
            ErrorEvent.Type.RESOURCE_ERROR -> PayloadEvent.TypeEnum.RESOURCE_ERROR
        }
    }

    /**
     * Maps the 13 item types one-to-one; for example, ITEM_RATED returns
     * PayloadEvent.TypeEnum.ITEM_RATED.
     */
    fun mapItemEvent(type: ItemEvent.Type): PayloadEvent.TypeEnum {
        return when (type) {
            ItemEvent.Type.ITEM_VIEWED -> PayloadEvent.TypeEnum.ITEM_VIEWED
            ItemEvent.Type.ITEM_FOCUSED -> PayloadEvent.TypeEnum.ITEM_FOCUSED
            ItemEvent.Type.ITEM_CLICKED -> PayloadEvent.TypeEnum.ITEM_CLICKED
            ItemEvent.Type.ITEM_DETAIL_VIEWED -> PayloadEvent.TypeEnum.ITEM_DETAIL_VIEWED
            ItemEvent.Type.ITEM_OVERLAY_VIEWED -> PayloadEvent.TypeEnum.ITEM_OVERLAY_VIEWED
            ItemEvent.Type.ITEM_WATCHED -> PayloadEvent.TypeEnum.ITEM_WATCHED
            ItemEvent.Type.ITEM_ACTIONED -> PayloadEvent.TypeEnum.ITEM_ACTIONED
            ItemEvent.Type.ITEM_BOOKMARKED -> PayloadEvent.TypeEnum.ITEM_BOOKMARKED
            ItemEvent.Type.ITEM_FOLLOWED -> PayloadEvent.TypeEnum.ITEM_FOLLOWED
            ItemEvent.Type.ITEM_RATED -> PayloadEvent.TypeEnum.ITEM_RATED
            ItemEvent.Type.ITEM_OFFERED -> PayloadEvent.TypeEnum.ITEM_OFFERED
            ItemEvent.Type.ITEM_RENTED -> PayloadEvent.TypeEnum.ITEM_RENTED
            ItemEvent.Type.ITEM_OWNED -> PayloadEvent.TypeEnum.ITEM_OWNED
        }
    }

    /**
     * Maps the 15 playback types one-to-one, the largest set in this object, including
     * LINEAR_ASSET_STARTED and VIDEO_CONSIDERED_WATCHED.
     */
    fun mapPlaybackEvent(type: PlaybackEvent.Type): PayloadEvent.TypeEnum {
        return when (type) {
            PlaybackEvent.Type.VIDEO_INITIALIZED -> PayloadEvent.TypeEnum.VIDEO_INITIALIZED
            PlaybackEvent.Type.VIDEO_REQUESTED -> PayloadEvent.TypeEnum.VIDEO_REQUESTED
            PlaybackEvent.Type.VIDEO_PROGRESSED -> PayloadEvent.TypeEnum.VIDEO_PROGRESSED
            PlaybackEvent.Type.VIDEO_PLAYING -> PayloadEvent.TypeEnum.VIDEO_PLAYING
            PlaybackEvent.Type.VIDEO_COMPLETED -> PayloadEvent.TypeEnum.VIDEO_COMPLETED
            PlaybackEvent.Type.VIDEO_ERROR -> PayloadEvent.TypeEnum.VIDEO_ERROR
            PlaybackEvent.Type.VIDEO_ACTIONED -> PayloadEvent.TypeEnum.VIDEO_ACTIONED
            PlaybackEvent.Type.VIDEO_BUFFERING -> PayloadEvent.TypeEnum.VIDEO_BUFFERING
            PlaybackEvent.Type.VIDEO_PAUSED -> PayloadEvent.TypeEnum.VIDEO_PAUSED
            PlaybackEvent.Type.VIDEO_RESUMED -> PayloadEvent.TypeEnum.VIDEO_RESUMED
            PlaybackEvent.Type.VIDEO_SEEKED -> PayloadEvent.TypeEnum.VIDEO_SEEKED
            PlaybackEvent.Type.VIDEO_RESTARTED -> PayloadEvent.TypeEnum.VIDEO_RESTARTED
            PlaybackEvent.Type.VIDEO_CHAINPLAYED -> PayloadEvent.TypeEnum.VIDEO_CHAINPLAYED
            PlaybackEvent.Type.LINEAR_ASSET_STARTED -> PayloadEvent.TypeEnum.LINEAR_ASSET_STARTED
            PlaybackEvent.Type.VIDEO_CONSIDERED_WATCHED -> PayloadEvent.TypeEnum.VIDEO_CONSIDERED_WATCHED
        }
    }

    /**
     * Maps the 6 user types one-to-one; like every function above, it returns a non-null result
     * for any input, since the parameter is non-null and every constant has a branch.
     */
    fun mapUserEvent(type: UserEvent.Type): PayloadEvent.TypeEnum {
        return when (type) {
            UserEvent.Type.USER_IDENTIFIED -> PayloadEvent.TypeEnum.USER_IDENTIFIED
            UserEvent.Type.USER_PROFILE_SELECTED -> PayloadEvent.TypeEnum.USER_PROFILE_SELECTED
            UserEvent.Type.USER_SIGNED_OUT -> PayloadEvent.TypeEnum.USER_SIGNED_OUT
            UserEvent.Type.USER_ACTIONED -> PayloadEvent.TypeEnum.USER_ACTIONED
            UserEvent.Type.USER_REGISTERING -> PayloadEvent.TypeEnum.USER_REGISTERING
            UserEvent.Type.USER_REGISTERED -> PayloadEvent.TypeEnum.USER_REGISTERED
        }
    }
}
