package axis.android.sdk.app.templates.pageentry.base.adapter

import axis.android.sdk.client.content.listentry.ListItemSummaryManager
import axis.android.sdk.client.ui.pageentry.hero.BaseHeroCarouselViewsAdapter
import axis.android.sdk.service.model.ItemList

/**
 * Basic implementation of [BaseHeroCarouselViewsAdapter] with infinite scroll on.
 */
abstract class DRBaseHeroCarouselAdapter(private val itemList: ItemList?, listItemSummaryManager: ListItemSummaryManager) : BaseHeroCarouselViewsAdapter(listItemSummaryManager, true) {

    companion object {
        val TAG = "DRBaseHeroCarouselAdapter"
        private const val DEFAULT_COEFFICIENT = 21
    }

    /**
     * Returns the page count calculated for infinite scroll.
     */
    override fun getCount(): Int {
        return getCalculatePageCount()
    }

    /**
     * Create true count of pages for infinite scroll. For ViewPager.
     */
    private fun getCalculatePageCount(): Int {
        // A null list counts as zero pages.
        var pageCount = itemList?.size?.toLong() ?: 0L

        // One item is repeated 21 times so the pager can still scroll, e.g. 1 item gives 21 pages.
        if (pageCount == 1L) {
            //add pages to view pager for enable scroll
            pageCount *= DEFAULT_COEFFICIENT
        } else if (pageCount > 1) {

            //multiply total real count page
            pageCount = itemList?.size?.toLong()?.times(DEFAULT_COEFFICIENT) ?: 0L

            // The product is held as a Long and clamped so the Int conversion below cannot wrap to
            // a negative count.
            if (pageCount > Int.MAX_VALUE)
                pageCount = Int.MAX_VALUE.toLong()

        }

        return pageCount.toInt()
    }
}
