/*
 * Prepares a list-detail page as soon as it is constructed. Every LH or CS entry that comes before
 * the first CHD1 entry is assigned the page's item list. Any other template before that point is
 * logged as a warning. Subclasses can also ask whether the first entry is a hero row that has a
 * wallpaper image.
 */
package axis.android.sdk.app.templates.page.listdetail

import axis.android.sdk.client.page.ListDetailHelper
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

import java.text.MessageFormat

/**
 * Helper for processing list-detail page templates.
 */
open class ListDetailPageHelper(page: Page) : ListDetailHelper(page) {

    companion object {
        // page entry position where the hero component entry is
        private const val HERO_PAGE_ENTRY_POSITION = 0
    }

    init {
        // Runs during construction, so the entries are already filled in whenever callers or
        // subclass code use the helper.
        feedItemListToRows(pageEntries)
    }

    /**
     * Read from the hero entry's list, which for an LH hero entry is the item list assigned by
     * feedItemListToRows.
     */
    private val heroImages: Map<String, String>?
        get() = heroPageEntry?.list?.images

    private val heroImageType: ImageType
        get() = ImageType.fromString(ImageType.WALLPAPER)

    /**
     * getOrNull gives null for a page with no entries instead of throwing.
     */
    private val heroPageEntry: PageEntry?
        get() = pageEntries.getOrNull(HERO_PAGE_ENTRY_POSITION)

    protected val isHeroImageAvailable: Boolean
        get() {
            // Becomes true only when a first entry exists, its list images include a wallpaper
            // image, and its template is LFH_1, LH_1 or LH_2; a CS_1 first entry with images still
            // gives false.
            var heroImageAvailable = false

            val pageEntry = heroPageEntry
            if (pageEntry != null && PageUiUtils.isImageAvailable(heroImageType, heroImages)) {
                when (PageEntryTemplate.fromString(pageEntry.template)) {
                    PageEntryTemplate.LFH_1, PageEntryTemplate.LH_1, PageEntryTemplate.LH_2 -> heroImageAvailable = true
                    else                                                                      -> return heroImageAvailable
                }

            }

            return heroImageAvailable
        }


    /**
     * Passes the page item list down to the LH and CS rows, stopping at the first CHD1 row.
     */
    private fun feedItemListToRows(pageEntries: List<PageEntry>) {
        for (entry in pageEntries) {
            when (val pageEntryTemplate = PageEntryTemplate.fromString(entry.template)) {
                PageEntryTemplate.LH_1, PageEntryTemplate.LH_2, PageEntryTemplate.CS_1, PageEntryTemplate.CS_2, PageEntryTemplate.CS_3, PageEntryTemplate.CS_4, PageEntryTemplate.CS_5 ->
                    entry.list = pageItemList
                // Entries after the first CHD1 keep their own lists and are not logged.
                PageEntryTemplate.CHD1                                                                                                                                           -> return
                else                                                                                                                                                             -> AxisLogger.instance().w(MessageFormat.format("PageEntryTemplate : {0} not identified as a CS row",
                        pageEntryTemplate))
            }
        }
    }
}
