/*
 * Lays out a branded list row whose background image can carry a separate custom image placed with
 * breakout margins. After layout, populateImageContent either fills both images, sizing them from
 * the measured background height, or hides the background and shows the no-image state.
 * moveCustomImagePosition then sets the custom image's margins, resetting the left, top, right and
 * bottom values and letting the left, top and bottom switches fill them in that order. Those four
 * values live in the companion object, so every instance reads and writes the same ones. A
 * secondary constructor and the companion invoke both attach the same translation animation to the
 * custom image.
 */
package axis.android.sdk.app.templates.pageentry.branded.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.BrandedImageViewHolderBinding
import axis.android.sdk.app.templates.pageentry.branded.viewmodel.BrandedImageViewModel
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.branded.AnimationSpec
import axis.android.sdk.uicomponents.extension.hide

open class BrandedImageVh(
    private val binding: BrandedImageViewHolderBinding,
    fragment: Fragment,
    brandedImageViewModel: BrandedImageViewModel,
    listAnimations: List<AnimationSpec>
) : BrandedBackgroundVh<BrandedImageViewModel>(
    BrandedBackgroundVh.ViewWrapper.fromBinding(binding),
    fragment,
    brandedImageViewModel,
    listAnimations
) {

    /**
     * Same construction path as the companion invoke: one translation animation on the custom
     * image, with speed ratio 0.5 and offset ratio 100.
     */
    constructor(
        binding: BrandedImageViewHolderBinding,
        fragment: Fragment,
        brandedImageViewModel: BrandedImageViewModel
    ) : this(
        binding = binding,
        fragment = fragment,
        brandedImageViewModel = brandedImageViewModel,
        listAnimations =
            listOf(
                AnimationSpec.Builder(binding.customImage)
                    .withTranslationAnimation(
                        CUSTOM_IMAGE_TRANSLATION_SPEED_RATIO, CUSTOM_IMAGE_OFFSET_RATIO
                    )
                    .build()
            )
    )

    init {
        brandedImageViewModel.setupCustomProperties()
    }

    override fun populateImageContent() {
        // Deferred with post so the background view has been measured and its height is real, not
        // zero, when the heights are updated.
        backgroundView.post {
            if (entryVm.isImageContentAvailable()) {
                entryVm.updateHeights(itemView.context, backgroundView.height)
                populateBackgroundImage()
                populateCustomImage()
            } else {
                imgBrandedBackground?.hide()
                // A layout whose background view is not in a RelativeLayout throws
                // ClassCastException here; it is logged and the no-image state is still populated.
                try {
                    (backgroundView.layoutParams as RelativeLayout.LayoutParams)
                        .addRule(RelativeLayout.ALIGN_TOP, R.id.list_view_horizontal)
                } catch (e: ClassCastException) {
                    AxisLogger.instance()
                        .e("BrandedImageVh.TAG", "Wrong layout params defined for the background view", e)
                }
                populateNoImage()
            }
        }
    }

    open fun populateCustomImage() {
        if (entryVm.isCustomImageAvailable()) {
            // The height comes from the view model using the top-margin dimension, and the width
            // is derived from that height.
            val height = entryVm.getCustomImageHeight(R.dimen.margin_top_rcv_branded_image, itemView.context)
            val width = entryVm.getCustomImageWidth(height)

            binding.customImage.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.customImage.loadImage(
                entryVm.itemListImages!!,
                entryVm.imageTypeCustom,
                width
            )
            moveCustomImagePosition()
        }
    }

    fun moveCustomImagePosition() {
        left = 0
        top = 0
        right = 0
        bottom = 0
        val padding: Int = entryVm.getBreakOutPadding(itemView.context)
        val breakOutTop = entryVm.breakoutTop
        val breakOutBottom = entryVm.breakoutBottom
        val breakOutLeft = entryVm.breakoutLeft

        // The bottom switch runs after the top one so it can override the bottom value that an
        // OUTSET top sets. With padding 24 and an OUTSET top, top and bottom become -24. An INSET
        // bottom then makes bottom 24, while an unset bottom leaves it at -24.
        breakoutLeftSwitch(breakOutLeft, padding)
        breakoutTopSwitch(breakOutTop, padding)
        breakoutBottomSwitch(breakOutBottom, padding)

        val params =
            binding.customImage.layoutParams as RelativeLayout.LayoutParams
        // The right margin is never set by any switch and stays 0.
        params.setMargins(left, top, right, bottom)
        binding.customImage.layoutParams = params
    }

    protected open fun breakoutLeftSwitch(
        breakOutLeft: PropertyValue?,
        padding: Int
    ) {
        when (breakOutLeft) {
            // INSET and OUTSET both give the same left margin; any other value, including null,
            // keeps it at 0.
            PropertyValue.INSET, PropertyValue.OUTSET -> left = padding
            else -> {}
        }
    }

    protected open fun breakoutTopSwitch(
        breakOutTop: PropertyValue?,
        padding: Int
    ) {
        when (breakOutTop) {
            PropertyValue.INSET -> top = padding
            PropertyValue.OUTSET -> {
                // Without row metadata the row gets a fixed top padding from a dimension; with
                // metadata the breakout padding goes to the row's bottom instead.
                if (!entryVm.isRowMetadataAvailable) {
                    rowLayout.setPadding(
                        rowLayout.paddingLeft,
                        UiUtils.getDimensionRes(
                            itemView.context,
                            R.dimen.padding_view_breakout_branded_image
                        ).toInt(),
                        rowLayout.paddingRight,
                        rowLayout.paddingBottom
                    )
                } else {
                    rowLayout.setPadding(
                        rowLayout.paddingLeft,
                        rowLayout.paddingTop,
                        rowLayout.paddingRight,
                        padding
                    )
                }
                // A negative top margin pulls the image up past its container, and bottom starts
                // at the same value until the bottom switch runs.
                top = -padding
                bottom = top
            }
            else -> {}
        }
    }

    protected open fun breakoutBottomSwitch(
        breakOutBottom: PropertyValue?,
        padding: Int
    ) {
        when (breakOutBottom) {
            PropertyValue.INSET -> bottom = padding
            PropertyValue.OUTSET -> {
                // For OUTSET, the bottom spacer view is made visible and the negative margin lets
                // the image overhang the bottom.
                itemView.findViewById<View>(R.id.dummy_view_bottom).visibility = View.VISIBLE
                bottom = -padding
            }
            else -> {}
        }
    }



    companion object {
        protected var top = 0
        protected var left = 0
        protected var right = 0
        var bottom = 0

        private const val CUSTOM_IMAGE_TRANSLATION_SPEED_RATIO = 0.5f
        private const val CUSTOM_IMAGE_OFFSET_RATIO = 100f

        /**
         * Lets the class be called like a factory with three arguments; it builds the same single
         * animation list as the secondary constructor.
         */
        operator fun invoke(
            binding: BrandedImageViewHolderBinding,
            fragment: Fragment,
            brandedImageViewModel: BrandedImageViewModel
        ): BrandedImageVh {
            val listAnimations = listOf(
                AnimationSpec.Builder(binding.customImage)
                    .withTranslationAnimation(CUSTOM_IMAGE_TRANSLATION_SPEED_RATIO, CUSTOM_IMAGE_OFFSET_RATIO)
                    .build()
            )

            return BrandedImageVh(binding, fragment, brandedImageViewModel, listAnimations)
        }
    }
}
