/*
 * Holds the zero depth value that navigation code shares as a named constant.
 */
package axis.android.sdk.common.navigation

object EntryDepth {
    const val ZERO = 0
}
