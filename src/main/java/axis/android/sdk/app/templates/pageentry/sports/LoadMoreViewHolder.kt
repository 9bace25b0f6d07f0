/*
 * Binds the load-more row: for a LargeListLoadMore entry, the button forwards its clicks to the
 * shared list context, and the entry's loading flag picks between the button and the loading
 * indicator; other entry types leave the views untouched.
 */
package axis.android.sdk.app.templates.pageentry.sports

import axis.android.sdk.app.databinding.SportsLoadMoreViewHolderBinding
import axis.android.sdk.client.base.largelist.BaseLargeListEntryViewHolder
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryContext
import axis.android.sdk.client.base.largelist.LargeListLoadMore
import axis.android.sdk.uicomponents.extension.invisible
import axis.android.sdk.uicomponents.extension.show

/**
 * Load more View Holder used along with [LargeListLoadMore], showing either the load more button or a loading indicator
 *
 */
class LoadMoreViewHolder(
    private val binding: SportsLoadMoreViewHolderBinding,
    private val listItemContext: LargeListEntryContext
) : BaseLargeListEntryViewHolder(binding.root) {

    override fun bind(entry: LargeListEntry) {
        if (entry is LargeListLoadMore) {
            // The position is read when the click happens, not at bind time, so it follows any
            // later moves of this row.
            binding.btnLoadMore.setOnClickListener {
                listItemContext.onLoadMoreClick(
                    bindingAdapterPosition,
                    entry
                )
            }
            updateLoadingState(entry.isLoading)
        }
    }

    /**
     * One flag drives both views in opposite senses, so the button and the indicator swap.
     */
    private fun updateLoadingState(showLoading: Boolean) {
        binding.btnLoadMore.show(!showLoading)
        binding.loadingIndicator.invisible(showLoading)
    }
}
