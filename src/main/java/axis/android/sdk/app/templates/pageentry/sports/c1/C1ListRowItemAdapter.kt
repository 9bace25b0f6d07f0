/*
 * Feeds the C1 entry's page list to the base ListRowItemAdapter and supplies a C1ItemViewHolder
 * for every row, so each item shares the entry's sizing and display settings.
 */
package axis.android.sdk.app.templates.pageentry.sports.c1

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import axis.android.sdk.app.databinding.C1ListItemBinding
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.templates.pageentry.base.adapter.ListRowItemAdapter
import axis.android.sdk.client.templates.pageentry.base.viewholder.ListItemSummaryViewHolder
import axis.android.sdk.client.ui.pageentry.sports.C1Entry

class C1ListRowItemAdapter(
    fragment: Fragment,
    private val entry: C1Entry,
    listItemConfigHelper: ListItemConfigHelper,
    contentActions: ContentActions
) : ListRowItemAdapter(
    fragment,
    entry.pageEntry.list,
    listItemConfigHelper,
    contentActions
) {
    /**
     * viewType is ignored, so every row uses the same layout; attachToParent is false because the
     * RecyclerView attaches holder views itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ListItemSummaryViewHolder {
        val binding = C1ListItemBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return C1ItemViewHolder(binding, entry, listItemConfigHelper, contentActions)
    }
}
