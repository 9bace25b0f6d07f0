/*
 * Shows a branded list row headed by either a cover image or a text title, with an optional tag
 * line and theme colors. On tablets, init adds scroll listeners: one snaps the list, and one fades
 * the metadata block in from alpha 0 to 1 while moving it at 0.1 of the scroll speed. The base
 * class is asked to disable its own tablet snapping. populate lets the base fill the list, then
 * applies the theme and chooses between the cover image and the title.
 */
package axis.android.sdk.app.templates.pageentry.branded.viewholder

import android.widget.ImageView
import androidx.fragment.app.Fragment
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.BrandedTitleViewHolderBinding
import axis.android.sdk.app.templates.pageentry.standard.viewholder.ListEntryViewHolder
import axis.android.sdk.client.templates.pageentry.branded.viewmodel.BrandedTitleViewModel
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.service.model.ThemeColor
import axis.android.sdk.uicomponents.branded.AnimationSpec
import axis.android.sdk.uicomponents.branded.BrandedAnimationHelper
import axis.android.sdk.uicomponents.branded.BrandedSnapHelper
import axis.android.sdk.uicomponents.extension.getDimensionPx
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.isTablet
import axis.android.sdk.uicomponents.extension.setTextWithVisibility
import axis.android.sdk.uicomponents.extension.show

class BrandedTitleVh(
    private val binding: BrandedTitleViewHolderBinding,
    fragment: Fragment,
    brandedTitleViewModel: BrandedTitleViewModel
) : ListEntryViewHolder<BrandedTitleViewModel>(
    binding,
    fragment,
    brandedTitleViewModel,
    disableSnappingForTablet = true
) {

    init {
        if (itemView.context.isTablet()) {
            listEntryView?.addOnScrollListener(BrandedSnapHelper(itemView.context))

            val animation = AnimationSpec.Builder(binding.brandedTitleListMetadataLayout)
                .withAlphaAnimation(METADATA_MIN_ALPHA, METADATA_MAX_ALPHA)
                .withTranslationAnimation(METADATA_TRANSLATION_SPEED_RATIO)
                .build()

            listEntryView?.addOnScrollListener(
                BrandedAnimationHelper(itemView.context, listOf(animation))
            )
        }
    }

    override fun populate() {
        super.populate()
        setTheme()
        with(binding) {
            txtItemListTagLine.setTextWithVisibility(entryVm.tagLine)
            // The cover image and the text title are mutually exclusive: when an image exists, the
            // title is hidden.
            if (entryVm.isBrandedImageAvailable) {
                txtItemListTitle.hide()
                imgBrandedCover.show()
                // FIT_CENTER shows the whole cover image inside the fixed-height view without
                // cropping.
                imgBrandedCover.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                imgBrandedCover.loadImage(
                    entryVm.itemListImages!!,
                    entryVm.brandedTitleImageType,
                    calculateCoverWidth()
                )
            } else {
                imgBrandedCover.hide()
                txtItemListTitle.setTextWithVisibility(entryVm.title)
            }
        }
    }

    private fun calculateCoverWidth(): Int {
        // The width is computed by the branded image for the fixed cover height, so a wider image
        // yields a wider view at the same height.
        return entryVm.brandedImage.calculateWidth(
            itemView.context.getDimensionPx(R.dimen.height_img_branded_title)
        )
    }

    private fun setTheme() {
        with(binding) {
            val textTheme: ThemeColor? = entryVm.textThemeColor
            val bgTheme: ThemeColor? = entryVm.backgroundThemeColor

            // A null theme leaves the current text or background color unchanged.
            textTheme?.let {
                PageUiUtils.setTextThemeColor(txtItemListTitle, it)
                PageUiUtils.setTextThemeColor(txtItemListTagLine,it)
            }
            bgTheme?.let {
                PageUiUtils.setBackgroundThemeColor(backgroundView, it)
            }
        }
    }

    companion object {
        private const val METADATA_MIN_ALPHA = 0.0f
        private const val METADATA_MAX_ALPHA = 1.0f
        private const val METADATA_TRANSLATION_SPEED_RATIO = 0.1f
    }
}
