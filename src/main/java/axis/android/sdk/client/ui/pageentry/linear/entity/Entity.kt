/*
 * Classifies a schedule entry against a given moment and wraps it into the card model a linear row
 * draws, which also computes the aired share for a progress bar.
 */
package axis.android.sdk.client.ui.pageentry.linear.entity

import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary
import org.joda.time.DateTime

/** Where a programme is in time. */
sealed class ScheduleStatus {
    object PAST : ScheduleStatus()
    object ONGOING : ScheduleStatus()
    object UPCOMING : ScheduleStatus()

    companion object {
        /**
         * The end check runs first, so a finished programme is PAST whatever its start. An end
         * equal to now, or missing dates, fall through to ONGOING.
         */
        fun of(schedule: ItemSchedule, now: DateTime): ScheduleStatus = when {
            schedule.endDate?.isBefore(now) == true -> PAST
            schedule.startDate?.isAfter(now) == true -> UPCOMING
            else -> ONGOING
        }
    }
}

/** A programme card of a linear row; itemSummary is the channel. */
data class LinearUiModel @JvmOverloads constructor(
    val itemSchedule: ItemSchedule,
    val status: ScheduleStatus,
    val itemSummary: ItemSummary? = null
) {
    /** Share of the programme already aired, 0-100. */
    fun getProgress(nowMillis: Long): Int {
        val start = itemSchedule.startDate?.millis ?: return 0
        val end = itemSchedule.endDate?.millis ?: return 0
        if (end <= start) return 0
        // Example: start 0, end 1000 and now 250 give 25. Before the start the result is negative
        // and clamps to 0, and after the end it clamps to 100.
        return (((nowMillis - start) * 100) / (end - start)).toInt().coerceIn(0, 100)
    }
}
