/*
 * Hosts a list entry whose items are drawn by Tx1ListItemAdapter. populate rebuilds the row layout
 * and adapter on first use, or whenever the view model marks the adapter as updatable. Otherwise
 * it keeps the existing adapter.
 */
package axis.android.sdk.app.templates.pageentry.standard.viewholder

import androidx.fragment.app.Fragment

import axis.android.sdk.app.databinding.Tx1ViewHolderBinding
import axis.android.sdk.app.templates.pageentry.standard.adapter.Tx1ListItemAdapter
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel

class Tx1ViewHolder(
        binding: Tx1ViewHolderBinding,
        fragment: Fragment,
        viewModel: ListEntryViewModel
) : ListEntryViewHolder<ListEntryViewModel>(binding, fragment, viewModel) {

    private var listRowItemAdapter: Tx1ListItemAdapter? = null

    override fun populate() {
        // A null adapter means populate has not yet succeeded, so the first bind always builds it.
        if (entryVm.isAdapterUpdatable || listRowItemAdapter == null) {
            bindRowLayout()
            bindItemAdapter()
        }
    }

    override fun bindItemAdapter() {
        val listItemConfigHelper = entryVm.listItemConfigHelper
        // Both values are needed for the adapter. If either is null, no adapter is created and the
        // list view keeps whatever adapter it already had.
        if (entryVm.itemList != null && listItemConfigHelper != null) {
            listRowItemAdapter = Tx1ListItemAdapter(
                    pageFragment,
                    entryVm.itemList!!,
                    listItemConfigHelper,
                    entryVm.contentActions
            )
            listEntryView?.adapter = listRowItemAdapter
        }
    }
}
