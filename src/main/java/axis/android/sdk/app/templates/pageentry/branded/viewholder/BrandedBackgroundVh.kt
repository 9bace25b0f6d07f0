/*
 * Binds a branded list row that may sit over a background image. populate runs the base list
 * binding, applies the theme color, then either loads the background image or reshapes the row
 * without one. On tablets the list also gets a snap listener and an animation helper driven by
 * scrolling. ViewWrapper lets two layout bindings feed the same holder.
 */
package axis.android.sdk.app.templates.pageentry.branded.viewholder

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.BrandedBackgroundImageLayoutBinding
import axis.android.sdk.app.databinding.BrandedBackgroundViewHolderBinding
import axis.android.sdk.app.databinding.BrandedImageViewHolderBinding
import axis.android.sdk.app.databinding.StandardRowHeaderLayoutBinding
import axis.android.sdk.app.templates.pageentry.branded.viewmodel.BrandedBackgroundViewModel
import axis.android.sdk.app.templates.pageentry.standard.viewholder.ListEntryViewHolder
import axis.android.sdk.client.ui.widget.ImageContainer
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.uicomponents.branded.AnimationSpec
import axis.android.sdk.uicomponents.branded.BrandedAnimationHelper
import axis.android.sdk.uicomponents.branded.BrandedSnapHelper
import axis.android.sdk.uicomponents.extension.getDimensionPx
import axis.android.sdk.uicomponents.extension.isRtl
import axis.android.sdk.uicomponents.extension.isTablet
import axis.android.sdk.uicomponents.extension.show
import axis.android.sdk.uicomponents.extension.updateMargin

open class BrandedBackgroundVh<V : BrandedBackgroundViewModel>(
    private val viewWrapper: ViewWrapper,
    fragment: Fragment,
    private val brandedBackgroundViewModel: V,
    listAnimations: List<AnimationSpec> = emptyList()
) : ListEntryViewHolder<V>(viewWrapper, fragment, brandedBackgroundViewModel, true) {

    companion object {
        /**
         * Alpha range and translation ratio for the scroll animation of the background image
         * layout, used in createListAnimations.
         */
        private const val BACKGROUND_MIN_ALPHA = 0.5f
        private const val BACKGROUND_MAX_ALPHA = 1.0f
        private const val BACKGROUND_TRANSLATION_SPEED_RATIO = 0.1f
    }

    /**
     * populateBackgroundImage requires this container whenever the entry reports a background
     * image.
     */
    protected val imgBrandedBackground: ImageContainer? = viewWrapper.imgBrandedBackground
    protected val rowLayout: LinearLayout = viewWrapper.rowLayout
    protected val backgroundView = viewWrapper.backgroundView

    private var scroller: RecyclerView.OnScrollListener? = null

    /**
     * Attached once per holder and only on tablets. The animation list is the background spec, if
     * any, followed by the caller's specs.
     */
    init {
        if (isTablet(itemView.context)) {
            listEntryView?.addOnScrollListener(BrandedSnapHelper(itemView.context))
            listEntryView?.addOnScrollListener(BrandedAnimationHelper(
                itemView.context, createListAnimations() + listAnimations))
        }
    }

    /**
     * Empty when the wrapper has no image layout, so no background animation is added.
     */
    private fun createListAnimations(): List<AnimationSpec> =
        viewWrapper.imgBrandedBackgroundLayout?.let {
            listOf(
                AnimationSpec.Builder(it)
                    .withAlphaAnimation(BACKGROUND_MIN_ALPHA, BACKGROUND_MAX_ALPHA)
                    .withTranslationAnimation(BACKGROUND_TRANSLATION_SPEED_RATIO)
                    .build()
            )
        } ?: emptyList()

    override fun populate() {
        super.populate()
        setListTheme()
        populateImageContent()
    }

    protected open fun populateImageContent() {
        if (entryVm.isBackgroundImageAvailable) {
            viewWrapper.imgBrandedBackgroundLayout?.show()
            // A height of 0 means not yet set, so on tablets it is computed once and then kept in
            // the view model.
            if (isTablet(itemView.context) && entryVm.listContainerHeight == 0) {
                entryVm.listContainerHeight = entryVm.calculateBackgroundImageHeight()
            }
            populateBackgroundImage()
        } else {
            populateNoImage()
        }
    }

    /**
     * For an entry without an image: on phones the list margin is updated to 0, and the container
     * padding is cleared when there is no row metadata. The header row shows only with metadata,
     * and the list gets the no-image padding at start, top and bottom, with none at end.
     */
    protected fun populateNoImage() {
        listEntryView?.run { scroller?.run { removeOnScrollListener(this) } }
        if (!isTablet(itemView.context)) {
            listEntryView?.updateMargin(null, 0)
        }

        if (!entryVm.isRowMetadataAvailable) {
            viewWrapper.listEntryContainer.setPadding(0, 0, 0, 0)
        }

        rowLayout.show(entryVm.isRowMetadataAvailable)

        getDimensionPx(itemView.context, R.dimen.padding_rcv_branded_background_no_image)
            .let { listEntryView?.setPaddingRelative(it, it, 0, it) }
    }

    /**
     * The load is sized by the view model's image height and the aspect width derived for the
     * background image type. itemListImages must be non-null here.
     */
    protected fun populateBackgroundImage() {
        val imageHeight = brandedBackgroundViewModel.getBrandedBackgroundImageHeight()
        val aspectWidth = PageUiUtils.getAspectWidth(brandedBackgroundViewModel.imageTypeBackground, imageHeight)
        imgBrandedBackground?.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
        imgBrandedBackground!!.loadImage(
            brandedBackgroundViewModel.itemListImages!!,
            brandedBackgroundViewModel.imageTypeBackground,
            aspectWidth
        )
    }

    /**
     * A null theme color leaves the background view as it is.
     */
    protected fun setListTheme() {
        entryVm.backgroundThemeColor?.let { color ->
            PageUiUtils.setBackgroundThemeColor(backgroundView, color, false)
        }
    }

    private fun getOrientation(context: Context) =
        when {
            isTablet(context) && isRtl(context) -> GradientDrawable.Orientation.LEFT_RIGHT
            isTablet(context) -> GradientDrawable.Orientation.RIGHT_LEFT
            else -> GradientDrawable.Orientation.BOTTOM_TOP
        }

    /**
     * Collects the views the holder uses from either layout binding and exposes the given root as
     * its ViewBinding root.
     */
    class ViewWrapper private constructor(
        private val root: View,
        val imgBrandedBackground: ImageContainer?,
        val rowLayout: LinearLayout,
        val listEntryContainer: View,
        val backgroundView: View,
        val imgBrandedBackgroundLayout: View?
    ) : ViewBinding {

        override fun getRoot(): View = root

        companion object {
            fun fromBinding(binding: BrandedBackgroundViewHolderBinding): ViewWrapper {
                // The image container and its layout come from the same root. rowLayout must be
                // non-null here, and the header's inner rowLayout view is used.
                val imageLayoutBinding = BrandedBackgroundImageLayoutBinding.bind(binding.root)
                return ViewWrapper(
                    binding.root,
                    imageLayoutBinding.imgBrandedBackground,
                    binding.rowLayout!!.let { StandardRowHeaderLayoutBinding.bind(it.root) }.rowLayout,
                    binding.listEntryContainer,
                    binding.backgroundView,
                    imageLayoutBinding.root
                )
            }

            /**
             * Unlike the other factory, this one uses the header binding's root itself as
             * rowLayout and binds the image layout from the holder's root.
             */
            fun fromBinding(binding: BrandedImageViewHolderBinding) =
                ViewWrapper(
                    binding.root,
                    binding.imgBrandedBackground,
                    binding.rowLayout.let { StandardRowHeaderLayoutBinding.bind(it.root).root },
                    binding.listEntryContainer,
                    binding.backgroundView,
                    binding.let { BrandedBackgroundImageLayoutBinding.bind(it.root).root }
                )
        }
    }
}
