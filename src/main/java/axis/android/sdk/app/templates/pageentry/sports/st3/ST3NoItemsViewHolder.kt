/*
 * Placeholder holder in a large list, with content that needs no binding.
 */
package axis.android.sdk.app.templates.pageentry.sports.st3

import axis.android.sdk.app.databinding.St3NoItemsBinding
import axis.android.sdk.client.base.largelist.BaseLargeListEntryViewHolder
import axis.android.sdk.client.base.largelist.LargeListEntry

/**
 * Shown in place of the ST3 rows when the selected stage has no items; the layout's text is fixed.
 */
class ST3NoItemsViewHolder(binding: St3NoItemsBinding) : BaseLargeListEntryViewHolder(binding.root) {

    /**
     * Empty: nothing in this holder reads the entry, so binding or recycling changes nothing.
     */
    override fun bind(entry: LargeListEntry) {
    }
}
