/*
 * Adds page-level rules to ItemDetailHelper: which images the hero uses, whether a hero appears,
 * and the request params for item detail pages. The page key picks the image source. The first
 * entry's template, together with the wallpaper image, decides whether there is a hero.
 */
package axis.android.sdk.client.page

import axis.android.sdk.client.content.itementry.ItemDetailType
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.Page

/**
 * Item detail page: its hero images (the item's for movies, programs and episodes, else the
 * show's) and whether the page shows a hero.
 */
class ItemDetailPageHelper(private val page: Page) : ItemDetailHelper(page) {

    /**
     * The page key is compared as a string with the detail types; any other key, such as a show or
     * season page, uses the show's images.
     */
    val heroImages: Map<String, String>?
        get() = when (page.key) {
            ItemDetailType.MOVIE_DETAIL.toString(),
            ItemDetailType.PROGRAM_DETAIL.toString(),
            ItemDetailType.EPISODE_DETAIL.toString() -> itemDetail?.images
            else -> show?.images
        }

    /** True when the first entry is a DH_1 or DH_2 hero and a wallpaper image is there. */
    val isHeroComponentAvailable: Boolean
        get() {
            // A page with no entries has no hero.
            val heroEntry = page.entries?.firstOrNull() ?: return false
            val template = PageEntryTemplate.fromString(heroEntry.template)
            return (template == PageEntryTemplate.DH_1 || template == PageEntryTemplate.DH_2) &&
                PageUiUtils.isImageAvailable(getHeroImageType(), heroImages)
        }

    companion object {
        private const val EXPAND_ALL = "all"
        private const val SELECT_SEASON_AUTO = "auto"

        @JvmStatic
        fun getHeroImageType(): ImageType = ImageType.fromString(ImageType.WALLPAPER)

        /**
         * The params of an item detail page: the item comes with all its children, and a show or
         * season page with the season to show selected by the service.
         */
        @JvmStatic
        fun getItemDetailPageParams(pageParams: PageParams, pageKey: String?): PageParams = pageParams.apply {
            // The params passed in are changed in place and returned, and the expand value is set
            // for every page key, including unknown ones.
            itemDetailExpand = EXPAND_ALL
            val type = ItemDetailType.fromString(pageKey)
            if (type == ItemDetailType.SHOW_DETAIL || type == ItemDetailType.SEASON_DETAIL) {
                itemDetailSelectSeason = SELECT_SEASON_AUTO
            }
        }
    }
}
