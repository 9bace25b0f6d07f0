/*
 * Binds a sports hero row from an SHC1Entry, reading from the entry's page item: images first,
 * then text metadata and tags, then the share click. A missing item or image set ends that step
 * early without touching its views. Tags go through one helper built per holder over the metadata
 * and tags views.
 */
package axis.android.sdk.app.templates.pageentry.sports

import axis.android.sdk.app.databinding.Shc1ViewHolderBinding
import axis.android.sdk.client.base.largelist.BaseLargeListEntryViewHolder
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryContext
import axis.android.sdk.client.ui.pageentry.sports.SHC1Entry
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.uicomponents.extension.getScreenWidth
import axis.android.sdk.uicomponents.extension.isTablet
import axis.android.sdk.uicomponents.extension.setTextWithVisibility

/**
 * SHC1 View Holder used along with[SHC1Entry] for item binding/construction
 *
 */
class SHC1ViewHolder(
    private val binding: Shc1ViewHolderBinding,
    private val listContext: LargeListEntryContext
) : BaseLargeListEntryViewHolder(binding.root) {

    /**
     * Built once per holder and reused on every bind.
     */
    private val tagsHelper = SportsHeroTagsHelper(binding.metadata, binding.tags)

    override fun bind(entry: LargeListEntry) {
        if (entry is SHC1Entry) {
            bindImages(entry)
            bindMetadata(entry)
            bindClickListeners()
        }
    }

    private fun bindMetadata(entry: SHC1Entry) {
        val item = entry.page.item ?: return
        binding.badge.setTextWithVisibility(item.badge)
        binding.title.setTextWithVisibility(item.title)
        binding.tagline.setTextWithVisibility(item.tagline)
        // The short description is set only on tablets; on phones the description view keeps its
        // layout state.
        if (itemView.context.isTablet()) {
            binding.description.setTextWithVisibility(item.shortDescription)
        }
        tagsHelper.bindTags(entry.tags)
    }

    private fun bindImages(entry: LargeListEntry) {
        // The page is read from the base entry type, so this needs no SHC1Entry cast.
        val item = entry.page.item ?: return
        val images = item.images ?: return
        // The wallpaper is sized to the full screen width; the logo gets no width.
        val screenWidth = getScreenWidth(itemView.context)
        binding.imgContainer.loadImage(images, ImageType.fromString("wallpaper"), screenWidth)
        binding.logoContainer.loadImage(images, ImageType.fromString(ImageType.LOGO))
    }

    private fun bindClickListeners() {
        // The share action gets only this view's context, not the entry.
        binding.share.setOnClickListener { listContext.onShareClick(itemView.context) }
    }
}
