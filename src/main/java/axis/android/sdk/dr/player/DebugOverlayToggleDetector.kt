/*
 * Returns true on a quick repeated three-finger tap: a third pointer going down within the timeout
 * of the previous such event.
 */
package axis.android.sdk.dr.player

import android.view.MotionEvent
import android.view.ViewConfiguration

private const val DEBUG_OVERLAY_POINTERS_COUNT = 3

class DebugOverlayToggleDetector @JvmOverloads constructor(
    private val timeout: Int = ViewConfiguration.getDoubleTapTimeout()
) {
    private var lastDebugTapTime: Long = 0L

    fun check(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN &&
            event.pointerCount == DEBUG_OVERLAY_POINTERS_COUNT
        ) {
            // The check runs before the update, so every further quick tap in a chain also returns
            // true.
            val result = event.eventTime - lastDebugTapTime < timeout

            lastDebugTapTime = event.eventTime

            return result
        } else return false
    }
}
