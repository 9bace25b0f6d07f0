/*
 * Header holder of a continuous-scroll list. Its sort spinner is built once per holder in init,
 * while bind only swaps in the current PageRow and updates the title and the filter visibility. A
 * recycled holder therefore keeps the same spinner and reports sort changes for whichever row it
 * was bound to last.
 */
package axis.android.sdk.app.templates.pageentry.continuous.viewholder

import android.view.View
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.CsHeaderViewHolderBinding
import axis.android.sdk.app.templates.page.listdetail.SortFilterType
import axis.android.sdk.app.templates.pageentry.continuous.SortHelper
import axis.android.sdk.client.base.viewholder.PageRowViewHolder
import axis.android.sdk.client.ui.pageentry.OnPageEntryUiEventListener
import axis.android.sdk.client.ui.pageentry.PageEntryProperties
import axis.android.sdk.client.ui.pageentry.PageEntryUiEvent
import axis.android.sdk.client.ui.pageentry.PageRow
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.uicomponents.overlay.SelectableAdapter
import axis.android.sdk.uicomponents.overlay.SelectableItem

/**
 * Header row of a continuous-scroll entry: its title (the row's data) and, when the entry's
 * displayFilter property is set, the sort options; choosing one asks the entry for its list in
 * that order (the option's position in SortFilterType).
 */
class CsHeaderViewHolder(
    private val binding: CsHeaderViewHolderBinding,
    private val eventListener: OnPageEntryUiEventListener
) : PageRowViewHolder(binding.root) {

    /**
     * Null until the first bind; a selection made before then sends no event.
     */
    private var pageRow: PageRow? = null

    init {
        val context = binding.root.context
        // One unselected option per SortFilterType, in declaration order. The index sent on
        // selection is the chosen option's index in this list, so choosing the third option sends
        // 2.
        val sortOptions = SortFilterType.values().map { SelectableItem(SortHelper.getSortText(it, context), false) }
        binding.filterOptionsLayout.spnSortFilter.contentDescription = context.getString(R.string.txt_spn_sort_default)
        binding.filterOptionsLayout.spnSortFilter.setAdapter(SelectableAdapter({ selected ->
            pageRow?.let { eventListener.onPageEntryUiEvent(PageEntryUiEvent.SortChanged(it.pageEntry, sortOptions.indexOf(selected))) }
        }, sortOptions))
        // The rating and accessibility filters are not offered here.
        binding.filterOptionsLayout.spnMaxRatingFilter.visibility = View.GONE
        binding.filterOptionsLayout.spnAccessibilityFilter.visibility = View.GONE
    }

    override fun bind(pageRow: PageRow) {
        this.pageRow = pageRow
        // Row data that is not a String gives null text, which the view shows as empty.
        binding.txtRowTitle.text = pageRow.data as? String
        // When the displayFilter property reads false, the whole options block, spinner included,
        // is hidden.
        binding.filterOptionsLayout.root.visibility =
            if (PageEntryProperties(pageRow.pageEntry.customFields).getBooleanPropertyValue(PropertyKey.DISPLAY_FILTER)) View.VISIBLE else View.GONE
    }
}
