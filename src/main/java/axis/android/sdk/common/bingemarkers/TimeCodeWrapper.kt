/*
 * Pairs one marker with mutable skip-button state that callers such as BingeMarkerUtility read and
 * write.
 */
package axis.android.sdk.common.bingemarkers

import axis.android.sdk.service.model.TimeCodes

/**
 * A binge marker of the item playing (intro, recap, end credits) and the state of its skip button:
 * whether it was shown, and the position (s) until which it stays shown.
 */
class TimeCodeWrapper(val timeCode: TimeCodes) {
    var isButtonDisplayed = false
    var buttonThresholdTime = 0

    /**
     * The range is half-open: start 10.0 and end 60.0 hold 10 to 59. A missing end counts as 0.
     */
    fun contains(seconds: Int): Boolean =
        seconds >= (timeCode.startTime ?: 0.0) && seconds < (timeCode.endTime ?: 0.0)
}
