/*
 * Gives live TV callers one entry point for channel schedules, which it passes straight to the
 * schedule repository.
 */
package axis.android.sdk.client.ui.pageentry.linear

import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.page.PageActions
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRepository
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.service.model.ItemSchedule
import io.reactivex.Single
import org.joda.time.LocalDate
import javax.inject.Inject

/** Live TV actions: channel schedules and the channel's pages. */
class LinearActions @Inject constructor(
    private val configActions: ConfigActions,
    private val pageNavigator: PageNavigator,
    private val scheduleRepository: ScheduleRepository,
    private val pageActions: PageActions
) {
    /**
     * The default date is taken at each call, so callers that omit it get the schedule of the
     * device's current local day.
     */
    fun getSchedules(channelId: String, date: LocalDate = LocalDate.now()): Single<List<ItemSchedule>> =
        scheduleRepository.getSchedules(channelId, date)
}
