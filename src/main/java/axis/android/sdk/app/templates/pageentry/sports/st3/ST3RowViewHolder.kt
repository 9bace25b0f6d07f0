/*
 * Lays out one row of tiles by making the container's child count match the entry's column count,
 * then binding each column slot to the item at the same index. Surplus children are removed from
 * the front and missing ones are appended as new ST3View instances. Columns past the end of the
 * item list stay in the container but are hidden.
 */
package axis.android.sdk.app.templates.pageentry.sports.st3

import androidx.lifecycle.Lifecycle
import axis.android.sdk.app.databinding.St3RowViewHolderBinding
import axis.android.sdk.client.base.largelist.BaseLargeListEntryViewHolder
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryContext
import axis.android.sdk.client.ui.pageentry.sports.st3.ST3RowEntry
import axis.android.sdk.uicomponents.extension.invisible
import axis.android.sdk.uicomponents.extension.show

class ST3RowViewHolder(
    binding: St3RowViewHolderBinding,
    private val listContext: LargeListEntryContext,
    private val lifecycle: Lifecycle
) : BaseLargeListEntryViewHolder(binding.root) {

    private val container = binding.container

    override fun bind(entry: LargeListEntry) {
        if (entry is ST3RowEntry) {
            adjustChildrenCount(entry.columnsCount)
            bindItems(entry)
        }
    }

    private fun adjustChildrenCount(count: Int) {
        val diff = container.childCount - count
        when {
            // Removing index 0 repeatedly drops the first diff children. For example, 4 children
            // and 3 columns give diff 1, so one child is removed.
            diff > 0 -> for (i in 0 until diff) container.removeViewAt(0)
            // With a negative diff the loop runs -diff times. For example, 1 child and 3 columns
            // give diff -2, so the loop runs for i = -2 and -1 and appends two views.
            diff < 0 -> for (i in diff until 0) container.addView(ST3View(itemView.context, listContext, lifecycle))
        }
    }

    private fun bindItems(entry: ST3RowEntry) {
        for (i in 0 until entry.columnsCount) {
            // The cast holds because adjustChildrenCount has just left exactly columnsCount
            // children, all created as ST3View.
            with(container.getChildAt(i) as ST3View) {
                entry.items.getOrNull(i)?.let {
                    bind(it, entry.columnsCount)
                    show()
                } ?: invisible()
            }
        }
    }
}
