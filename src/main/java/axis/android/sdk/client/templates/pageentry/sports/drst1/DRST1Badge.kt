/*
 * Names each badge kind and pairs it with its label string.
 */
package axis.android.sdk.client.templates.pageentry.sports.drst1

enum class DRST1Badge(val value: String) {
    UPCOMING("Kommer"),
    LIVE("Live"),
    FINISHED("Finished"),
    DEFAULT("default")
}
