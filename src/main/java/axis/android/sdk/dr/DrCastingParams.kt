package axis.android.sdk.dr

import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum

/**
 * How an item is cast: its accessibility version, where it starts (ms), the next-episode countdown
 * (ms), whether subtitles are on and whether the receiver shows its debug overlay.
 */
data class DrCastingParams(
    val accessibility: AccessibilityTypeEnum?,
    val resumePoint: Long,
    val chainplayCountdown: Int,
    val enableSubtitles: Boolean = false,
    val isDebugOverlayVisible: Boolean = false
)
