/*
 * Hosts an ST1 entry inside a large-list row. When a new ST1Entry arrives it empties the row view
 * and has the factory build and bind a list holder inside it. Equal entries and non-ST1 entries
 * leave the row unchanged.
 */
package axis.android.sdk.app.templates.pageentry.sports.st1

import android.view.ViewGroup

import androidx.fragment.app.Fragment

import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryContext
import axis.android.sdk.client.base.largelist.LegacyLargeListViewHolder
import axis.android.sdk.client.databinding.EmptyHolderContainerBinding
import axis.android.sdk.client.templates.pageentry.sports.DummyListEntryContext
import axis.android.sdk.client.ui.pageentry.sports.ST1Entry

class ST1ViewHolder(
    binding: EmptyHolderContainerBinding,
    private val factory: ST1LegacyViewHolderFactory,
    fragment: Fragment,
    private val listContext: LargeListEntryContext,
) : LegacyLargeListViewHolder(binding.root, fragment) {
    private var currentEntry: ST1Entry? = null

    override fun bind(entry: LargeListEntry) {
        // The equals check stops the whole list from being rebuilt when the same entry is bound
        // again.
        if (entry is ST1Entry && entry != currentEntry) {
            currentEntry = entry

            (itemView as ViewGroup).removeAllViews()
            factory.create(
                entry,
                fragment as BaseFragment,
                itemView as ViewGroup,
                listContext as DummyListEntryContext,
                true,
            ).bindPageEntry()
        }
    }
}
