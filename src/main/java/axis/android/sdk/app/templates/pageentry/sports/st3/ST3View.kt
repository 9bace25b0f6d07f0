/*
 * A tile view for one list item. It inflates its layout into itself and binds the image, title,
 * badge and optional extra info, then shows event state. The image width comes from the screen
 * width and the column count. The EventStateUpdater is given updateEventState as its callback, and
 * updateEventState passes each new state back to startUpdate, so later refreshes use the same path
 * as the first bind.
 */
package axis.android.sdk.app.templates.pageentry.sports.st3

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.St3ItemViewBinding
import axis.android.sdk.client.base.largelist.LargeListEntryContext
import axis.android.sdk.client.base.largelist.LargeListItemSummary
import axis.android.sdk.client.templates.pageentry.events.EventStateUpdater
import axis.android.sdk.client.ui.pageentry.sports.EventState
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.extension.getScreenWidth
import axis.android.sdk.uicomponents.extension.setTextWithVisibility

class ST3View(
    context: Context,
    private val listContext: LargeListEntryContext,
    lifecycle: Lifecycle,
) : FrameLayout(context) {
    /**
     * Set by bind. updateEventState reads it, and the updater is only started from there, after
     * this is set.
     */
    private lateinit var item: LargeListItemSummary
    private val eventUpdater = EventStateUpdater(lifecycle, { updateEventState() })
    private val binding = St3ItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(listItemSummary: LargeListItemSummary, columnsCount: Int) {
        item = listItemSummary
        // The listener is replaced on every bind so that a click reports the item currently shown.
        setOnClickListener { listContext.onItemClick(listItemSummary) }
        with(listItemSummary.itemSummary) {
            bindImage(this, columnsCount)
            binding.title.setTextWithVisibility(title)
            binding.badge.setTextWithVisibility(badge)
            // additionalInfo is nullable in the binding, so this text is set only when that view
            // exists in the inflated layout.
            binding.additionalInfo?.setTextWithVisibility(listItemSummary.additionalData)
        }
        // Runs after the text is bound. It does nothing when the item has no event state provider
        // or state.
        updateEventState()
    }

    private fun bindImage(item: ItemSummary, columnsCount: Int) {
        val imageWidth = calculateImageWidth(columnsCount)
        binding.imgContainer.loadImage(item.images, ImageType.fromString("tile"), imageWidth)
    }

    /**
     * For example, a 1080 px screen, 16 px outer padding (32 in total) and 3 columns give (1080 -
     * 32) / 3 = 349 with integer division. With an 8 px margin (16 in total) the width is 349 - 16
     * = 333. columnsCount must be non-zero.
     */
    private fun calculateImageWidth(columnsCount: Int): Int {
        val hPadding = context.resources.getDimensionPixelOffset(R.dimen.st3_margin_horizontal) * 2 //Left and right margin
        val hPaddingArt = context.resources.getDimensionPixelOffset(R.dimen.st3_row_outer_padding_horizontal) * 2

        val tileSize = (context.getScreenWidth() - hPaddingArt) / columnsCount
        return tileSize - hPadding
    }

    internal fun updateEventState() {
        item.eventStateProvider?.eventState?.also { state: EventState ->
            binding.time.setTextWithVisibility(state.datetimeLabel)
            binding.statusBadge.setData(state.badgeData)
            // Passes the state just shown to the updater, which later calls updateEventState
            // again.
            eventUpdater.startUpdate(state)
        }
    }
}
