/*
 * Programme guide pieces. There is a day type with its short label, the scroll behaviour for a
 * picked channel, and the EpgContext through which the app supplies controllers, helpers and
 * display choices. A preloader requests channel schedules ahead of showing them. The guide page's
 * view model keeps the selected day and reports the guide entry as viewed once.
 */
package axis.android.sdk.client.ui.page.epg

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.client.ui.page.epg.controller.channel.EpgChannelController
import axis.android.sdk.client.ui.page.epg.controller.datepicker.EpgDatePickerController
import axis.android.sdk.client.ui.page.epg.helper.EpgScheduleItemsHelper
import axis.android.sdk.client.ui.pageentry.linear.LinearActions
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.common.device.DeviceContext
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.LocalDate

/** A day of the programme guide. */
data class EpgDate(val date: LocalDate)

/** "Man. 3. maj" form of the day. */
fun EpgDate.toShortDateString(context: Context): String =
    date.toString("EEE d. MMM", StringUtils.DANISH_LOCALE)

/** How the guide scrolls the schedule of a channel picked in it. */
enum class ScheduleBehavior { SCROLL_TO_NOW, KEEP_POSITION }

/** What the app decides about the programme guide screen. */
interface EpgContext {
    /**
     * Read when the view model is built and again on initViewModel, so the app decides which day
     * is shown first.
     */
    fun getPreselectedDate(): EpgDate
    fun bindItemBackground(itemView: View, itemStatus: ScheduleStatus)
    fun provideEpgScheduleItemsHelper(): EpgScheduleItemsHelper
    fun showDetailsDialog(itemSchedule: ItemSchedule, activity: FragmentActivity)
    /**
     * The controller reports a picked day through dateSelectedListener; datesRecyclerView is
     * nullable, so a controller must work without a date list.
     */
    fun provideEpgDatePickerController(fragment: Fragment, datePickerTextView: TextView, datesRecyclerView: RecyclerView?,
                                       dateSelectedListener: (EpgDate) -> Unit, dateInteractedListener: () -> Unit): EpgDatePickerController
    /**
     * A picked channel arrives with an Int and the ScheduleBehavior that says whether its schedule
     * scrolls to now or stays where it is.
     */
    fun provideEpgChannelController(fragment: Fragment, channelsRecyclerView: RecyclerView,
                                    selectedListener: (ItemSummary, Int, ScheduleBehavior) -> Unit,
                                    interactedListener: () -> Unit): EpgChannelController
    /**
     * The preloader adds its requests to this composite, so they end when the caller clears it.
     */
    fun createEpgChannelSchedulePreLoader(compositeDisposable: CompositeDisposable): EpgChannelSchedulePreLoader
    fun shouldShowGradientForOnNowItem(): Boolean
    fun shouldShowUpcomingToday(): Boolean
    fun setupScheduleItemView(itemView: View, focusListener: (Boolean) -> Unit)
    fun setupBottomSectionItemView(itemView: View, listener: () -> Unit)
}

/**
 * Loads the schedules of channels for a day ahead of showing them: the given channels, and
 * optionally the days before and after.
 */
class EpgChannelSchedulePreLoader(
    private val linearActions: LinearActions,
    private val compositeDisposable: CompositeDisposable,
    private val preloadPreviousDay: Boolean,
    private val preloadNextDay: Boolean,
    private val preloadOneChannelAtATime: Boolean
) {
    fun preload(channels: List<ItemSummary>, date: EpgDate) {
        // The day itself comes first, and a disabled neighbour is null from takeIf and dropped:
        // with both flags on and the 10th given, the days are the 10th, 9th and 11th.
        val days = listOfNotNull(date.date, date.date.minusDays(1).takeIf { preloadPreviousDay },
            date.date.plusDays(1).takeIf { preloadNextDay })
        val toLoad = if (preloadOneChannelAtATime) channels.take(1) else channels
        // Channels without an id are skipped, and each channel and day is its own request, so 3
        // channels over 3 days make 9. Errors are logged per request, so one failure does not stop
        // the others.
        toLoad.mapNotNull { it.id }.forEach { channelId ->
            days.forEach { day ->
                compositeDisposable.add(linearActions.getSchedules(channelId, day)
                    .subscribe({}, { AxisLogger.instance().e("EPG schedule could not be preloaded", it) }))
            }
        }
    }
}

/** The programme guide page. */
class EpgFragmentViewModel(
    contentActions: ContentActions, resourceProvider: ResourceProvider, analyticsService: AnalyticsService,
    connectivityModel: ConnectivityModel, deviceContext: DeviceContext, val epgContext: EpgContext
) : PageViewModel(contentActions, resourceProvider, analyticsService, connectivityModel, deviceContext) {

    /**
     * Starts at the context's preselected day.
     */
    var selectedDate: EpgDate = epgContext.getPreselectedDate()

    fun initViewModel() {
        // Each call re-reads the context, so a day picked earlier is dropped.
        selectedDate = epgContext.getPreselectedDate()
    }

    /** The guide entry was seen. */
    fun triggerEntryViewedEvent() {
        // Only the first entry counts, and a page without entries sends nothing.
        val entry = entries.firstOrNull() ?: return
        // The entry is marked before the event is sent, so a repeat call finds it tracked and
        // sends nothing.
        if (!isEntryTrackedAsViewedById(entry.id)) {
            trackEntryAsViewed(entry)
            analyticsActions.createBrowseEvent(BrowseEvent.Type.ENTRY_VIEWED,
                axis.android.sdk.client.analytics.AnalyticsUiModel().page(page).pageEntry(entry))
        }
    }
}
