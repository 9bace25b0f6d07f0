/*
 * View models for rows of one channel's programmes. loadEntryContent asks the linear actions for
 * the channel's schedules and turns each into a card model classified against one shared instant.
 * It drops finished ones and pushes the list into a replaying relay. onTimeTick pushes the current
 * time into a second relay so progress bars can be redrawn. The disposable container must be
 * passed through init(CompositeDisposable) before loading, otherwise the load subscription is not
 * added to any container. Clicks either defer to the linear context or navigate by path.
 */
package axis.android.sdk.client.ui.pageentry.linear.entry.viewmodel

import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.linear.LinearContext
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus
import axis.android.sdk.client.ui.pageentry.linear.getCurrentTimeMillis
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.DateTime

/**
 * Row of a channel's programmes: the channel is the entry's item (else the page's). The row
 * loads today's schedule, keeps the programmes not yet over, and refreshes the progress of the
 * one on air each tick.
 */
abstract class BaseLinearEntryViewModel(
    page: Page, pageEntry: PageEntry, listConfigHelper: ListConfigHelper, protected val contentActions: ContentActions
) : BasePageEntryViewModel(page, pageEntry) {

    val listItemConfigHelper: ListItemConfigHelper = listConfigHelper.listItemConfigHelper
    /**
     * Replays the latest list to each new subscriber, so a view that subscribes after loading
     * still gets the cards.
     */
    val updateSchedulesRelay: BehaviorRelay<List<LinearUiModel>> = BehaviorRelay.create()
    /**
     * Emits times only to current subscribers; ticks sent before a subscriber attaches are not
     * replayed.
     */
    val updateScheduleProgressRelay: PublishRelay<Long> = PublishRelay.create()
    /**
     * Set by the caller through init(CompositeDisposable), and null until then.
     */
    private var disposables: CompositeDisposable? = null

    /**
     * The entry's own item takes precedence over the page's item.
     */
    val itemSummary: ItemSummary? get() = pageEntry.item ?: page.item
    val entryTemplate: String? get() = template
    val isEpg3Entry: Boolean get() = PageEntryTemplate.fromString(template) == PageEntryTemplate.EPG3
    val currentTimeMillis: Long get() = getCurrentTimeMillis()

    override fun init() {}

    fun init(compositeDisposable: CompositeDisposable) {
        disposables = compositeDisposable
    }

    /**
     * A row without a channel id is invalid, which matches the early return in loadEntryContent.
     */
    override fun isRowEntryValid(): Boolean = itemSummary?.id != null

    fun loadEntryContent() {
        val channelId = itemSummary?.id ?: return
        // One DateTime.now() is taken per load, so all programmes are classified against the same
        // instant. Errors are only logged, and the relay keeps its previous list.
        val subscription = contentActions.linearActions.getSchedules(channelId).subscribe({ schedules ->
            val now = DateTime.now()
            updateSchedulesRelay.accept(schedules.map { LinearUiModel(it, ScheduleStatus.of(it, now), itemSummary) }
                .filter { it.status != ScheduleStatus.PAST })
        }, { AxisLogger.instance().e("Channel schedule could not be loaded", it) })
        disposables?.add(subscription)
    }

    fun onTimeTick() {
        updateScheduleProgressRelay.accept(currentTimeMillis)
    }

    /** Opens the programme's page, unless the app scrolls to the player on this page instead. */
    fun onScheduleTileClicked(linearContext: LinearContext, linearUiModel: LinearUiModel) {
        // Only an on-air programme can be diverted, and only when scrollToTopIfNecessary returns
        // true; otherwise the programme's page opens.
        if (linearUiModel.status == ScheduleStatus.ONGOING && linearContext.scrollToTopIfNecessary()) return
        contentActions.pageNavigator.changePage(Screen.forPath(linearUiModel.itemSchedule.item?.path))
    }

    /** Opens the channel's page with its full schedule. */
    fun onFullScheduleClicked() {
        contentActions.pageNavigator.changePage(Screen.forPath(itemSummary?.path))
    }

    fun triggerEntryEvent() {
        // Records an entry-interaction browse event built from this entry's analytics model.
        contentActions.analyticsActions.createBrowseEvent(BrowseEvent.Type.ENTRY_INTERACTED, createAnalyticsUiModel())
    }
}

/** Schedule row of a channel detail page (CH2, CHD2). */
class Ch2EntryViewModel(page: Page, pageEntry: PageEntry, listConfigHelper: ListConfigHelper, contentActions: ContentActions) :
    BaseLinearEntryViewModel(page, pageEntry, listConfigHelper, contentActions)

/** Programme guide row of one channel (EPG3). */
class Epg3EntryViewModel(page: Page, pageEntry: PageEntry, listConfigHelper: ListConfigHelper, contentActions: ContentActions) :
    BaseLinearEntryViewModel(page, pageEntry, listConfigHelper, contentActions)
