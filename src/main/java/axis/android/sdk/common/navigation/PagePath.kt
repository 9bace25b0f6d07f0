/*
 * Holds the page path string that routes to the forced-update screen.
 */
package axis.android.sdk.common.navigation

object PagePath {
    const val FORCED_UPDATE = "/forced-update"
}
