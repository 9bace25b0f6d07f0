/*
 * Scans the rows of a LinearLayoutManager that are fully visible and reports each matching page
 * entry once. The record of which entries were already reported is kept in PageViewModel, not
 * here, so it lasts as long as that view model does.
 */
package axis.android.sdk.client.analytics.entry

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.service.model.PageEntry

/**
 * For a page whose list shows one entry per row: each entry wholly on screen is reported once,
 * until the page resets its viewed entries.
 */
open class StandardPageEntryViewEventSender(
    private val recyclerView: RecyclerView,
    protected val pageViewModel: PageViewModel
) : PageEntryViewEventSender {

    override fun sendPageEntryViewEvents() {
        // Any other layout manager, or none at all, means nothing is sent.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        // NO_POSITION means no row is fully visible, as in an empty list; without this check the
        // range would start at -1.
        if (first == RecyclerView.NO_POSITION) return
        for (position in first..layoutManager.findLastCompletelyVisibleItemPosition()) {
            val entry = getPageEntry(position) ?: continue
            // Entries without an id are skipped, since viewed state is checked by id. Tracking
            // comes before the event, so the next scroll pass already treats the entry as viewed.
            if (entry.id != null && !pageViewModel.isEntryTrackedAsViewedById(entry.id)) {
                pageViewModel.trackEntryAsViewed(entry)
                pageViewModel.triggerEntryViewedEvent(entry, null)
            }
        }
    }

    open fun getPageEntry(position: Int): PageEntry? = pageViewModel.page?.entries?.getOrNull(position)
}
