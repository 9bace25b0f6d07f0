/*
 * Supplies the ST1 item rows for a sports list. It reuses the base list adapter for data and
 * binding and only chooses the view holder. Each created holder gets the ST1 item layout, the
 * shared config helper, the fragment's lifecycle for live event updates, and ContentActions for
 * click tracking.
 */
package axis.android.sdk.app.templates.pageentry.sports.st1

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import axis.android.sdk.app.databinding.St1ListItemBinding
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.client.templates.pageentry.base.adapter.ListRowItemAdapter
import axis.android.sdk.client.templates.pageentry.base.viewholder.ListItemSummaryViewHolder
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary

class ST1ListRowItemAdapter(
    fragment: Fragment,
    itemList: ItemList,
    listItemConfigHelper: ListItemConfigHelper,
    contentActions: ContentActions,
    elementFactory: (ItemSummary) -> ListItemRowElement,
) : ListRowItemAdapter(fragment, itemList, listItemConfigHelper, contentActions, elementFactory) {
    /**
     * Captured once from the fragment, so every holder's event updater follows the same lifecycle.
     */
    private val lifecycle = fragment.lifecycle

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ListItemSummaryViewHolder {
        // attachToParent is false because the RecyclerView adds item views to its parent itself.
        val binding = St1ListItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ST1ItemViewHolder(
            binding,
            listItemConfigHelper,
            lifecycle,
            contentActions,
        )
    }
}
