/*
 * Builds one hero carousel item from an item summary: a hero image, optional badge and
 * branded-title images, a text title, a tagline and badge text, laid out by row properties.
 * Instances come from the companion invoke, which constructs the view and then calls
 * initViewBinding, so h1Binding is set before setup or onDetachedFromWindow read it. setup fills
 * each part in a fixed sequence and sends clicks to analytics and to the row's item click
 * listener. Subclasses change the inflated layout through getLayoutId and adjust sizes by
 * overriding setup after calling it.
 */
package axis.android.sdk.app.templates.pageentry.hero.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.H1CarouselItemBinding
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.client.ui.pageentry.hero.HeroCarouselView
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.util.image.Image
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.loadUri
import axis.android.sdk.dr.ClickedItemUiHelper
import axis.android.sdk.dr.analytics.helper.ClickEventHelper
import axis.android.sdk.dr.shared.ui.badge.BadgeInfoProvider
import axis.android.sdk.dr.shared.ui.extensions.setUpBadge
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.UiUtils

open class H1View protected constructor(
    context: Context,
    val listItemConfigHelper: ListItemConfigHelper,
    contentActions: ContentActions?,
    adapterPosition: Int
) : HeroCarouselView(context) {

    /**
     * Null until initViewBinding runs; h1Binding's !! throws if it is read earlier.
     */
    private var _binding: H1CarouselItemBinding? = null

    val h1Binding: H1CarouselItemBinding get() = _binding!!

    /**
     * Null when no ContentActions are given; clicks then still reach the item click listener but
     * are not tracked.
     */
    private val clickEventHelper: ClickEventHelper? = if (contentActions != null) ClickEventHelper(contentActions) else null
    private val clickedItemAnalyticsUiHelper: ClickedItemUiHelper =
        ClickedItemUiHelper(
            context,
            adapterPosition,
            listItemConfigHelper.fixedRowPosition
        )

    /**
     * Clears the three image drawables when the view leaves the window so they are not held while
     * detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        h1Binding.imgHero.imageView.setImageDrawable(null)
        h1Binding.imgBadge.setImageDrawable(null)
        h1Binding.imgBrandedTitle.setImageDrawable(null)
    }

    open fun initViewBinding() {
        // getLayoutId is virtual, so a subclass's layout is inflated here; the inflated root is
        // added as this view's only child.
        _binding = H1CarouselItemBinding.bind(LayoutInflater.from(context).inflate(getLayoutId(), null, false))
        addView(h1Binding.root)
    }

    /**
     * Order matters: setupBrandedTitle may hide txtAssetTitle, setupBrandedImage may widen it, and
     * setupCustomProperties then aligns the filled text.
     */
    override fun setup() {
        setupClickListener()
        setupHeroImage()

        h1Binding.txtBadge.setUpBadge(
            BadgeInfoProvider.getBadgeInfo(itemSummary, listItemConfigHelper.pageEntry?.template),
            true
        )

        UiUtils.setTextWithVisibility(h1Binding.txtTagLine, itemSummary.tagline, true)

        setupBrandedTitle()
        setupBrandedImage()
        setupCustomProperties()
    }

    private fun setupBrandedImage() {
        if (itemSummary.images.containsKey(ImageType.BADGE.toString())) {
            loadImage(
                h1Binding.imgBadge,
                ImageType.fromString(ImageType.BADGE.toString()),
                UiUtils.getPixelDimensionRes(context, R.dimen.h1_img_branded_max_width),
                UiUtils.getPixelDimensionRes(context, R.dimen.h1_img_branded_max_height)
            )
        } else {
            // Without a badge, the title and tagline may grow to the full screen width.
            h1Binding.imgBadge.visibility = View.GONE
            h1Binding.txtAssetTitle.maxWidth = UiUtils.getScreenWidth(context)
            h1Binding.txtTagLine.maxWidth = UiUtils.getScreenWidth(context)
        }
    }

    private fun setupBrandedTitle()
    {
        val assetTitle = itemSummary.title

        // The hero image always gets a description built from the title, whether or not a brand
        // image follows.
        UiUtils.setContentDescription(true, h1Binding.imgHero, R.string.img_dh_cd_image_suffix, assetTitle)

        // A brand image replaces the text title: the image is shown, the text hidden, and the
        // image carries the title heading description.
        if (itemSummary.images.containsKey(ImageType.BRAND.toString())) {
            loadImage(
                h1Binding.imgBrandedTitle,
                ImageType.fromString(ImageType.BRAND.toString()),
                UiUtils.getPixelDimensionRes(context, R.dimen.h1_img_branded_title_max_width),
                UiUtils.getPixelDimensionRes(context, R.dimen.h1_img_branded_title_max_height)
            )
            h1Binding.txtAssetTitle.visibility = View.GONE
            UiUtils.setContentDescription(true, h1Binding.imgBrandedTitle, R.string.txt_dh_cd_title_heading, assetTitle)
        } else if (itemSummary.type != ItemSummary.TypeEnum.LINK) {
                // Reached only for non-link items without a brand image; a link without one gets
                // no title text set here.
                UiUtils.setTextWithVisibility(h1Binding.txtAssetTitle, assetTitle, true)
                UiUtils.setContentDescription(true, h1Binding.txtAssetTitle, R.string.txt_dh_cd_title_heading, assetTitle)
            }
    }

    private fun setupHeroImage() {
        h1Binding.imgHero.imageView.visibility = VISIBLE
        h1Binding.imgHero.loadImage(
            itemSummary.images,
            listItemConfigHelper.imageType,
            listItemConfigHelper.calculatedItemWidth
        )
    }

    private fun setupClickListener() {
        // Tracks the click when clickEventHelper exists, then calls itemClickListener; a null
        // listener skips the call and the elvis branch logs an error.
        setOnClickListener { _: View? ->
            clickEventHelper?.trackItemClicked(listItemConfigHelper, clickedItemAnalyticsUiHelper, itemSummary)
            listItemConfigHelper.itemClickListener?.call(itemSummary) ?: AxisLogger.instance()
                .e(TAG, "Action1 itemClickListener is not implemented")
        }
    }

    private fun setupCustomProperties() {
        // With no row properties nothing is aligned and the layout's own alignment stays.
        listItemConfigHelper.rowProperties?.let { rowProperties ->
            //Text alignment
            val textAlignmentProperty =
                rowProperties.getCustomPropertyValue(
                    PropertyKey.TEXT_HORIZONTAL_ALIGNMENT,
                    PropertyValue.LEFT
                )
            PageUiUtils.setTextAlignment(textAlignmentProperty, h1Binding.txtAssetTitle)
            PageUiUtils.setTextAlignment(textAlignmentProperty, h1Binding.txtTagLine)
            PageUiUtils.setLinearLayoutGravity(textAlignmentProperty, h1Binding.metaDataContent)
            // Right alignment moves the badge to the parent's end by adding ALIGN_PARENT_END and
            // removing ALIGN_PARENT_START; any other value leaves its rules as they are.
            if (textAlignmentProperty === PropertyValue.RIGHT) {
                UiUtils.setRelativeLayoutRule(
                    RelativeLayout.ALIGN_PARENT_END,
                    h1Binding.imgBadge, true
                )
                UiUtils.setRelativeLayoutRule(
                    RelativeLayout.ALIGN_PARENT_START,
                    h1Binding.imgBadge, false
                )
            }

            //Text vertical alignment
            val textVerticalAlignmentProperty =
                rowProperties.getCustomPropertyValue(
                    PropertyKey.TEXT_VERTICAL_ALIGNMENT,
                    PropertyValue.BOTTOM
                )
            // Bottom alignment is set first as a baseline, then the vertical property's rules are
            // applied on top.
            UiUtils.setRelativeLayoutRule(
                RelativeLayout.ALIGN_PARENT_BOTTOM,
                h1Binding.metaDataContent, true
            )
            PageUiUtils.setRelativeLayoutRules(
                textVerticalAlignmentProperty,
                h1Binding.metaDataContent
            )
        }
    }

    /**
     * Callers check containsKey first, so the image entry exists; fitBounds sizes the image within
     * maxWidth by maxHeight, and override requests that fitted size.
     */
    private fun loadImage(imageView: ImageView, imageType: ImageType, maxWidth: Int, maxHeight: Int) {
        imageView.visibility = VISIBLE
        val image = Image(imageType, itemSummary.images[imageType.toString()])
        image.fitBounds(maxWidth, maxHeight)
        imageView.loadUri(image.buildUri()) { requestBuilder ->
            requestBuilder.override(image.width, image.height)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.h1_carousel_item
    }

    companion object {
        private val TAG = "H1View"

        /**
         * Binding is split from construction because initViewBinding is virtual: called from a
         * constructor, a subclass override would run before that subclass's property initializers,
         * which would then reset its binding to null.
         */
        operator fun invoke(context: Context, listItemConfigHelper: ListItemConfigHelper, contentActions: ContentActions?, adapterPosition: Int): H1View {
            val view = H1View(context, listItemConfigHelper, contentActions, adapterPosition)
            view.initViewBinding()
            return view
        }
    }
}
