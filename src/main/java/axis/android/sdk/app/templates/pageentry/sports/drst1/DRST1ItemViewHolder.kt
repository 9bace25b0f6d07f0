/*
 * Binds one DRST1 list item, with its image, event badge, title and event time, and keeps its
 * event state current. bind stores the row element, then sets the image, click handling and badge,
 * and calls updateEventState. updateEventState redraws the badge, title and time and restarts the
 * EventStateUpdater. The updater's callback and ON_RESUME from the observed lifecycle both call
 * updateEventState again. clearView cancels the updater when the element is not a
 * DRST1ListItemRowElement.
 */
package axis.android.sdk.app.templates.pageentry.sports.drst1

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import axis.android.sdk.app.databinding.Drst1ListItemBinding
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.client.templates.pageentry.base.viewholder.ListItemSummaryViewHolder
import axis.android.sdk.client.templates.pageentry.events.EventStateUpdater
import axis.android.sdk.client.templates.pageentry.sports.drst1.DRST1ListItemRowElement
import axis.android.sdk.dr.ClickedItemUiHelper
import axis.android.sdk.dr.analytics.helper.ClickEventHelper
import axis.android.sdk.dr.extensions.eventBadge
import axis.android.sdk.dr.extensions.getEventDateTime
import axis.android.sdk.dr.ui.composable.createEventBadge
import axis.android.sdk.uicomponents.extension.setTextWithVisibility

class DRST1ItemViewHolder(
        private val binding: Drst1ListItemBinding,
        listItemConfigHelper: ListItemConfigHelper,
        lifecycle: Lifecycle,
        contentActions: ContentActions
) : ListItemSummaryViewHolder(binding.root, listItemConfigHelper), LifecycleEventObserver {
    /**
     * Holds the last bound element, or null after a non-DRST1 element was bound; updateEventState
     * reads it.
     */
    private var item: DRST1ListItemRowElement? = null
    private val eventUpdater: EventStateUpdater = EventStateUpdater(lifecycle) {
        updateEventState()
    }
    private val clickEventHelper = ClickEventHelper(contentActions)
    /**
     * A new helper is built on every access, so a click records the adapter position at click time
     * rather than at bind time.
     */
    private val clickedItemAnalyticsUiHelper: ClickedItemUiHelper
        get() = ClickedItemUiHelper(itemView.context,
                bindingAdapterPosition,
                listItemConfigHelper.fixedRowPosition)

    init {
        // Registers this holder for lifecycle events so that onStateChanged can refresh the event
        // state on resume.
        lifecycle.addObserver(this)
        binding.imgContainer.requestAspectSizing(listItemConfigHelper.imageType, listItemConfigHelper.calculatedItemWidth)
        this.contentActions = contentActions
    }

    override fun bind(listItemRowElement: ListItemRowElement?) {
        // A safe cast: null or any other element type leaves item null and clears the view.
        this.item = listItemRowElement as? DRST1ListItemRowElement
        if (item == null) {
            clearView()
        } else {
            bindImage(listItemRowElement as ListItemRowElement)
            bindClickListener(listItemRowElement as ListItemRowElement)
            binding.eventComposeView.createEventBadge(listItemRowElement.itemSummary.eventBadge)
            updateEventState()
        }
    }

    private fun bindImage(listItemRowElement: ListItemRowElement) {
        binding.imgContainer.loadImage(listItemRowElement.images,
                listItemConfigHelper.imageType,
                listItemConfigHelper.calculatedItemWidth)
    }

    private fun bindClickListener(item: ListItemRowElement) {
        val itemClickListener = listItemConfigHelper.itemClickListener
        // When no listener is configured, the click handler is removed, so a recycled view keeps
        // no handler from an earlier item.
        if (itemClickListener != null) {
            itemView.setOnClickListener {
                clickEventHelper.trackItemClicked(listItemConfigHelper, clickedItemAnalyticsUiHelper, item.itemSummary)
                itemClickListener.call(item.itemSummary)
            }
        } else {
            itemView.setOnClickListener(null)
        }
    }

    private fun clearView() {
        itemView.setOnClickListener(null)
        binding.imgContainer.clear()
        eventUpdater.cancel()
    }

    internal fun updateEventState() {
        // Nothing is redrawn and no update starts unless there is an item, a provider and an event
        // state; the title and time are set only on this path.
        item?.sportsEventStateProvider?.eventState?.let {
            item?.let {
                binding.eventComposeView.createEventBadge(it.itemSummary.eventBadge)
            }
            // Passes the current state to the updater, whose callback calls this method again.
            eventUpdater.startUpdate(it)
            binding.title.text = item?.itemSummary?.title
            binding.time.setTextWithVisibility(
                    item?.itemSummary?.getEventDateTime(
                            "d. MMM HH:mm",
                            "HH:mm"
                    )
            )
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            updateEventState()
        }
    }
}
