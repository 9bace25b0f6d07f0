/*
 * Shows a hero carousel page entry: a pager of hero views, sized to the screen width and the
 * aspect height of the entry's image type, and on tablets a horizontal thumbnail grid kept in step
 * with the pager. registerViewItems sets up the views in a fixed order, and bindPageEntry attaches
 * the two adapters only when none is set yet, so later binds reuse them. When the pager selects a
 * page, it scrolls the thumbnails, updates the view model's selection state and publishes the
 * position through a relay given to the thumbnail adapter. Thumbnail clicks work the other way and
 * move the pager.
 */
package axis.android.sdk.app.templates.pageentry.hero.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.H5ViewHolderBinding
import axis.android.sdk.app.templates.pageentry.hero.adapter.H5ThumbnailAdapter
import axis.android.sdk.app.templates.pageentry.hero.view.AppHeroCarouselViewFactory
import axis.android.sdk.app.templates.pageentry.hero.viewmodel.H5ViewModel
import axis.android.sdk.app.ui.image.AppImageType
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.hero.HeroCarouselViewsAdapter
import axis.android.sdk.client.ui.widget.CustomViewPager
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.uicomponents.UiUtils

import com.jakewharton.rxrelay2.PublishRelay

class H5ViewHolder(
    view: View,
    fragment: Fragment,
    h5ViewModel: H5ViewModel
) : BasePageEntryViewHolder<H5ViewModel>(
    view,
    fragment,
    h5ViewModel
) {

    /**
     * Null until updateViewPagerContainerSize assigns it, so each use goes through a safe call.
     */
    private var heroViewPager: CustomViewPager? = null
    private var heroCarouselAdapter: HeroCarouselViewsAdapter? = null
    /**
     * Passed to H5ThumbnailAdapter in bindListAdapter; it only receives positions on tablets,
     * where onHeroPageSelected accepts them.
     */
    private val updateSelectedHeroItem = PublishRelay.create<Int>()

    private val binding: H5ViewHolderBinding
        get() = viewBinding as H5ViewHolderBinding

    override fun createViewBinding(layoutInflater: LayoutInflater): H5ViewHolderBinding {
        return H5ViewHolderBinding.inflate(layoutInflater)
    }

    /**
     * updateViewPagerContainerSize must run first, because it also sets the view model's thumbnail
     * config helper, which bindListAdapter later reads with !!.
     */
    override fun registerViewItems() {
        super.registerViewItems()
        updateViewPagerContainerSize()
        setViewPagerListener()
        setupViewPager()
        setupThumbnailList()
    }

    override fun bindPageEntry() {
        bindViewPagerAdapter()
        bindListAdapter()
    }

    /**
     * Only the thumbnail click listener is removed; both adapters stay attached, so the null
     * checks in the bind methods skip creating them again.
     */
    override fun unbind() {
        entryVm.removeClickListener()
    }

    private fun setViewPagerListener() {
        heroViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                onHeroPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Only tablets react here; on phones the thumbnails are hidden and the result is Unit. The
     * selected state is set and reset before oldSelectedPosition is overwritten with the new
     * position.
     */
    private fun onHeroPageSelected(position: Int) = if (isTablet()) run {
        updateScrollPosition(position)
        entryVm.setCurrentSelectedState(position)
        entryVm.resetPreviousSelectedState()
        entryVm.oldSelectedPosition = position
        updateSelectedHeroItem.accept(position)
    } else {
        Unit
    }

    /**
     * Sizes the pager container to the screen width and
     * the aspect height of the entry's image type.
     */
    private fun updateViewPagerContainerSize() {
        // Assigns heroViewPager, so setViewPagerListener and setupViewPager must run after this;
        // before it, every heroViewPager?. call does nothing.
        heroViewPager = binding.heroViewPager
        setupThumbnailConfigHelper()
        val screenWidth = UiUtils.getScreenWidth(itemView.context)
        val aspectHeight = PageUiUtils.getAspectHeight(entryVm.imageType, screenWidth)
        // RelativeLayout params, so this assumes the pager's parent in the layout is a
        // RelativeLayout.
        val params = RelativeLayout.LayoutParams(screenWidth, aspectHeight)
        heroViewPager?.layoutParams = params
    }

    private fun setupViewPager() {
        // Swiping is turned off on tablets, so pages there change through thumbnail clicks or auto
        // scroll.
        heroViewPager?.setPagingEnabled(!isTablet())
        heroViewPager?.isFocusable = true
        setupCustomProperties()
    }

    private fun setupCustomProperties() {
        // Auto scroll starts only for a positive autoScrollTime; zero or a negative value leaves
        // the pager still.
        entryVm.autoScrollTime.takeIf { it > 0 }?.run {
            heroViewPager?.startAutoScroll(this)
        }
    }

    /**
     * Set adapter on container (ViewPager)
     * which is pager of HeroItemView.
     */
    private fun bindViewPagerAdapter() {
        /** we need to create adapter just for one time */
        if (heroCarouselAdapter == null) {
            heroCarouselAdapter = HeroCarouselViewsAdapter(
                entryVm.createListManager(pageFragment.lifecycle),
                false,
                PageEntryTemplate.fromString(entryVm.template),
                AppHeroCarouselViewFactory(), pageFragment.lifecycle
            )
            heroViewPager?.adapter = heroCarouselAdapter
            // A new adapter always starts at the first hero page.
            heroViewPager?.currentItem = 0
        }
    }

    private fun setupThumbnailList() {
        // Hidden for a one-item list or on phones, but it still gets a layout manager below, so
        // bindListAdapter attaches its adapter either way.
        if (entryVm.actualListSize == 1 || !isTablet()) {
            binding.h5ThumbnailRv.visibility = View.GONE
        }
        binding.h5ThumbnailRv.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            itemAnimator = null
            // With horizontal orientation, gridItems sets the number of rows; for example, 2 lays
            // thumbnails out in two rows that grow to the right.
            layoutManager = GridLayoutManager(itemView.context, entryVm.gridItems, GridLayoutManager.HORIZONTAL, false).apply {
                initialPrefetchItemCount = 6
            }
        }
    }

    private fun onThumbnailClick(position: Int) {
        UiUtils.smoothScroll(itemView.context, binding.h5ThumbnailRv, position)
        // Auto scroll is paused first; setting currentItem to a different page then fires
        // onPageSelected, which updates the selection state and the thumbnail scroll.
        heroViewPager?.pauseAutoScroll()
        heroViewPager?.currentItem = position
        entryVm.triggerFocusEvent(position)
    }

    private fun updateScrollPosition(position: Int) {
        // At the end of the list, the strip wraps back to its start instead of scrolling further.
        if (!entryVm.isEndOfList(position)) {
            // if not at end of the list, then scroll to the position
            UiUtils.smoothScroll(itemView.context, binding.h5ThumbnailRv, position)
        } else {
            // if at end of the list, then scroll to first item
            binding.h5ThumbnailRv.scrollToPosition(0)
        }
    }

    /**
     * Set RecyclerView adapter.
     * We need to create adapter just for one time.
     */
    private fun bindListAdapter() {
        if (binding.h5ThumbnailRv.adapter == null) {
            // A null position is ignored, so only clicks with a position move the pager.
            entryVm.setThumbnailClickListener { _, position ->
                position?.let {
                    onThumbnailClick(position)
                }
            }
            // The !! would throw if bindPageEntry ran before registerViewItems, since only
            // setupThumbnailConfigHelper sets this helper.
            val adapter = H5ThumbnailAdapter(
                itemView.context,
                entryVm.thumbnailConfigHelper!!,
                entryVm.getThumbnailUiModels(),
                updateSelectedHeroItem
            ).apply {
                // Stable ids let the RecyclerView match thumbnail views across updates by id
                // instead of by position.
                setHasStableIds(true)
            }
            binding.h5ThumbnailRv.adapter = adapter
        }
    }

    /**
     * Init constant part of calculation for responsive
     * grid view
     */
    private fun setupThumbnailConfigHelper() {
        // Called from updateViewPagerContainerSize, so the helper and the item width are set
        // before any adapter is bound.
        entryVm.setThumbnailConfigHelper(
            ListItemConfigHelper(
                R.layout.h5_list_item,
                AppImageType.fromString("wallpaper"),
                UiUtils.getIntegerRes(itemView.context, R.integer.column_count_h5)
            )
        )
        entryVm.setCalculatedItemWidth(
            PageUiUtils.getCalculatedItemWidth(
                itemView.context,
                R.dimen.margin_grid_offset,
                R.integer.num_of_grid_columns,
                R.dimen.margin_grid_offset,
                entryVm.itemColumns
            )
        )
    }
}
