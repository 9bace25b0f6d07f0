/*
 * Fills one line of a continuous-scroll entry: a card per item, invisible padding up to the grid
 * width, and each card handed to the entry's summary manager by item index.
 */
package axis.android.sdk.client.templates.pageentry.continuous.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import axis.android.sdk.client.base.viewholder.PageRowViewHolder
import axis.android.sdk.client.templates.pageentry.base.viewholder.ListItemSummaryViewHolder
import axis.android.sdk.client.ui.pageentry.OnPageEntryUiEventListener
import axis.android.sdk.client.ui.pageentry.PageRow
import axis.android.sdk.client.ui.pageentry.cs.CsPageEntryViewModel

/**
 * One line of cards of a continuous-scroll entry. Each card takes an equal share of the line;
 * a short last line keeps empty slots so its cards line up with the lines above.
 */
class CSRowViewHolder(
    private val binding: CsRowViewHolderBinding,
    private val eventListener: OnPageEntryUiEventListener
) : PageRowViewHolder(binding.root) {

    /** The views of the row layout this holder uses. */
    class CsRowViewHolderBinding(val root: View, val container: ViewGroup)

    override fun bind(pageRow: PageRow) {
        val row = pageRow.data as? CsPageEntryViewModel.CsRow ?: return
        val listConfigHelper = row.viewModel.listConfigHelper
        val itemConfigHelper = listConfigHelper.listItemConfigHelper
        val container = binding.container
        val inflater = LayoutInflater.from(container.context)
        /**
         * Holders are rebound, so the old cards must go or the line would keep growing.
         */
        container.removeAllViews()
        /**
         * With 4 grid items and 2 cards, slots 2 and 3 become placeholders; more cards than grid
         * items adds no placeholders.
         */
        for (slot in 0 until listConfigHelper.gridItems.coerceAtLeast(row.count)) {
            val cardView = if (slot < row.count) {
                inflater.inflate(itemConfigHelper.itemResourceId, container, false)
            } else {
                // INVISIBLE, not GONE, keeps the placeholder's weighted share, so real cards stay
                // as wide as in full lines.
                View(container.context).apply { visibility = View.INVISIBLE }
            }
            container.addView(cardView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            if (slot < row.count) {
                // Indexes count from the entry's start: a line starting at item 8 asks for item 9
                // in slot 1.
                row.viewModel.listItemSummaryManager.requestAt(row.firstIndex + slot,
                    ListItemSummaryViewHolder(cardView, itemConfigHelper))
            }
        }
    }
}
