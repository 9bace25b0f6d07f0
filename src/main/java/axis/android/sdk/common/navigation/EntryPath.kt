/*
 * Holds the root path string that identifies the home navigation entry.
 */
package axis.android.sdk.common.navigation

object EntryPath {
    const val HOME = "/"
}
