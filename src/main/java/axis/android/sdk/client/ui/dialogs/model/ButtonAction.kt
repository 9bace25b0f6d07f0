/*
 * Passed to dialog callbacks to tell the positive button from the negative one.
 */
package axis.android.sdk.client.ui.dialogs.model

/**
 * The dialog button the user pressed.
 */
enum class ButtonAction {
    POSITIVE,
    NEGATIVE
}
