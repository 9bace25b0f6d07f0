/*
 * Connects a linear list entry's view holder and view model to the LinearContext callbacks. Item
 * taps go to the helper's schedule click listener, row-title taps request the full schedule, and
 * each return to the idle scroll state fires the entry event.
 */
package axis.android.sdk.app.templates.pageentry.linear

import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.templates.page.channeldetail.ChannelDetailFragment
import axis.android.sdk.client.ui.pageentry.linear.LinearContext
import axis.android.sdk.client.ui.pageentry.linear.entry.viewmodel.BaseLinearEntryViewModel
import axis.android.sdk.client.ui.pageentry.linear.item.viewholder.BaseLinearItemSummaryViewHolder

class AppLinearContext(
    private val viewHolder: LinearListEntryViewHolder,
    private val viewModel: BaseLinearEntryViewModel
) : LinearContext {

    private val listItemConfigHelper = viewModel.listItemConfigHelper

    override fun setupItemViewHolder(viewHolder: BaseLinearItemSummaryViewHolder) {
        viewHolder.itemView.setOnClickListener {
            // The listener is read at click time, so one installed later by the view holder still
            // applies; while it is null a tap does nothing.
            listItemConfigHelper.scheduleClickListener?.call(viewHolder.linearUiModel)
        }
    }

    /**
     * Returns true only when a ChannelDetailFragment did the scrolling, so the caller can tell
     * whether the request was handled.
     */
    override fun scrollToTopIfNecessary(): Boolean = when (val fragment = viewHolder.pageFragment) {
        is ChannelDetailFragment -> {
            fragment.scrollToTop()
            true
        }
        else -> false
    }

    override fun setupEntryViewHolder() {
        viewHolder.setRowTitleClickListener { viewModel.onFullScheduleClicked() }
    }

    override fun setupEntryInteractedListener() {
        viewHolder.listEntryView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.triggerEntryEvent()
                }
            }
        })
    }

    override fun setupFocusListeners() = Unit
}
