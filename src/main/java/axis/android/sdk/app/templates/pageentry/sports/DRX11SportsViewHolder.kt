/*
 * Places a DRX11 page entry inside a large-list row by handing view creation to a legacy factory.
 * Binding a different entry clears the row and has the factory build a holder that attaches its
 * views to the row, then binds it. Rebinding an equal entry keeps the current views. The fragment
 * must be a BaseFragment and the list context a DummyListEntryContext, or the casts throw.
 */
package axis.android.sdk.app.templates.pageentry.sports

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import axis.android.sdk.app.databinding.Drx11ViewHolderBinding
import axis.android.sdk.app.templates.pageentry.sports.drx11.DRX11LegacyViewHolderFactory
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryContext
import axis.android.sdk.client.base.largelist.LegacyLargeListViewHolder
import axis.android.sdk.client.templates.pageentry.sports.DummyListEntryContext
import axis.android.sdk.client.ui.pageentry.sports.DRX11Entry

class DRX11SportsViewHolder(
        val binding: Drx11ViewHolderBinding,
        fragment: Fragment,
        val factory: DRX11LegacyViewHolderFactory,
        private val listContext: LargeListEntryContext
) : LegacyLargeListViewHolder(binding.root, fragment), LifecycleObserver {

    /**
     * The last entry bound, compared with equals, so an equal entry never rebuilds the row.
     */
    private var currentEntry: DRX11Entry? = null

    override fun bind(entry: LargeListEntry) {
        // Entries that are not DRX11Entry are ignored and the row keeps its previous content.
        if (entry is DRX11Entry && entry != currentEntry) {
            currentEntry = entry
            (itemView as ViewGroup).removeAllViews()
            factory.create(
                    pageEntry = entry,
                    parentFragment = fragment as BaseFragment,
                    parentViewGroup = itemView as ViewGroup,
                    listContext = listContext as DummyListEntryContext,
                    attachToParent = true
            ).bindPageEntry()
        }
    }
}
