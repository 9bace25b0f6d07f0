/*
 * Shows a horizontal list entry with an adapter and optional item decoration supplied by the
 * caller. ViewWrapper lets two different generated layout bindings be passed as one ViewBinding
 * exposing the root and the horizontal list. With useConstantHeight, construction installs a
 * ConstantHeightGridLayoutManager sized by the view model's grid items. bindItemAdapter then
 * installs the given adapter and adds the decoration.
 */
package axis.android.sdk.app.templates.pageentry.sports

import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import axis.android.sdk.app.databinding.Drst1SportsListLegacyEntryViewHolderBinding
import axis.android.sdk.app.databinding.SportsListLegacyEntryViewHolderBinding
import axis.android.sdk.app.templates.pageentry.standard.viewholder.ListEntryViewHolder
import axis.android.sdk.client.templates.pageentry.base.viewholder.ListItemSummaryViewHolder
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel
import axis.android.sdk.client.ui.widget.ConstantHeightGridLayoutManager

class DummyLegacyListViewHolder(binding: ViewWrapper,
                                fragment: Fragment,
                                listEntryViewModel: ListEntryViewModel,
                                private val adapter: RecyclerView.Adapter<ListItemSummaryViewHolder>,
                                private val itemDecoration: RecyclerView.ItemDecoration? = null,
                                useConstantHeight: Boolean = false)
    : ListEntryViewHolder<ListEntryViewModel>(binding, fragment, listEntryViewModel) {

    init {
        if (useConstantHeight) {
            // Nothing is changed when the base holder exposes no list view.
            listEntryView?.let { listEntryView ->
                val gridLayoutManager = ConstantHeightGridLayoutManager(itemView.context, entryVm.gridItems,
                        RecyclerView.HORIZONTAL, false)
                // Six items are prefetched ahead when this list is nested inside another
                // RecyclerView.
                gridLayoutManager.initialPrefetchItemCount = 6
                listEntryView.setLayoutManager(gridLayoutManager)
            }
        }
    }

    /**
     * The private constructor means only the two fromBinding factories create it, each copying
     * root and listViewHorizontal from its own layout binding.
     */
    class ViewWrapper private constructor(
            private val root: View,
            val listViewHorizontal: RecyclerView
    ) : ViewBinding {
        override fun getRoot(): View = root

        companion object {
            fun fromBinding(binding: SportsListLegacyEntryViewHolderBinding) = ViewWrapper(
                    binding.root,
                    binding.listViewHorizontal
            )

            fun fromBinding(binding: Drst1SportsListLegacyEntryViewHolderBinding) = ViewWrapper(
                    binding.root,
                    binding.listViewHorizontal
            )
        }
    }

    override fun bindItemAdapter() {
        // The caller's adapter replaces whatever the base holder would assign.
        listEntryItemAdapter = adapter
        listEntryView?.also {
            it.adapter = listEntryItemAdapter

            // With the default null decoration, nothing is added.
            itemDecoration?.let { itemDecoration -> it.addItemDecoration(itemDecoration) }
        }
    }
}
