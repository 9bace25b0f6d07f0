/*
 * Hosts a legacy DRST1 page entry in a large-list row. Whenever a different DRST1Entry arrives, it
 * clears the empty container and lets ST1LegacyViewHolderFactory.createDRST1 build and bind a
 * holder in it.
 */
package axis.android.sdk.app.templates.pageentry.sports.drst1

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import axis.android.sdk.app.templates.pageentry.sports.st1.ST1LegacyViewHolderFactory
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryContext
import axis.android.sdk.client.base.largelist.LegacyLargeListViewHolder
import axis.android.sdk.client.databinding.EmptyHolderContainerBinding
import axis.android.sdk.client.templates.pageentry.sports.DummyListEntryContext
import axis.android.sdk.client.ui.pageentry.sports.DRST1Entry

class DRST1ViewHolder(
    binding: EmptyHolderContainerBinding,
    private val factory: ST1LegacyViewHolderFactory,
    fragment: Fragment,
    private val listContext: LargeListEntryContext
) : LegacyLargeListViewHolder(binding.root, fragment) {

    private var currentEntry: DRST1Entry? = null

    override fun bind(entry: LargeListEntry) {
        // Entries of other types, and an entry equal to the current one, are skipped, which avoids
        // a rebuild when the same entry is bound again.
        if (entry is DRST1Entry && entry != currentEntry) {
            currentEntry = entry
            (itemView as ViewGroup).removeAllViews()
            // The fragment and list context are cast without a check, so they must be a
            // BaseFragment and a DummyListEntryContext or the cast throws.
            factory.createDRST1(
                entry,
                fragment as BaseFragment,
                itemView as ViewGroup,
                listContext as DummyListEntryContext,
                true
            ).bindPageEntry()
        }
    }
}
