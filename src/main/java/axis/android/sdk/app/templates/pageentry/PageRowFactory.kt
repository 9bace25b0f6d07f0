/*
 * Creates the view holder for each continuous-scroll view type. Content rows, no-results and
 * header holders are built from view bindings and get the event listener, while the loading type
 * gets a plain row holder over an inflated layout. Any other view type throws, so every type the
 * adapter reports must appear in the when.
 */
package axis.android.sdk.app.templates.pageentry

import android.view.LayoutInflater
import android.view.ViewGroup
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.CsHeaderViewHolderBinding
import axis.android.sdk.app.databinding.CsNoResultsViewHolderBinding
import axis.android.sdk.app.databinding.CsRowViewHolderBinding
import axis.android.sdk.app.templates.pageentry.continuous.viewholder.CsHeaderViewHolder
import axis.android.sdk.app.templates.pageentry.continuous.viewholder.CsNoResultsViewHolder
import axis.android.sdk.client.base.BasePageRowFactory
import axis.android.sdk.client.base.viewholder.PageRowViewHolder
import axis.android.sdk.client.templates.pageentry.continuous.viewholder.CSRowViewHolder
import axis.android.sdk.client.ui.pageentry.OnPageEntryUiEventListener
import axis.android.sdk.client.ui.pageentry.cs.CsPageEntryViewModel.Companion.VIEW_TYPE_HEADER
import axis.android.sdk.client.ui.pageentry.cs.CsPageEntryViewModel.Companion.VIEW_TYPE_NO_RESULTS
import axis.android.sdk.client.ui.pageentry.cs.CsPageEntryViewModel.Companion.VIEW_TYPE_ROW

/**
 * The event listener is shared by every holder this factory creates that takes one.
 */
class PageRowFactory(private val eventListener: OnPageEntryUiEventListener) : BasePageRowFactory() {

    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater,
                                  viewType: Int): PageRowViewHolder {
        val viewHolder: PageRowViewHolder

        // Inflation always passes attachToParent false, because RecyclerView attaches the holder's
        // view itself.
        when (viewType) {
            // content row
            VIEW_TYPE_ROW -> {
                val binding = CsRowViewHolderBinding.inflate(layoutInflater, parent, false)
                val rootView = binding.root
                val container = binding.container
                // Wraps the root view and its container in the row holder's own binding type, so
                // CSRowViewHolder does not depend on the generated binding class.
                val csRowViewHolderBinding = CSRowViewHolder.CsRowViewHolderBinding(rootView, container)
                viewHolder = CSRowViewHolder(csRowViewHolderBinding, eventListener)
            }
            // loading
            5001 -> viewHolder = PageRowViewHolder(layoutInflater.inflate(R.layout.cs_loading_view_holder, parent, false))
            // no results
            VIEW_TYPE_NO_RESULTS -> viewHolder = CsNoResultsViewHolder(CsNoResultsViewHolderBinding.inflate(layoutInflater, parent, false), eventListener)
            // header
            VIEW_TYPE_HEADER -> viewHolder = CsHeaderViewHolder(CsHeaderViewHolderBinding.inflate(layoutInflater, parent, false), eventListener)
            else -> throw RuntimeException("View type $viewType is not supported")
        }

        return viewHolder
    }
}
