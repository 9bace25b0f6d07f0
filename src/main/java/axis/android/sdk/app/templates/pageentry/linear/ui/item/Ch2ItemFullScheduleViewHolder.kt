/*
 * Shows a fixed-size tile for a full schedule entry in a RecyclerView. The container is sized once
 * when the holder is created. bind stores the item and tints the background from the item's theme,
 * and a tap passes the stored item to the supplied listener.
 */
package axis.android.sdk.app.templates.pageentry.linear.ui.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.util.ThemeUtils
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Theme

/**
 * View holder for the full schedule tile
 */
class Ch2ItemFullScheduleViewHolder(itemView: View,
                                    listItemConfigHelper: ListItemConfigHelper,
                                    private val clickListener: (ItemSummary) -> Unit)
    : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    /**
     * Set by bind; onClick reads it, so bind must run before any click is handled.
     */
    private lateinit var itemSummary: ItemSummary

    init {
        val fullContainer = itemView.findViewById<View>(R.id.viewFullContainer)
        fullContainer.layoutParams.width = listItemConfigHelper.calculatedItemWidth
        // Height follows the TILE image aspect for the calculated width, so every tile built with
        // the same helper gets the same size whatever its item.
        fullContainer.layoutParams.height =
                PageUiUtils.getAspectHeight(ImageType.fromString(ImageType.TILE), listItemConfigHelper.calculatedItemWidth)
        fullContainer.setOnClickListener(this)
    }

    fun bind(itemSummary: ItemSummary) {
        this.itemSummary = itemSummary
        bindBackground()
    }

    override fun onClick(view: View) {
        // NO_POSITION means the holder is no longer tied to an adapter row, so the click is
        // dropped.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            clickListener.invoke(itemSummary)
        }
    }

    private fun bindBackground() {
        val themes = itemSummary.themes
        // When themes are missing or hold no primary BACKGROUND colour, the background view is
        // left as it was.
        if (themes != null) {
            val primaryColor = ThemeUtils.getPrimaryColor(themes, Theme.TypeEnum.BACKGROUND)
            if (primaryColor != null) {
                PageUiUtils.setBackgroundThemeColor(itemView.findViewById<View>(R.id.backgroundHolder), primaryColor)
            }
        }
    }
}
