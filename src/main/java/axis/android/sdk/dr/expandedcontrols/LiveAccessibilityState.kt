/*
 * States of the live accessibility lookup: not yet asked, found flags, or failed.
 */
package axis.android.sdk.dr.expandedcontrols

sealed class LiveAccessibilityState {
    object Initial : LiveAccessibilityState()
    data class Result(val hasSubtitles: Boolean, val hasDrSyn: Boolean) : LiveAccessibilityState()
    data class Error(val message: String?) : LiveAccessibilityState()
}
