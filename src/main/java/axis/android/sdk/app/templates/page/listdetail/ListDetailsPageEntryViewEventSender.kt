/*
 * Sends page entry view events for list-detail pages, resolving the entry at each adapter position
 * through the view model's getPageEntryFromRows.
 */
package axis.android.sdk.app.templates.page.listdetail

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.analytics.entry.StandardPageEntryViewEventSender
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.service.model.PageEntry

class ListDetailsPageEntryViewEventSender(recyclerView: RecyclerView,
                                          pageViewModel: PageViewModel) : StandardPageEntryViewEventSender(recyclerView, pageViewModel) {
    override fun getPageEntry(position: Int): PageEntry? = pageViewModel.getPageEntryFromRows(position)
}
