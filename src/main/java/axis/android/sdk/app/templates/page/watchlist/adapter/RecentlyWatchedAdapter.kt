/*
 * Supplies the recently watched rows of the watch list page. The base row adapter gets the
 * fragment's context. Each row gets a RecentlyWatchedViewHolder that shares the same fragment and
 * content actions. The row count comes straight from the item list.
 */
package axis.android.sdk.app.templates.page.watchlist.adapter

import android.view.View

import androidx.fragment.app.Fragment

import axis.android.sdk.app.templates.page.watchlist.viewholder.RecentlyWatchedViewHolder
import axis.android.sdk.app.templates.pageentry.base.adapter.BaseListRowItemAdapter
import axis.android.sdk.app.templates.pageentry.base.viewholder.BaseListItemSummaryViewHolder
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.service.model.ItemList

class RecentlyWatchedAdapter(
    private val fragment: Fragment, itemList: ItemList?,
    listItemConfigHelper: ListItemConfigHelper?, private val contentActions: ContentActions
) : BaseListRowItemAdapter(
    fragment.requireContext(),
    itemList, listItemConfigHelper, contentActions
) {
    override fun createViewHolder(
        itemView: View, listItemConfigHelper: ListItemConfigHelper, viewType: Int
    ): BaseListItemSummaryViewHolder {
        return RecentlyWatchedViewHolder(fragment, itemView, listItemConfigHelper, contentActions)
    }

    /**
     * The count follows the list's items, not its size field, which the fragment checks to decide
     * visibility.
     */
    override fun getItemCount(): Int {
        return itemList.items.size
    }
}
