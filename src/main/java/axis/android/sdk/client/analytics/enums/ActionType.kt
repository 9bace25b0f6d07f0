/*
 * Each constant carries the lowercase string sent as the click's action.
 */
package axis.android.sdk.client.analytics.enums

/**
 * What a click on an item did, sent with the click event.
 */
enum class ActionType(val value: String) {
    PLAY("play"),
    TRAILER("trailer"),
    REMOVE("remove")
}
