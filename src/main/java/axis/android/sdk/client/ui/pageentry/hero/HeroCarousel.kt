/*
 * Hero carousel pages are built here, and pager positions are mapped to list items.
 * HeroCarouselViewsAdapter asks the factory for one page view per position, passes the item index
 * and the view to the list manager's requestAt, and adds the view to the pager. A page shows its
 * item only after bind gets a row element with an item summary, which then runs setup. With
 * infinite scroll and more than one item, the adapter repeats the list LOOPS times and starts in
 * the middle. Each new primary page goes to a CustomViewPager so the pager's height follows that
 * page.
 */
package axis.android.sdk.client.ui.pageentry.hero

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.PagerAdapter
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.client.content.listentry.ListItemSummaryManager
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.widget.CustomViewPager
import axis.android.sdk.service.model.ItemSummary

/** One page of a hero carousel; setup shows the bound item. */
abstract class HeroCarouselView(context: Context) : FrameLayout(context), ListItemSummaryManager.RowElementBindable {
    protected lateinit var itemSummary: ItemSummary

    /**
     * A null element, or one without an item summary, is ignored, so setup runs only after
     * itemSummary is set.
     */
    override fun bind(listItemRowElement: ListItemRowElement?) {
        listItemRowElement?.itemSummary?.let {
            itemSummary = it
            setup()
        }
    }

    protected abstract fun setup()

    protected abstract fun getLayoutId(): Int
}

/** Makes the carousel page view of a hero template. */
interface HeroCarouselViewFactory {
    fun getView(context: Context, contentActions: ContentActions?, entryTemplate: PageEntryTemplate,
                listItemConfigHelper: ListItemConfigHelper, adapterPosition: Int, lifecycle: Lifecycle?): HeroCarouselView
}

/**
 * Pages of a hero carousel filled by the list manager. An infinite carousel repeats the items
 * many times and starts in the middle, so it can be swiped both ways.
 */
abstract class BaseHeroCarouselViewsAdapter(protected val listManager: ListItemSummaryManager, private val isInfinite: Boolean) :
    PagerAdapter() {

    val itemCount: Int
        get() = listManager.listItemConfigHelper?.itemList?.size ?: 0

    /**
     * With infinite scroll, 3 items give 300 pages, while a single item gives 1 page and 0 items
     * give 0, so no loop is built when there is nothing to swipe to.
     */
    override fun getCount(): Int = if (isInfinite && itemCount > 1) itemCount * LOOPS else itemCount

    /** The page to start on. */
    val defaultPosition: Int
        get() = if (isInfinite && itemCount > 1) itemCount * (LOOPS / 2) else 0

    /** Item index of a page. */
    fun getItemPosition(position: Int): Int = if (itemCount == 0) 0 else position % itemCount

    open fun isInfiniteScroll(): Boolean = isInfinite

    /** The item index a pager position shows. */
    fun getCalculatedPagePosition(position: Int): Int = getItemPosition(position)

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    private companion object {
        /**
         * With 3 items the default position is 3 * 50 = 150, and 150 % 3 = 0 shows the first item,
         * leaving 150 pages to swipe back through.
         */
        const val LOOPS = 100
    }
}

class HeroCarouselViewsAdapter(
    listManager: ListItemSummaryManager,
    isInfinite: Boolean,
    private val entryTemplate: PageEntryTemplate,
    private val viewFactory: HeroCarouselViewFactory,
    private val lifecycle: Lifecycle?
) : BaseHeroCarouselViewsAdapter(listManager, isInfinite) {
    /**
     * The value -1 matches no position, so the first primary page is always passed on.
     */
    private var currentPosition = -1

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // For example, pager position 151 with 3 items shows item 1.
        val itemPosition = getItemPosition(position)
        val view = viewFactory.getView(container.context, listManager.contentActions, entryTemplate,
            listManager.listItemConfigHelper!!, itemPosition, lifecycle)
        listManager.requestAt(itemPosition, view)
        container.addView(view)
        return view
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // ViewPager calls this repeatedly, not only when the page changes. The comparison sets the
        // view, and so requests a new layout, only for a new position.
        if (container is CustomViewPager && position != currentPosition) {
            currentPosition = position
            container.setCurrentView(`object` as View)
        }
    }
}
