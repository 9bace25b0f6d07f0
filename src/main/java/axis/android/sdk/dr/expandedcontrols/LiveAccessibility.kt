package axis.android.sdk.dr.expandedcontrols

/**
 * What a live channel offers besides its plain stream.
 */
data class LiveAccessibility(val hasSubtitles: Boolean, val hasDrSyn: Boolean)
