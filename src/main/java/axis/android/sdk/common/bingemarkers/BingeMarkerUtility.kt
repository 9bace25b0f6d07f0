/*
 * Keeps the current item's markers, each wrapped with its skip-button state, in one process-wide
 * list. A caller replaces the list with updateTimeCodeList, finds the marker under the playhead
 * with getTimeCodeWrapper, and then asks the visibility checks whether a skip button shows and
 * with which label. End-credit markers never get a skip button from these checks.
 */
package axis.android.sdk.common.bingemarkers

import android.content.Context
import android.widget.TextView
import axis.android.sdk.client.R
import axis.android.sdk.service.model.TimeCodes

/**
 * The binge markers of the item playing, and when their skip buttons show.
 */
object BingeMarkerUtility {
    private const val TYPE_INTRO = "intro"
    private const val TYPE_END_CREDITS = "credits"

    /**
     * Every caller shares this list, and it is only ever replaced as a whole.
     */
    private var timeCodes: List<TimeCodeWrapper> = emptyList()

    fun updateTimeCodeList(list: ArrayList<TimeCodes>?) {
        // Each call builds fresh wrappers, so button state from the previous list is dropped; a
        // null list leaves no markers.
        timeCodes = list.orEmpty().map { TimeCodeWrapper(it) }
    }

    /**
     * The marker the position (s) is in, or null.
     */
    fun getTimeCodeWrapper(currentSeekTime: Int): TimeCodeWrapper? = timeCodes.firstOrNull { it.contains(currentSeekTime) }

    fun isEndCreditObjectAvailable(wrapper: TimeCodeWrapper?): Boolean =
        wrapper?.timeCode?.type?.contains(TYPE_END_CREDITS, ignoreCase = true) == true

    /**
     * Labels the button for the marker; true when the position is in a marker that has a skip button.
     */
    fun shouldBingeMarkerButtonVisible(wrapper: TimeCodeWrapper, currentSeekTime: Int, button: TextView): Boolean {
        if (!wrapper.contains(currentSeekTime) || isEndCreditObjectAvailable(wrapper)) return false
        button.setText(
            if (wrapper.timeCode.type?.contains(TYPE_INTRO, ignoreCase = true) == true) R.string.tv_skip_intro_title
            else R.string.tv_skip_summary_title
        )
        return true
    }

    /**
     * As shouldBingeMarkerButtonVisible; the button then stays for threshold seconds (at most
     * until the marker ends).
     */
    fun checkSkipThresholdInRange(wrapper: TimeCodeWrapper, currentSeekTime: Int, button: TextView, threshold: Int): Boolean {
        // This is written before the check, so it is set even when false is returned. At 100 with
        // threshold 5, an end of 130.9 gives 105 and an end of 102.5 gives 102; a missing end
        // gives 0.
        wrapper.buttonThresholdTime = minOf(currentSeekTime + threshold, (wrapper.timeCode.endTime ?: 0.0).toInt())
        return shouldBingeMarkerButtonVisible(wrapper, currentSeekTime, button)
    }

    /**
     * With the player's controls shown, the button shows for the whole marker.
     */
    fun shouldBMButtonVisibleWithPlayerController(activeTimeCode: TimeCodeWrapper?, context: Context): Boolean =
        activeTimeCode != null && !isEndCreditObjectAvailable(activeTimeCode)
}
