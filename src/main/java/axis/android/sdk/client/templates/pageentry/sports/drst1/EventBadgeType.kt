/*
 * Used to pick an event card's badge; the label text comes from value.
 */
package axis.android.sdk.client.templates.pageentry.sports.drst1

/** The badge an event card shows for the event's state, with its text. */
enum class EventBadgeType(val value: String) {
    DEFAULT(""),
    UPCOMING("Kommer"),
    LIVE("Live"),
    FINISHED("")
}
