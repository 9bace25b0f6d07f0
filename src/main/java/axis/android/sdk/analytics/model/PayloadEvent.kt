/*
 * Defines the single-event request body, the full set of event type names, and PayloadContext.
 * PayloadContext nests the page, entry, list and item level objects directly rather than referring
 * to them by cid as the batch payload does. type and timestamp are required, context may be null,
 * and detail defaults to null when omitted.
 */
package axis.android.sdk.analytics.model

/**
 * A single analytics event with its whole context inlined (the body of the capture request).
 */
class PayloadEvent(
    val type: TypeEnum,
    val timestamp: String,
    val context: PayloadContext?,
    val detail: Map<String, Any?>? = null
) {

    /**
     * One flat enum covering every family. The constants run in groups: app lifecycle, page and
     * entry, errors, item, video, then user. PayloadEventsItem.type uses this same enum.
     */
    enum class TypeEnum {
        APP_STARTED, APP_READY, APP_SUSPENDED, APP_RESTORED, APP_CLOSED, APP_OFFLINE, APP_ONLINE,
        PAGE_VIEWED, SEARCHED, ENTRY_VIEWED, ENTRY_INTERACTED, DATE_SELECTED, CHANNEL_SELECTED, CTA_ACTIONED,
        SERVER_ERROR, CLIENT_ERROR, SYSTEM_ERROR, UNKNOWN_ERROR, RESOURCE_ERROR,
        ITEM_VIEWED, ITEM_FOCUSED, ITEM_CLICKED, ITEM_DETAIL_VIEWED, ITEM_OVERLAY_VIEWED, ITEM_WATCHED,
        ITEM_ACTIONED, ITEM_BOOKMARKED, ITEM_FOLLOWED, ITEM_RATED, ITEM_OFFERED, ITEM_RENTED, ITEM_OWNED,
        VIDEO_INITIALIZED, VIDEO_REQUESTED, VIDEO_PROGRESSED, VIDEO_PLAYING, VIDEO_COMPLETED, VIDEO_ERROR,
        VIDEO_ACTIONED, VIDEO_BUFFERING, VIDEO_PAUSED, VIDEO_RESUMED, VIDEO_SEEKED, VIDEO_RESTARTED,
        VIDEO_CHAINPLAYED, LINEAR_ASSET_STARTED, VIDEO_CONSIDERED_WATCHED,
        USER_IDENTIFIED, USER_PROFILE_SELECTED, USER_SIGNED_OUT, USER_ACTIONED, USER_REGISTERING, USER_REGISTERED
    }
}

/**
 * The page, entry, list and item an event happened in; levels the event does not reach stay null.
 */
class PayloadContext(
    val page: PayloadContextsItemPage? = null,
    val entry: PayloadContextsItemEntry? = null,
    val list: PayloadContextsItemList? = null,
    val item: PayloadContextsItemItem? = null
)
