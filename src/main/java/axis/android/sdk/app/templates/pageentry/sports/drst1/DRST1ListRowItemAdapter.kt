/*
 * Supplies DRST1ItemViewHolder rows to the shared list-row adapter, handing the item data and the
 * element factory to ListRowItemAdapter.
 */
package axis.android.sdk.app.templates.pageentry.sports.drst1

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import axis.android.sdk.app.databinding.Drst1ListItemBinding
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.client.templates.pageentry.base.adapter.ListRowItemAdapter
import axis.android.sdk.client.templates.pageentry.base.viewholder.ListItemSummaryViewHolder
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary

class DRST1ListRowItemAdapter(
        fragment: Fragment,
        itemList: ItemList,
        listItemConfigHelper: ListItemConfigHelper,
        contentActions: ContentActions,
        elementFactory: (ItemSummary) -> ListItemRowElement
) : ListRowItemAdapter(fragment, itemList, listItemConfigHelper, contentActions, elementFactory) {
    /**
     * Read once from the fragment and shared by every holder; each holder observes it for
     * ON_RESUME and ties its EventStateUpdater to it.
     */
    private val lifecycle: Lifecycle = fragment.lifecycle

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ListItemSummaryViewHolder {
        // viewType is not consulted, so every row gets the same holder type; attachToParent is
        // false because the list attaches the view itself.
        return DRST1ItemViewHolder(Drst1ListItemBinding.inflate(LayoutInflater.from(viewGroup.context),
                viewGroup,
                false),
                listItemConfigHelper,
                lifecycle,
                contentActions
        )
    }
}
