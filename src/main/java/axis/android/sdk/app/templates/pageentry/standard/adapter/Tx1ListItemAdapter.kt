/*
 * Adapter for Tx1 rows that keeps the behaviour of ListRowItemAdapter and changes only how each
 * row's view holder is built.
 */
package axis.android.sdk.app.templates.pageentry.standard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import axis.android.sdk.app.templates.pageentry.standard.viewholder.Tx1ListItemSummaryViewHolder
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.templates.pageentry.base.adapter.ListRowItemAdapter
import axis.android.sdk.client.templates.pageentry.base.viewholder.ListItemSummaryViewHolder
import axis.android.sdk.service.model.ItemList

class Tx1ListItemAdapter(fragment: Fragment, itemList: ItemList, listItemConfigHelper: ListItemConfigHelper, contentActions: ContentActions) :
        ListRowItemAdapter(fragment, itemList, listItemConfigHelper, contentActions) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ListItemSummaryViewHolder {
        // Inflates the helper's itemResourceId layout with the parent, so the root's layout params
        // are resolved, but without attaching it. The view is wrapped in a
        // Tx1ListItemSummaryViewHolder, and viewType is ignored, so every row gets the same
        // layout.
        return Tx1ListItemSummaryViewHolder(LayoutInflater.from(viewGroup.context).inflate(listItemConfigHelper.itemResourceId, viewGroup, false),
                listItemConfigHelper, contentActions)
    }
}
