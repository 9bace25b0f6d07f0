/*
 * Hosts a DRX11 entry inside a large-list row. On bind it empties the row's item view and has the
 * factory inflate a fresh DRX11 holder straight into that view, then binds it. The rebuild happens
 * only for a DRX11Entry that differs from the one last bound. Other entry types and equal entries
 * leave the current content as it is.
 */
package axis.android.sdk.app.templates.pageentry.sports.drx11

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver

import axis.android.sdk.app.databinding.Drx11ViewHolderBinding
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LegacyLargeListViewHolder
import axis.android.sdk.client.ui.pageentry.sports.DRX11Entry

class DRX11SportsViewHolder(
    val binding: Drx11ViewHolderBinding,
    fragment: Fragment,
    val factory: DRX11LegacyViewHolderFactory,
) :
    LegacyLargeListViewHolder(binding.root, fragment), LifecycleObserver {

    private var currentEntry: DRX11Entry? = null

    override fun bind(entry: LargeListEntry) {
        // The check uses equals, so rebinding the same or an equal entry skips the costly inflate
        // and rebuild.
        if (entry is DRX11Entry && entry != currentEntry) {
            currentEntry = entry

            (itemView as ViewGroup).removeAllViews()

            factory.create(
                entry,
                fragment as BaseFragment,
                itemView as ViewGroup,
                true,
            ).bindPageEntry()
        }
    }
}
