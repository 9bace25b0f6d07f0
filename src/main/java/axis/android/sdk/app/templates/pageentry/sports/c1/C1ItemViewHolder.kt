/*
 * Renders one C1 list item as a coloured logo circle holding either an image or the item's title,
 * plus title, dates and badge labels. Sizing and circle-crop loading are fixed once in init, as
 * they depend only on the entry, not the item. bind stores the row element, which the click
 * listener reads later to track the click and pass the item summary to the configured listener.
 */
package axis.android.sdk.app.templates.pageentry.sports.c1

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.C1ListItemBinding
import axis.android.sdk.client.base.largelist.entrymapping.helpers.CustomFieldsHelper.ImageBounding.OUTSET
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.client.templates.pageentry.base.viewholder.ListItemSummaryViewHolder
import axis.android.sdk.client.ui.pageentry.sports.C1Entry
import axis.android.sdk.client.ui.pageentry.sports.C1Entry.Size.SMALL
import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.dr.analytics.helper.ClickEventHelper
import axis.android.sdk.dr.ClickedItemUiHelper
import axis.android.sdk.uicomponents.extension.getDimensionPx
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.setTextWithVisibility
import axis.android.sdk.uicomponents.extension.show

class C1ItemViewHolder(
    private val binding: C1ListItemBinding,
    private val entry: C1Entry,
    listItemConfigHelper: ListItemConfigHelper,
    contentActions: ContentActions
) : ListItemSummaryViewHolder(binding.root, listItemConfigHelper) {

    private val clickEventHelper = ClickEventHelper(contentActions)
    /**
     * A getter, so each click builds a new helper with the holder's position at that moment rather
     * than at construction.
     */
    private val clickedItemAnalyticsUiHelper get() = ClickedItemUiHelper(
        itemView.context, bindingAdapterPosition, listItemConfigHelper.fixedRowPosition
    )

    /**
     * Pixel size passed to loadImage: OUTSET uses the circle dimens, any other bounding the image
     * dimens, each with a SMALL variant; e.g. OUTSET with SMALL reads c1_circle_size_small.
     */
    private val imageSize = when (entry.imageBounding) {
        OUTSET -> if (entry.size == SMALL) R.dimen.c1_circle_size_small else R.dimen.c1_circle_size
        else -> if (entry.size == SMALL) R.dimen.c1_image_size_small else R.dimen.c1_image_size
    }.run {
        val context = itemView.context
        context.getDimensionPx(this)
    }

    /**
     * Null until the first bind; a click before then, or on a row without a summary, does nothing.
     */
    private var item: ListItemRowElement? = null

    init {
        binding.imgContainer.scaleType = ImageView.ScaleType.CENTER_INSIDE
        itemView.setOnClickListener {
            val item = item?.itemSummary ?: return@setOnClickListener
            clickEventHelper.trackItemClicked(
                listItemConfigHelper, clickedItemAnalyticsUiHelper, item
            )
            listItemConfigHelper.itemClickListener?.call(item)
        }
        updateSize()
        updateImageBounding()
    }

    /**
     * Items with "SMALL" size have smaller circle and image sizes.
     */
    private fun updateSize() {
        // Non-SMALL items keep the sizes given by the layout.
        if (entry.size != SMALL) return
        val context = itemView.context

        // Reassigning layoutParams makes the view pick up the changed width and height.
        binding.logoContainer.layoutParams = binding.logoContainer.layoutParams.apply {
            val newSize = context.getDimensionPx(R.dimen.c1_circle_size_small)
            width = newSize
            height = newSize
        }

        binding.imgContainer.layoutParams = binding.imgContainer.layoutParams.apply {
            val newSize = context.getDimensionPx(R.dimen.c1_image_size_small)
            width = newSize
            height = newSize
        }
    }

    private fun updateImageBounding() {
        // Only OUTSET items get a loader that circle-crops the image; others keep the default
        // loader.
        if (entry.imageBounding !== OUTSET) return

        binding.imgContainer.setImageLoader(ImageLoader(
            iv = binding.imgContainer, listenerFactory = { it.circleCrop() }
        ))
    }

    override fun bind(listItemRowElement: ListItemRowElement?) {
        // Stored first so the click listener always acts on the latest bound element.
        item = listItemRowElement
        bindLogoContainer(listItemRowElement)
        bindImage(listItemRowElement)
        bindLabels(listItemRowElement)
    }

    private fun bindImage(item: ListItemRowElement?) {
        item ?: return

        val images = item.images
        // A null type means the entry found no usable image, so the logo circle shows the item's
        // title instead.
        val imageType = entry.pickImageType(images)

        val visible = imageType != null
        binding.imgContainer.show(visible)

        if (imageType != null) {
            binding.imgContainer.loadImage(
                images, ImageType.fromString(imageType), imageSize
            )
            binding.logoTitle.hide()
        } else {
            binding.logoTitle.setTextWithVisibility(item.title)
        }
    }

    /**
     * Updates the container appearance based on the item data.
     */
    private fun bindLogoContainer(item: ListItemRowElement?) {
        val container = binding.logoContainer
        // A missing item hides the whole circle, image and fallback title included.
        if (item == null) {
            container.hide()
            return
        }

        // The colour is applied only when the background is a GradientDrawable; any other
        // background is left as it is.
        container.show()
        (container.background as? GradientDrawable)?.setColor(
            entry.getCircleColor(item.itemSummary)
        )
    }

    private fun bindLabels(item: ListItemRowElement?) {
        val content = item?.itemSummary

        // All labels are hidden so a recycled view does not keep a previous item's text.
        if (content == null) {
            binding.title.hide()
            binding.year.hide()
            binding.badge.hide()
            return
        }

        // The title shows only when the entry enables it, even if the content has one.
        if (entry.showTitle) binding.title.setTextWithVisibility(content.title) else binding.title.hide()
        binding.year.setTextWithVisibility(entry.getDates(content))
        binding.badge.setTextWithVisibility(content.badge)
    }
}
