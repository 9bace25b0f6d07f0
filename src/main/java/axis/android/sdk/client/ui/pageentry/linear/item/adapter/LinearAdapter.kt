/*
 * Adapter of a linear row that draws two kinds of card. Programme cards are shared by the channel
 * schedule and programme guide item types, and a closing card opens the channel's full schedule.
 * The view type is chosen by item class, and programme holders are inflated from the list
 * configuration's item layout. Each new programme holder is handed to the linear context before
 * its first bind.
 */
package axis.android.sdk.client.ui.pageentry.linear.item.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.ui.pageentry.linear.LinearContext
import axis.android.sdk.client.ui.pageentry.linear.item.adapter.delegate.Ch2ScheduleItem
import axis.android.sdk.client.ui.pageentry.linear.item.adapter.delegate.Epg3ScheduleItem
import axis.android.sdk.client.ui.pageentry.linear.item.adapter.delegate.ViewFullScheduleItem
import axis.android.sdk.client.ui.pageentry.linear.item.viewholder.BaseLinearItemSummaryViewHolder
import axis.android.sdk.client.ui.pageentry.linear.item.viewholder.CurrentTimeProvider
import axis.android.sdk.uicomponents.R
import axis.android.sdk.uicomponents.adapter.diffutil.AsyncDiffUtilDelegationAdapter

/** Cards of a linear row: programmes, and the card opening the channel's full schedule. */
class LinearListItemAdapter(
    private val listItemConfigHelper: ListItemConfigHelper,
    private val currentTimeProvider: CurrentTimeProvider,
    private val linearContext: LinearContext
) : AsyncDiffUtilDelegationAdapter() {

    /**
     * Any item that isn't the full schedule card counts as a programme card, so an item of another
     * class also gets a programme holder.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] is ViewFullScheduleItem) TYPE_FULL else TYPE_SCHEDULE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_FULL) {
            FullScheduleViewHolder(inflater.inflate(R.layout.ch2_list_item_full_schedule, parent, false))
        } else {
            // Every new programme holder is passed to the linear context once, at creation, before
            // it is ever bound.
            BaseLinearItemSummaryViewHolder(inflater.inflate(listItemConfigHelper.itemResourceId, parent, false),
                listItemConfigHelper, currentTimeProvider).also { linearContext.setupItemViewHolder(it) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An item whose class matches no branch is left unbound. The casts hold because
        // getItemViewType gave these items the programme holder.
        when (val item = items[position]) {
            is Ch2ScheduleItem -> (holder as BaseLinearItemSummaryViewHolder).bind(item.linearUiModel)
            is Epg3ScheduleItem -> (holder as BaseLinearItemSummaryViewHolder).bind(item.linearUiModel)
            is ViewFullScheduleItem -> holder.itemView.setOnClickListener {
                // Passes the channel summary to the configured item click listener; with no
                // listener set, the click does nothing.
                listItemConfigHelper.itemClickListener?.call(item.itemSummary)
            }
        }
    }

    private class FullScheduleViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        const val TYPE_SCHEDULE = 0
        const val TYPE_FULL = 1
    }
}
