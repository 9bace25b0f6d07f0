/*
 * Supplies pages for a hero carousel pager. Each page is a view that the injected factory builds
 * for the entry template, and its data is requested through the list manager inherited from the
 * base adapter. The adapter reports infinite scrolling. Pager positions therefore pass through
 * getItemPosition before they reach the factory or the list manager, and the primary page is
 * forwarded to a CustomViewPager only when it changes.
 */
package axis.android.sdk.app.templates.pageentry.hero.adapter

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import axis.android.sdk.app.templates.pageentry.base.adapter.DRBaseHeroCarouselAdapter
import axis.android.sdk.client.content.listentry.ListItemSummaryManager
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.hero.HeroCarouselViewFactory
import axis.android.sdk.client.ui.widget.CustomViewPager
import axis.android.sdk.service.model.ItemList

class DRHeroCarouselAdapter(
    private val listItemSummaryManager: ListItemSummaryManager,
    private val entryTemplate: PageEntryTemplate,
    private val carouselViewFactory: HeroCarouselViewFactory,
    itemList: ItemList?,
    private val lifecycle: Lifecycle? = null
) : DRBaseHeroCarouselAdapter(itemList, listItemSummaryManager) {

    /**
     * Starts at -1, which no pager position equals, so the first setPrimaryItem call always
     * forwards its view.
     */
    private var currentPosition = -1

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // listItemConfigHelper must be set on the list manager before any page is created, or the
        // !! throws.
        val rowView = carouselViewFactory.getView(
            container.context,
            listItemSummaryManager.contentActions,
            entryTemplate,
            listManager.listItemConfigHelper!!,
            getItemPosition(position),
            lifecycle
        )

        // The factory's view must also implement RowElementBindable, or this cast throws. The same
        // mapped position is used for building the view and requesting its data, so each page
        // shows the item it was created for.
        listManager.requestAt(getItemPosition(position), rowView as ListItemSummaryManager.RowElementBindable)
        container.addView(rowView as View)

        return rowView
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // setPrimaryItem is called repeatedly for the same page while the pager settles, so the
        // position check makes setCurrentView run once per change.
        if (container is CustomViewPager && position != currentPosition) {
            val view = `object` as View?
            currentPosition = position
            container.setCurrentView(view)
        }
    }


    /**
     * The page key returned by instantiateItem is the view itself, so identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * Removes the page for the given position from its container.
     *
     * @param container The containing View from which the page will be removed.
     * @param position  The page position to be removed.
     * @param object    The same object that was returned by
     * [instantiateItem].
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        // The object is the view added in instantiateItem, so the cast holds for pages this
        // adapter created.
        container.removeView(`object` as View)
    }

    /**
     * Read by the base adapter.
     */
    override fun isInfiniteScroll(): Boolean {
        return true
    }

    companion object {
        val TAG: String = "DRHeroCarouselAdapter"
    }

}
