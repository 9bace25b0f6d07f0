/*
 * Renders a people row in two steps. registerViewItems inflates the row layout into the item view
 * and sets up a horizontal one-row grid. bindPageEntry then writes the row title and attaches a
 * new PeopleListRowItemAdapter over the view model. Both steps run only when the view model
 * reports the row as valid. bindPageEntry relies on the lateinit bindings that registerViewItems
 * assigns, so it must be called after it.
 */
package axis.android.sdk.app.templates.pageentry.people.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import axis.android.sdk.app.databinding.ListEntryViewHolderBinding
import axis.android.sdk.app.databinding.StandardRowHeaderLayoutBinding
import axis.android.sdk.app.templates.pageentry.people.adapter.PeopleListRowItemAdapter
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.app.templates.pageentry.people.viewmodel.PeopleEntryViewModel
import axis.android.sdk.uicomponents.UiUtils

class PeopleEntryViewHolder(view: View,
                            fragment: Fragment,
                            peopleEntryViewModel: PeopleEntryViewModel,
                            rowResourceId: Int) : BasePageEntryViewHolder<PeopleEntryViewModel>(
        view,
        fragment,
        rowResourceId,
        peopleEntryViewModel) {

    private var listRowItemAdapter: PeopleListRowItemAdapter? = null
    lateinit var binding: ListEntryViewHolderBinding
    lateinit var standardRowHeaderLayoutBinding: StandardRowHeaderLayoutBinding

    override fun bindPageEntry() {
        if (validateRowEntry()) {
            UiUtils.setTextWithVisibility(standardRowHeaderLayoutBinding.txtRowTitle, entryVm.rowTitle, true)
            listRowItemAdapter = PeopleListRowItemAdapter(entryVm)
            binding.listViewHorizontal.adapter = listRowItemAdapter
        }
    }

    override fun registerViewItems() {
        if (validateRowEntry()) {
            binding = ListEntryViewHolderBinding.inflate(LayoutInflater.from(itemView.context))
            // The header binding wraps the same root as the main binding, so the header's title
            // view is looked up inside the freshly inflated row layout.
            standardRowHeaderLayoutBinding = StandardRowHeaderLayoutBinding.bind(binding.getRoot())
            (itemView as ViewGroup).addView(binding.getRoot())
            standardRowHeaderLayoutBinding.getRoot().isFocusable = false
            binding.listEntryContainer.isFocusable = false
            binding.listViewHorizontal.setHasFixedSize(true)
            binding.listViewHorizontal.isNestedScrollingEnabled = false
            // Span count 1 with horizontal orientation lays the people out in a single scrolling
            // row.
            val manager = GridLayoutManager(itemView.context, 1, GridLayoutManager.HORIZONTAL, false)
            binding.listViewHorizontal.layoutManager = manager
        }
    }

    private fun validateRowEntry(): Boolean {
        return entryVm.isRowEntryValid()
    }
}
