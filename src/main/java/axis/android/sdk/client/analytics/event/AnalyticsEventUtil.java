/*
 * Translates the type enums of six client event domains (browse, app, error, item, playback and
 * user) into the one PayloadEventsItem.TypeEnum used by the analytics payload model. Each public
 * method is a static switch with no shared state that returns the payload constant named like its
 * input, so the methods can be called in any order. A constant with no case falls to default and
 * throws IllegalArgumentException with a message built from the two constants below. A null
 * argument fails earlier, since a Java switch on a null enum throws NullPointerException.
 */
package axis.android.sdk.client.analytics.event;

import axis.android.sdk.analytics.model.PayloadEventsItem;

import java.text.MessageFormat;

public final class AnalyticsEventUtil {

    /**
     * MessageFormat pattern that joins the rejected constant, rendered through its toString, with
     * the suffix below; for a constant FOO the message reads "FOO : Event type is not supported".
     */
    private static final String EVENT_TYPE_PATTERN = "{0}{1}";
    /**
     * Starts with a space and colon because the pattern appends it directly after the constant
     * name with no separator of its own.
     */
    private static final String ERROR_EVENT_TYPE_NOT_SUPPORTED = " : Event type is not supported";

    /**
     * Private so the class, which holds only static mappers, cannot be instantiated.
     */
    private AnalyticsEventUtil() { }

    /**
     * Maps browse-domain types; the four cases shown each return the payload constant of the same
     * name, and any other BrowseEvent.Type constant reaches default.
     */
    public static PayloadEventsItem.TypeEnum mapBrowseEvent(BrowseEvent.Type eventType) {
        switch (eventType) {
            case PAGE_VIEWED:
                return PayloadEventsItem.TypeEnum.PAGE_VIEWED;
            case SEARCHED:
                return PayloadEventsItem.TypeEnum.SEARCHED;
            case ENTRY_VIEWED:
                return PayloadEventsItem.TypeEnum.ENTRY_VIEWED;
            case ENTRY_INTERACTED:
                return PayloadEventsItem.TypeEnum.ENTRY_INTERACTED;
            default:
                throw new IllegalArgumentException(MessageFormat.format(EVENT_TYPE_PATTERN, eventType, ERROR_EVENT_TYPE_NOT_SUPPORTED));
        }
    }

    /**
     * Covers all seven constants of AppEvent.Type as declared, so its default is reached only if a
     * constant is added to that enum without a matching case here.
     */
    public static PayloadEventsItem.TypeEnum mapAppEvent(AppEvent.Type eventType) {
        switch (eventType) {
            case APP_STARTED:
                return PayloadEventsItem.TypeEnum.APP_STARTED;
            case APP_READY:
                return PayloadEventsItem.TypeEnum.APP_READY;
            case APP_SUSPENDED:
                return PayloadEventsItem.TypeEnum.APP_SUSPENDED;
            case APP_RESTORED:
                return PayloadEventsItem.TypeEnum.APP_RESTORED;
            case APP_CLOSED:
                return PayloadEventsItem.TypeEnum.APP_CLOSED;
            case APP_OFFLINE:
                return PayloadEventsItem.TypeEnum.APP_OFFLINE;
            case APP_ONLINE:
                return PayloadEventsItem.TypeEnum.APP_ONLINE;
            default:
                throw new IllegalArgumentException(MessageFormat.format(EVENT_TYPE_PATTERN, eventType, ERROR_EVENT_TYPE_NOT_SUPPORTED));
        }
    }

    /**
     * Five error-domain cases; when ErrorEvent.Type gains a constant, a case must be added here,
     * or events of that type throw at mapping time.
     */
    public static PayloadEventsItem.TypeEnum mapErrorEvent(ErrorEvent.Type eventType) {
        switch (eventType) {
            case SERVER_ERROR:
                return PayloadEventsItem.TypeEnum.SERVER_ERROR;
            case CLIENT_ERROR:
                return PayloadEventsItem.TypeEnum.CLIENT_ERROR;
            case SYSTEM_ERROR:
                return PayloadEventsItem.TypeEnum.SYSTEM_ERROR;
            case UNKNOWN_ERROR:
                return PayloadEventsItem.TypeEnum.UNKNOWN_ERROR;
            case RESOURCE_ERROR:
                return PayloadEventsItem.TypeEnum.RESOURCE_ERROR;
            default:
                throw new IllegalArgumentException(MessageFormat.format(EVENT_TYPE_PATTERN, eventType, ERROR_EVENT_TYPE_NOT_SUPPORTED));
        }
    }

    /**
     * Item-domain mapping with eleven cases; for example, ITEM_RATED returns
     * PayloadEventsItem.TypeEnum.ITEM_RATED, and any constant not listed throws
     * IllegalArgumentException.
     */
    public static PayloadEventsItem.TypeEnum mapItemEvent(ItemEvent.Type eventType) {
        switch (eventType) {
            case ITEM_VIEWED:
                return PayloadEventsItem.TypeEnum.ITEM_VIEWED;
            case ITEM_FOCUSED:
                return PayloadEventsItem.TypeEnum.ITEM_FOCUSED;
            case ITEM_CLICKED:
                return PayloadEventsItem.TypeEnum.ITEM_CLICKED;
            case ITEM_DETAIL_VIEWED:
                return PayloadEventsItem.TypeEnum.ITEM_DETAIL_VIEWED;
            case ITEM_WATCHED:
                return PayloadEventsItem.TypeEnum.ITEM_WATCHED;
            case ITEM_ACTIONED:
                return PayloadEventsItem.TypeEnum.ITEM_ACTIONED;
            case ITEM_BOOKMARKED:
                return PayloadEventsItem.TypeEnum.ITEM_BOOKMARKED;
            case ITEM_RATED:
                return PayloadEventsItem.TypeEnum.ITEM_RATED;
            case ITEM_OFFERED:
                return PayloadEventsItem.TypeEnum.ITEM_OFFERED;
            case ITEM_RENTED:
                return PayloadEventsItem.TypeEnum.ITEM_RENTED;
            case ITEM_OWNED:
                return PayloadEventsItem.TypeEnum.ITEM_OWNED;
            default:
                throw new IllegalArgumentException(MessageFormat.format(EVENT_TYPE_PATTERN, eventType, ERROR_EVENT_TYPE_NOT_SUPPORTED));
        }
    }

    /**
     * Playback mapping with thirteen cases, the largest switch here; the payload enum must declare
     * every VIDEO_ constant returned, or this class does not compile.
     */
    public static PayloadEventsItem.TypeEnum mapPlaybackEvent(PlaybackEvent.Type eventType) {
        switch (eventType) {
            case VIDEO_INITIALIZED:
                return PayloadEventsItem.TypeEnum.VIDEO_INITIALIZED;
            case VIDEO_REQUESTED:
                return PayloadEventsItem.TypeEnum.VIDEO_REQUESTED;
            case VIDEO_PROGRESSED:
                return PayloadEventsItem.TypeEnum.VIDEO_PROGRESSED;
            case VIDEO_STARTED:
                return PayloadEventsItem.TypeEnum.VIDEO_STARTED;
            case VIDEO_COMPLETED:
                return PayloadEventsItem.TypeEnum.VIDEO_COMPLETED;
            case VIDEO_ERROR:
                return PayloadEventsItem.TypeEnum.VIDEO_ERROR;
            case VIDEO_ACTIONED:
                return PayloadEventsItem.TypeEnum.VIDEO_ACTIONED;
            case VIDEO_BUFFERED:
                return PayloadEventsItem.TypeEnum.VIDEO_BUFFERED;
            case VIDEO_PAUSED:
                return PayloadEventsItem.TypeEnum.VIDEO_PAUSED;
            case VIDEO_RESUMED:
                return PayloadEventsItem.TypeEnum.VIDEO_RESUMED;
            case VIDEO_SEEKED:
                return PayloadEventsItem.TypeEnum.VIDEO_SEEKED;
            case VIDEO_RESTARTED:
                return PayloadEventsItem.TypeEnum.VIDEO_RESTARTED;
            case VIDEO_CHAINPLAYED:
                return PayloadEventsItem.TypeEnum.VIDEO_CHAINPLAYED;
            default:
                throw new IllegalArgumentException(MessageFormat.format(EVENT_TYPE_PATTERN, eventType, ERROR_EVENT_TYPE_NOT_SUPPORTED));
        }
    }

    /**
     * User-domain mapping with six cases, from USER_IDENTIFIED through USER_REGISTERED; the same
     * default rule applies as in the other mappers.
     */
    public static PayloadEventsItem.TypeEnum mapUserEvent(UserEvent.Type eventType) {
        switch (eventType) {
            case USER_IDENTIFIED:
                return PayloadEventsItem.TypeEnum.USER_IDENTIFIED;
            case USER_PROFILE_SELECTED:
                return PayloadEventsItem.TypeEnum.USER_PROFILE_SELECTED;
            case USER_SIGNED_OUT:
                return PayloadEventsItem.TypeEnum.USER_SIGNED_OUT;
            case USER_ACTIONED:
                return PayloadEventsItem.TypeEnum.USER_ACTIONED;
            case USER_REGISTERING:
                return PayloadEventsItem.TypeEnum.USER_REGISTERING;
            case USER_REGISTERED:
                return PayloadEventsItem.TypeEnum.USER_REGISTERED;
            default:
                throw new IllegalArgumentException(MessageFormat.format(EVENT_TYPE_PATTERN, eventType, ERROR_EVENT_TYPE_NOT_SUPPORTED));
        }
    }
}
