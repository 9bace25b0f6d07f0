/*
 * Hosts legacy page-entry rows inside a large list. Each new bind clears the container view,
 * builds a page-entry view holder chosen by the entry's template and binds it at once. PB_4 and
 * TB_4 templates get a branded-image holder whose layout is inflated into the container. Every
 * other template gets a standard list-entry holder built over the container itself. The last bound
 * entry is remembered, so binding an equal entry again does nothing.
 */
package axis.android.sdk.app.templates.pageentry.sports

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import axis.android.sdk.app.databinding.BrandedImageViewHolderBinding
import axis.android.sdk.app.templates.pageentry.branded.viewholder.BrandedImageVh
import axis.android.sdk.app.templates.pageentry.branded.viewmodel.BrandedImageViewModel
import axis.android.sdk.app.templates.pageentry.factories.util.ListConfigUtil
import axis.android.sdk.app.templates.pageentry.standard.viewholder.ListEntryViewHolder
import axis.android.sdk.client.base.largelist.BaseLargeListEntryViewHolder
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.databinding.EmptyHolderContainerBinding
import axis.android.sdk.client.player.util.PlayerUtils
import axis.android.sdk.app.templates.pageentry.RowType
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate

/**
 * ViewHolder for list entries that instantiates the matching [BasePageEntryViewHolder] directly.
 */
class DefaultLegacyListViewHolder(
        binding: EmptyHolderContainerBinding,
        private val contentActions: ContentActions,
        private val fragment: Fragment,
) : BaseLargeListEntryViewHolder(binding.root) {

    /**
     * Entry the current child views were built for; null until the first bind.
     */
    private var entry: LargeListEntry? = null

    override fun bind(entry: LargeListEntry) {
        // Comparison uses equals, so an entry equal to the current one keeps the existing views
        // and holder, while a different one replaces them.
        if (entry != this.entry) {
            (itemView as ViewGroup).removeAllViews()
            this.entry = entry
            createLegacyViewHolder(entry).bindPageEntry()
        }
    }

    private fun createLegacyViewHolder(entry: LargeListEntry): BasePageEntryViewHolder<*> {
        val template = PageEntryTemplate.fromString(entry.pageEntry.template)

        return when(template){
            PageEntryTemplate.PB_4, PageEntryTemplate.TB_4 ->
                createLegacyBrandedViewHolder(template, entry)
            else ->
                createLegacyListViewHolder(template, entry)
        }
    }

    /**
     * The standard path reads list config for RowType.STANDARD and gives the view model a playback
     * helper built from the same content actions.
     */
    private fun createLegacyListViewHolder(template: PageEntryTemplate, entry: LargeListEntry) =
            ListEntryViewHolder(
                    itemView as ViewGroup,
                    fragment,
                    ListEntryViewModel(
                            entry.page,
                            entry.pageEntry,
                            ListConfigUtil.getListConfigHelper(itemView.context, RowType.STANDARD, template),
                            contentActions,
                            PlayerUtils.createPlaybackHelper(itemView.context, contentActions),
                            false
                    ),
                    true)

    private fun createLegacyBrandedViewHolder(template: PageEntryTemplate,
                                              entry: LargeListEntry): BasePageEntryViewHolder<*> {
        // Passing true for attachToParent adds the branded layout to the container immediately, so
        // no separate addView is needed.
        val binding = BrandedImageViewHolderBinding.inflate(LayoutInflater.from(itemView.context),
                itemView as ViewGroup, true)
        return BrandedImageVh(
                binding,
                fragment,
                BrandedImageViewModel(
                        entry.page,
                        entry.pageEntry,
                        ListConfigUtil.getListConfigHelper(itemView.context, RowType.BRANDED, template),
                        contentActions
                ))
    }
}
