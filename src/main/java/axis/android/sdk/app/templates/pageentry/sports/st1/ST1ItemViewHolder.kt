/*
 * Shows one ST1 sports item in a list row: its image, title, badge, tablet-only extra info, and a
 * live event status. bind stores the element and fills the views; a null element or one of another
 * type clears the row. updateEventState is also the callback of an EventStateUpdater tied to the
 * lifecycle, so the badge and time are refreshed as the event state changes. Clicks are first
 * reported through ClickEventHelper and then passed to the config helper's item listener.
 */
package axis.android.sdk.app.templates.pageentry.sports.st1

import androidx.lifecycle.Lifecycle

import axis.android.sdk.app.databinding.St1ListItemBinding
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.client.templates.pageentry.base.viewholder.ListItemSummaryViewHolder
import axis.android.sdk.client.templates.pageentry.events.EventStateUpdater
import axis.android.sdk.client.templates.pageentry.sports.st1.ST1ListItemRowElement
import axis.android.sdk.dr.ClickedItemUiHelper
import axis.android.sdk.dr.analytics.helper.ClickEventHelper
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.setTextWithVisibility
import axis.android.sdk.uicomponents.extension.show

class ST1ItemViewHolder(
    private val binding: St1ListItemBinding,
    listItemConfigHelper: ListItemConfigHelper,
    lifecycle: Lifecycle,
    contentActions: ContentActions,
) : ListItemSummaryViewHolder(binding.root, listItemConfigHelper) {
    private val clickEventHelper = ClickEventHelper(contentActions)
    /**
     * A getter, so every access builds a new helper using the bindingAdapterPosition current at
     * click time rather than at construction.
     */
    private val clickedItemAnalyticsUiHelper get() = ClickedItemUiHelper(
        itemView.context,
        bindingAdapterPosition,
        listItemConfigHelper.getFixedRowPosition(),
    )
    /**
     * Passes updateEventState as the refresh callback; startUpdate and cancel on this updater
     * drive those repeated calls.
     */
    private val eventUpdater = EventStateUpdater(lifecycle, ::updateEventState)

    private var item: ST1ListItemRowElement? = null

    init {
        // Sizing is requested once, because the image type and item width come from the shared
        // config helper and stay the same for every item.
        binding.imgContainer.requestAspectSizing(
            listItemConfigHelper.imageType,
            listItemConfigHelper.calculatedItemWidth,
        )
    }

    override fun bind(listItemRowElement: ListItemRowElement?) {
        // A safe cast, so a non-ST1 element is treated like null and the row is cleared.
        val element = listItemRowElement as? ST1ListItemRowElement
        item = element

        if (element != null) {
            bindImage(element)
            bindClickListener(element)
            bindLabels(element)
            updateEventState()
        } else {
            clearView()
        }
    }

    private fun bindImage(listItemRowElement: ListItemRowElement) {
        binding.imgContainer.loadImage(
            listItemRowElement.images,
            listItemConfigHelper.imageType,
            listItemConfigHelper.calculatedItemWidth,
        )
    }

    private fun bindClickListener(item: ListItemRowElement) {
        // Without a configured listener the click listener is set to null, so a recycled row keeps
        // no listener bound to an earlier item.
        listItemConfigHelper.itemClickListener?.let { onClickListener ->
            itemView.setOnClickListener {
                // Tracking runs before the item listener is called, so the click is recorded even
                // if the listener then navigates away.
                clickEventHelper.trackItemClicked(
                    listItemConfigHelper,
                    clickedItemAnalyticsUiHelper,
                    item.itemSummary,
                )
                onClickListener.call(item.itemSummary)
            }
        } ?: itemView.setOnClickListener(null)
    }

    private fun bindLabels(item: ST1ListItemRowElement) {
        binding.title.setTextWithVisibility(item.itemSummary.title)
        binding.badge.setTextWithVisibility(item.itemSummary.badge)

        // Extra info is shown only on tablets; on phones it is hidden even when a value exists.
        if (UiUtils.isTablet(itemView.context)) {
            binding.additionalInfo.setTextWithVisibility(item.additionalInfo)
        } else {
            binding.additionalInfo.hide()
        }
    }

    private fun clearView() {
        itemView.setOnClickListener(null)
        binding.imgContainer.clear()
        // Cancelling stops further state refreshes for the item that was shown here before.
        eventUpdater.cancel()
        binding.statusBadge.hide()
    }

    fun updateEventState() {
        // Returns early when the item has no event state provider or state, leaving the badge and
        // time untouched.
        val eventState = item?.sportsEventStateProvider?.eventState ?: return
        binding.statusBadge.show()
        binding.statusBadge.setData(eventState.badgeData)
        binding.time.setTextWithVisibility(item?.datetime)
        // Starts the updater for this state; it will call updateEventState again when the state
        // needs refreshing.
        eventUpdater.startUpdate(eventState)
    }
}
