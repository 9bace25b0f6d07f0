/*
 * Feeds a RecyclerView with following entries and picks a title layout or an item layout for each
 * entry. updateItems diffs the previous list against the new one by position and equality, swaps
 * in the new list, then dispatches only the changed rows. Item rows report clicks to the listener
 * passed in, giving the row's adapter position.
 */
package axis.android.sdk.app.templates.page.following

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.databinding.ItemFollowingBinding
import axis.android.sdk.app.databinding.ItemFollowingTitleBinding

class FollowingItemAdapter(private val clickListener: (ItemPosition: Int) -> Unit) :
    RecyclerView.Adapter<FollowingViewHolder>() {

    private var items: List<FollowingEntry> = listOf()

    fun updateItems(items: List<FollowingEntry>) {
        // The diff must be computed before the list is replaced, because the callback reads both
        // lists. Dispatching afterwards means any rebinds read the new list.
        val result = DiffUtil.calculateDiff(DiffCallback(this.items, items))
        this.items = items
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_TITLE) {
            FollowingTitleViewHolder(ItemFollowingTitleBinding.inflate(inflater, parent, false))
        } else {
            FollowingItemViewHolder(ItemFollowingBinding.inflate(inflater, parent, false), clickListener)
        }
    }

    override fun onBindViewHolder(holder: FollowingViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Any entry that is not a title uses the item layout.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] is FollowingTitle) {
        VIEW_TYPE_TITLE
    } else {
        VIEW_TYPE_ITEM
    }

    private class DiffCallback(
        private val oldItems: List<FollowingEntry>,
        private val newItems: List<FollowingEntry>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        /**
         * Rows are matched by index only. An insertion in the middle therefore shows up as changed
         * contents on every later row, not as a move.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItemPosition == newItemPosition

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    companion object {
        const val VIEW_TYPE_TITLE = 0
        const val VIEW_TYPE_ITEM = 1
    }
}
