/*
 * Builds the view holder for a DRX11 sports page entry. It creates a DRX11EntryViewModel from the
 * entry's page and page entry plus the injected ContentActions. It then inflates the DRX11 layout
 * against the given parent and wraps the root view, fragment and model in a DRX11ViewHolder. The
 * caller decides whether the view is attached to the parent and must bind the returned holder
 * itself.
 */
package axis.android.sdk.app.templates.pageentry.sports.drx11

import android.view.LayoutInflater
import android.view.ViewGroup

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.Drx11ViewHolderBinding
import axis.android.sdk.app.templates.pageentry.webview.viewholder.DRX11ViewHolder
import axis.android.sdk.app.templates.pageentry.webview.viewmodel.DRX11EntryViewModel
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.pageentry.sports.DRX11Entry

import javax.inject.Inject

/**
 * A LegacyViewHolderFactory for holding DRX11 sports templates.
 */
class DRX11LegacyViewHolderFactory @Inject constructor(
    private val contentActions: ContentActions,
) {
    fun create(
        entry: DRX11Entry,
        fragment: BaseFragment,
        parent: ViewGroup,
        attachToParent: Boolean,
    ): BasePageEntryViewHolder<DRX11EntryViewModel> {
        // requireContext throws IllegalStateException if the fragment is not attached, so create
        // must only run while the fragment is attached.
        val context = fragment.requireContext()
        val model = DRX11EntryViewModel(entry.page, entry.pageEntry, contentActions)

        // With attachToParent true the inflated root is added to parent at once, which
        // DRX11SportsViewHolder depends on; with false, parent only supplies layout params.
        val binding = Drx11ViewHolderBinding.inflate(
            LayoutInflater.from(context),
            parent,
            attachToParent,
        )

        return DRX11ViewHolder(
            binding.root,
            fragment,
            model,
            R.layout.drx11_view_holder,
        )
    }
}
