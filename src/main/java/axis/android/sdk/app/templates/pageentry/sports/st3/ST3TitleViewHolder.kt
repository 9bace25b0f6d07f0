/*
 * Binds a section title and tagline, and forwards clicks on the title to the list context along
 * with the entry's link. A rebind is skipped when the new entry equals the current one, so text
 * and padding change only for a different entry. Top padding depends on the entry's hasTopMargin
 * flag.
 */
package axis.android.sdk.app.templates.pageentry.sports.st3

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.SportsTitleViewHolderBinding
import axis.android.sdk.client.base.largelist.BaseLargeListEntryViewHolder
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryContext
import axis.android.sdk.client.ui.pageentry.sports.st3.ST3TitleEntry
import axis.android.sdk.uicomponents.extension.getDimensionPx
import axis.android.sdk.uicomponents.extension.setTextWithVisibility
import axis.android.sdk.uicomponents.extension.updatePadding

class ST3TitleViewHolder(
    private val binding: SportsTitleViewHolderBinding,
    private val listItemContext: LargeListEntryContext
) : BaseLargeListEntryViewHolder(binding.root) {

    /**
     * This stays null until the first matching bind, so an earlier click passes a null link.
     */
    private var entry: ST3TitleEntry? = null

    init {
        binding.txtRowTitle.setOnClickListener {
            listItemContext.onTitleClick(entry?.link)
        }
    }

    override fun bind(entry: LargeListEntry) {
        // The comparison uses equals, so binding an equal entry again does no view work.
        if (entry is ST3TitleEntry && entry != this.entry) {
            this.entry = entry
            bindText(entry)
            updateTopMargin(entry)
        }
    }

    private fun bindText(entry: ST3TitleEntry) {
        binding.txtRowTitle.setTextWithVisibility(entry.title)
        binding.txtRowCustomTagLine.setTextWithVisibility(entry.tagline)
    }

    private fun updateTopMargin(entry: ST3TitleEntry) {
        // Padding is set to 0 in the other case, not left alone, which clears padding left by a
        // previous entry when the holder is reused.
        val topOffset = if (entry.hasTopMargin)
            itemView.context.getDimensionPx(R.dimen.st3_row_title_bottom_margin)
        else
            0
        binding.root.updatePadding(top = topOffset)
    }
}
