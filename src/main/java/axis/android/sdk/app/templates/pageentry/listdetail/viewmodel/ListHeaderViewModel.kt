package axis.android.sdk.app.templates.pageentry.listdetail.viewmodel

import axis.android.sdk.client.templates.pageentry.base.viewmodel.BaseItemListViewModel
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

/**
 * PageEntry view model for list header templates
 */
class ListHeaderViewModel(page: Page, pageEntry: PageEntry) : BaseItemListViewModel(page, pageEntry) {

    override fun getTitle(): String? = itemList.title

    override fun getTagLine(): String? = itemList.tagline

    /**
     * Always reports valid, so the header row is kept whatever the item list holds.
     */
    override fun isRowEntryValid(): Boolean {
        return true
    }

    override fun init() {
        //nothing to do here
    }

    val heroImageType: ImageType
        get() = ImageType.fromString(ImageType.WALLPAPER)

    /**
     * The wallpaper check guards against a null image map before the lookup.
     */
    val isHeaderHeroAvailable: Boolean
        get() = (images != null && isImageAvailable(heroImageType))

    val brandedTitleImageType: ImageType
        get() = ImageType.fromString(ImageType.BRAND)
    val channelLogoImageType: ImageType
        get() = ImageType.fromString(ImageType.LOGO)

    val isBrandedTitleAvailable: Boolean
        get() = isImageAvailable(brandedTitleImageType)

    val isChannelLogoAvailable: Boolean
        get() = isImageAvailable(channelLogoImageType)

    val images: Map<String, String>?
        get() = itemList.images
    /**
     * get the string desc
     */

    override fun getDescription(): String? = itemList.description
    /**
     * Check if the content is centered or not
     *
     * @return true for the LH_2 and LFH_2 templates
     */
    val isContentCentered: Boolean
        get() {
            // The local shadows the template property: the raw template string is parsed here, and
            // only LH_2 and LFH_2 count as centered.
            val template = PageEntryTemplate.fromString(template)
            return template == PageEntryTemplate.LH_2 || template == PageEntryTemplate.LFH_2
        }

    /**
     * Private method to get image availability of a given image type
     *
     * @param imageType the image type to look up
     * @return true if image is available
     */
    private fun isImageAvailable(imageType: ImageType): Boolean {
        // Passes the current image map, which can be null when the item list has no images.
        return PageUiUtils.isImageAvailable(imageType, images)
    }
}
