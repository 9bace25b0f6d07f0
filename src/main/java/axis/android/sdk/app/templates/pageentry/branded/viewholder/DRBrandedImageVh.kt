/*
 * Sizes, loads and positions the custom image of a branded row, and sets the bottom breakout
 * offset, by overriding two hooks of BrandedImageVh. populateCustomImage picks a height formula
 * from DRBrandedImageViewModel by device class, derives the width from that height, loads the
 * image, then runs the inherited move followed by horizontal placement. Every breakout and
 * position value comes from the view model, so its setupCustomProperties must run first; until
 * then those values are null and no centring is applied.
 */
package axis.android.sdk.app.templates.pageentry.branded.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.BrandedImageViewHolderBinding
import axis.android.sdk.app.templates.pageentry.branded.viewmodel.BrandedImageViewModel
import axis.android.sdk.app.templates.pageentry.branded.viewmodel.DRBrandedImageViewModel
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.uicomponents.UiUtils

class DRBrandedImageVh(
        binding: BrandedImageViewHolderBinding,
        fragment: Fragment,
        private val drBrandedImageViewModel: DRBrandedImageViewModel
) : BrandedImageVh(binding, fragment, drBrandedImageViewModel) {

    /**
     * Kept as a private property so the overrides can reach the binding's customImage view.
     */
    private val binding = binding


    override fun populateCustomImage() {

        // When there is no custom image entry the custom image view is left untouched.
        if (drBrandedImageViewModel.isCustomImageAvailable() && null != itemView.context) {
            val context = itemView.context
            // Phones use the variant formula and tablets use the base one. With top OUTSET, bottom
            // EDGE, background 400, overlap 20 and padding 16, a phone gets 421+32=453 and a
            // tablet gets 421+16=437.
            val imageHeight = if (!UiUtils.isTablet(context)) {
                 drBrandedImageViewModel.getDRTB4CustomImageHeight(R.dimen.margin_top_rcv_branded_image, context)
            } else {
                drBrandedImageViewModel.getCustomImageHeight(R.dimen.margin_top_rcv_branded_image, context)
            }


            // The width follows from the chosen height and is reused for the tablet centring
            // margin below.
            val width = drBrandedImageViewModel.getCustomImageWidth(imageHeight)
            binding.customImage.imageView.scaleType = ImageView.ScaleType.CENTER_CROP

            drBrandedImageViewModel.itemListImages?.let {
                binding.customImage.loadImage(
                        it,
                        drBrandedImageViewModel.imageTypeCustom, width
                )
            }

            // Centring runs after the inherited move, so its rule or margin is the last one
            // applied.
            moveCustomImagePosition()
            drtbCustomImageGravityPosition(width)
        }
    }

    private fun drtbCustomImageGravityPosition(width: Int?) {
        val context = itemView.context
        // On a phone with CENTER, CENTER_HORIZONTAL is added to the existing params. On a tablet
        // with CENTER, marginStart is set and the params are reassigned. Any other position leaves
        // the layout unchanged here.
        if (!UiUtils.isTablet(context) && drBrandedImageViewModel.imagePositionMobile == PropertyValue.CENTER) {
            val params = binding.customImage.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)

        } else if (drBrandedImageViewModel.imagePositionTablet == PropertyValue.CENTER && UiUtils.isTablet(itemView.context)) {
            // Both halves use integer division: paddingStart 200 and width 120 give marginStart
            // 100-60=40, which centres the image on the middle of the start padding. A width
            // larger than the padding gives a negative margin. listEntryView must be non-null
            // here.
            val params = binding.customImage.layoutParams as RelativeLayout.LayoutParams
            // Centre the image within the list's start padding
            width?.let { params.marginStart = listEntryView!!.paddingStart / DOUBLE_MULTIPLIER - width / DOUBLE_MULTIPLIER }
            binding.customImage.layoutParams = params
        }
    }


    /**
     * INSET sets bottom to the padding, while OUTSET and EDGE show dummy_view_bottom and make
     * bottom negative. With padding 16, OUTSET gives -16 on tablets and -32 on phones. EDGE gives
     * -16 on phones and leaves bottom unchanged on tablets. Any other value changes nothing.
     */
    override fun breakoutBottomSwitch(breakout: PropertyValue?, breakOutPadding: Int) {
        when (breakout) {
            PropertyValue.INSET -> bottom = breakOutPadding
            PropertyValue.OUTSET -> {
                itemView.findViewById<View>(R.id.dummy_view_bottom).visibility = View.VISIBLE
                bottom = -breakOutPadding
                if (itemView.context != null && !UiUtils.isTablet(itemView.context)) {
                    bottom = breakOutPadding * DOUBLE_MULTIPLIER * -1
                }
            }
            PropertyValue.EDGE -> {
                itemView.findViewById<View>(R.id.dummy_view_bottom).visibility = View.VISIBLE
                if (itemView.context != null && !UiUtils.isTablet(itemView.context)) {
                    bottom = -breakOutPadding
                }
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Doubles the phone OUTSET offset and halves both terms of the tablet centring margin.
         */
        private const val DOUBLE_MULTIPLIER = 2
    }
}
