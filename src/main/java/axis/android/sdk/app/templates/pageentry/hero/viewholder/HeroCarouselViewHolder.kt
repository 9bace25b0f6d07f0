/*
 * Shows a list entry as a paged hero carousel whose pages are built by a HeroCarouselViewsAdapter.
 * registerViewItems finds and sizes the view pager and starts auto-scroll. bindPageEntry creates
 * the adapter on the first bind only, then shows or hides the pager by page count. Entries after
 * the first on the page get extra top padding at construction.
 */
package axis.android.sdk.app.templates.pageentry.hero.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import axis.android.sdk.app.R
import axis.android.sdk.app.templates.pageentry.base.viewholder.BaseViewPagerVh
import axis.android.sdk.app.templates.pageentry.hero.view.AppHeroCarouselViewFactory
import axis.android.sdk.app.util.OnUserPageChangeListener
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.hero.HeroCarouselViewsAdapter
import axis.android.sdk.client.util.image.ImageType

/**
 * Hero carousel page entry view holder
 */
open class HeroCarouselViewHolder<V : ListEntryViewModel>(
        view: View,
        fragment: Fragment,
        listEntryViewModel: V,
        rowResourceId: Int,
        private val currentPosition: Int
) :
        BaseViewPagerVh<V>(view, fragment, rowResourceId, listEntryViewModel) {

    init {

        // Top padding depends on the position of the entry
        updatePadding()
    }

    override fun registerViewItems() {
        super.registerViewItems()
        setupLayout()
    }

    override fun bindPageEntry() {
        if (baseHeroCarouselAdapter == null) {
            // Created once; later binds reuse it, so the pager is not reset to the default page.
            baseHeroCarouselAdapter = HeroCarouselViewsAdapter(entryVm.createListManager(pageFragment.lifecycle), true, PageEntryTemplate.fromString(entryVm.template), AppHeroCarouselViewFactory(), pageFragment.lifecycle)
            viewPager?.adapter = baseHeroCarouselAdapter
            viewPager?.currentItem = (baseHeroCarouselAdapter as HeroCarouselViewsAdapter).defaultPosition
        }
        updateContentVisibility()
    }

    override fun updateContentVisibility() {
        // A missing adapter counts as zero pages, which hides the pager.
        val count = baseHeroCarouselAdapter?.count ?: 0
        if (count > 0) {
            viewPager?.visibility = View.VISIBLE
        } else {
            viewPager?.visibility = View.GONE
        }
    }

    protected fun setupLayout() {
        viewPager = itemView.findViewById(R.id.hero_view_pager)
        // Gives each pager a unique ID so several carousels inflated from the same layout don't
        // share one.
        viewPager?.id = View.generateViewId()
        // Height follows the item image aspect at the list item width; a null image type throws.
        val aspectHeight = ImageType.getAspectHeight(entryVm.listItemImageType!!, entryVm.listItemWidth)
        viewPager?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, aspectHeight)
        viewPager?.addOnPageChangeListener(object : OnUserPageChangeListener() {
            override fun onPageSelectedByUser(position: Int) {
                entryVm.triggerEntryInteractedEvent()
            }
        })

        setupCustomProperties()
    }

    /**
     * Adds the default row entry top padding to entries after the first one
     */
    private fun updatePadding() {
        if (currentPosition > 0) {
            val paddingTop = itemView.context.resources.getDimensionPixelSize(R.dimen.padding_default_row_entry)

            // Only the top padding changes; the other sides keep their existing values.
            itemView.setPadding(itemView.paddingLeft,
                    paddingTop, itemView.paddingRight, itemView.paddingBottom)
        }
    }

    protected fun setupCustomProperties() {
        val timeOutSeconds = entryVm.autoScrollTime
        // Zero or negative times leave auto-scroll off.
        if (timeOutSeconds > 0) {
            viewPager?.startAutoScroll(timeOutSeconds)
        }
    }

    override fun unbind() {
        // Do nothing
    }
}
