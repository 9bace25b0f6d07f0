/*
 * Sends an ENTRY_VIEWED browse event for each entry of the page that a PageViewModel holds, at
 * most once per entry id for the life of the helper. The factory builds one helper per
 * PageViewModel, and the sender class forwards its calls to that helper.
 */
package axis.android.sdk.client.base.largelist.entrymapping.analytics

import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.analytics.entry.PageEntryViewEventSender
import axis.android.sdk.client.ui.page.PageViewModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reports the entries of a large list page as viewed, each once per page.
 */
class LargeListTrackingHelper(private val analyticsActions: AnalyticsActions, private val pageViewModel: PageViewModel) {
    /**
     * Holds the ids already reported. A null id is a key too, so only the first entry without an
     * id is ever reported.
     */
    private val viewedEntryIds = mutableSetOf<String?>()

    fun sendEntryViewEvents() {
        val page = pageViewModel.page ?: return
        // add returns false for an id already held, so the filter both skips old ids and records
        // new ones, and every new id is marked before any event is sent. With no page yet nothing
        // is recorded, so a later call still reports every entry.
        page.entries.orEmpty().filter { viewedEntryIds.add(it.id) }.forEach {
            analyticsActions.createBrowseEvent(BrowseEvent.Type.ENTRY_VIEWED, AnalyticsUiModel().page(page).pageEntry(it))
        }
    }
}

@Singleton
class LargeListTrackingHelperFactory @Inject constructor(private val analyticsActions: AnalyticsActions) {
    fun create(pageViewModel: PageViewModel): LargeListTrackingHelper = LargeListTrackingHelper(analyticsActions, pageViewModel)
}

class LargeListPageEntryViewEventSender(private val trackingHelper: LargeListTrackingHelper) : PageEntryViewEventSender {
    override fun sendPageEntryViewEvents() = trackingHelper.sendEntryViewEvents()
}
