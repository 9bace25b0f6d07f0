/*
 * Maps each programme of a channel to one guide item, pairing it with its status at the given
 * moment. Order and count are kept and nothing is filtered. The same now is used for every
 * programme, so all statuses agree.
 */
package axis.android.sdk.client.ui.page.epg.helper

import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus
import axis.android.sdk.service.model.ItemSchedule
import org.joda.time.DateTime

/** Turns a channel's programmes into the items the guide lists. */
interface EpgScheduleItemsHelper {
    fun createItems(schedules: List<ItemSchedule>, now: DateTime): List<LinearUiModel>
}

/** The app's guide lists every programme of the day with its status. */
class AppEpgScheduleItemsHelper : EpgScheduleItemsHelper {
    override fun createItems(schedules: List<ItemSchedule>, now: DateTime): List<LinearUiModel> =
        schedules.map { LinearUiModel(it, ScheduleStatus.of(it, now)) }
}
