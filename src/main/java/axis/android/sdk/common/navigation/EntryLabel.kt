/*
 * Holds the display label that names the home navigation entry.
 */
package axis.android.sdk.common.navigation

object EntryLabel {
    const val HOME = "Home"
}
