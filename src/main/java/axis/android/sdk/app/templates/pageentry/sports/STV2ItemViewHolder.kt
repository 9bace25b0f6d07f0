/*
 * Binds an item summary into an event-style row with a tile image, texts, a first-row top margin,
 * a click-through and live event state. updateEventState reads the state from the entry's
 * provider, shows its time label and badge, and passes the state to EventStateUpdater. That
 * updater was built with the lifecycle and a callback back into updateEventState, so scheduled
 * refreshes come back through the same method.
 */
package axis.android.sdk.app.templates.pageentry.sports

import androidx.lifecycle.Lifecycle

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.Stv2ItemViewHolderBinding
import axis.android.sdk.client.base.largelist.BaseLargeListEntryViewHolder
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryContext
import axis.android.sdk.client.base.largelist.LargeListItemSummary
import axis.android.sdk.client.templates.pageentry.events.EventStateUpdater
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.extension.getDimensionPx
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.isWideScreen
import axis.android.sdk.uicomponents.extension.setTextWithVisibility
import axis.android.sdk.uicomponents.extension.updateMargin

class STV2ItemViewHolder(
    private val binding: Stv2ItemViewHolderBinding,
    private val listItemContext: LargeListEntryContext,
    lifecycle: Lifecycle
) : BaseLargeListEntryViewHolder(binding.root) {

    private lateinit var entry: LargeListItemSummary
    /**
     * The callback re-enters updateEventState. Updates are started only from inside that method,
     * after entry has been assigned.
     */
    private val eventUpdater = EventStateUpdater(lifecycle, { updateEventState() })

    override fun bind(entry: LargeListEntry) {
        // Entries of other types are ignored, so the row keeps its previous contents.
        if (entry !is LargeListItemSummary) return

        this.entry = entry

        bindImage(entry.itemSummary)
        bindTexts(entry)
        bindTopPadding(entry)

        itemView.setOnClickListener {
            listItemContext.onItemClick(entry)
        }

        // Event state is applied last, once the entry field and texts are in place.
        updateEventState()
    }

    private fun bindTexts(entry: LargeListItemSummary) {
        entry.itemSummary.apply {
            binding.title.setTextWithVisibility(title)
            binding.additionalInfo.setTextWithVisibility(entry.additionalData)
            binding.badge.setTextWithVisibility(this.badge)

            // The tagline appears only on wide screens; elsewhere it is hidden explicitly so a
            // recycled row does not show an old tagline.
            if (itemView.context.isWideScreen()) {
                binding.tagline.setTextWithVisibility(this.tagline)
            } else {
                binding.tagline.hide()
            }
        }
    }

    private fun bindImage(itemSummary: ItemSummary) {
        val tileWidth = itemView.context.getDimensionPx(R.dimen.stv2_image_width)
        binding.imgContainer.loadImage(itemSummary.images, ImageType.fromString("tile"), tileWidth)
    }

    private fun bindTopPadding(entry: LargeListItemSummary) {
        // Only the STV2 template adjusts the margin; for other templates the method returns
        // without touching it.
        if (PageEntryTemplate.fromString(entry.pageEntry.template) != PageEntryTemplate.STV2) return
        val firstItem = entry.pageEntry.list.items.firstOrNull() ?: return
        // Matches by id against the first item of the page entry's list. That row gets
        // stv2_first_row_margin_top and every other row gets 0, which resets recycled rows.
        val isFirstItem = firstItem.id == entry.itemSummary.id
        val topMargin = if (isFirstItem) itemView.context.getDimensionPx(R.dimen.stv2_first_row_margin_top) else 0
        itemView.updateMargin(top = topMargin)
    }

    fun updateEventState() {
        // With no provider or no state, the time and badge keep their old values and no update is
        // scheduled.
        entry.eventStateProvider?.getEventState()?.let { eventState ->
            binding.time.setTextWithVisibility(eventState.datetimeLabel)
            binding.statusBadge.setData(eventState.badgeData)
            eventUpdater.startUpdate(eventState)
        }
    }
}
