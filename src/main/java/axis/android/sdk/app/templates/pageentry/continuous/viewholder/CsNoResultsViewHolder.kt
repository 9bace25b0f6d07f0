/*
 * Row holder with a clear-filter button. The click listener is set once in init and reads the row
 * stored by the latest bind, so a recycled holder acts on its current entry.
 */
package axis.android.sdk.app.templates.pageentry.continuous.viewholder

import axis.android.sdk.app.databinding.CsNoResultsViewHolderBinding
import axis.android.sdk.client.base.viewholder.PageRowViewHolder
import axis.android.sdk.client.ui.pageentry.OnPageEntryUiEventListener
import axis.android.sdk.client.ui.pageentry.PageEntryUiEvent
import axis.android.sdk.client.ui.pageentry.PageRow

/**
 * Shown when a continuous-scroll entry has no items; clearing the filters asks for the list in
 * its default order (sort index 0).
 */
class CsNoResultsViewHolder(
    binding: CsNoResultsViewHolderBinding,
    private val eventListener: OnPageEntryUiEventListener
) : PageRowViewHolder(binding.root) {

    private var pageRow: PageRow? = null

    init {
        binding.btnClearFilter.setOnClickListener {
            // Before the first bind pageRow is null, and the click does nothing.
            pageRow?.let { eventListener.onPageEntryUiEvent(PageEntryUiEvent.SortChanged(it.pageEntry, 0)) }
        }
    }

    override fun bind(pageRow: PageRow) {
        this.pageRow = pageRow
    }
}
