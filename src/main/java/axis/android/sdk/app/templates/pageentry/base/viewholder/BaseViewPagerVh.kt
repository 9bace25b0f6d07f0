/*
 * Base view holder for page entries that display content in a CustomViewPager, which subclasses
 * supply together with its hero carousel adapter. At construction it ties auto scroll to live
 * playback mode, registers itself as the pager's page change listener and sets a default
 * accessibility delegate. When a page is selected, it announces the page number to TalkBack, but
 * only if the adapter scrolls infinitely and the fragment menu is visible. unbind removes the page
 * change listener. updateContentVisibility hides the pager when the adapter reports no pages.
 */
package axis.android.sdk.app.templates.pageentry.base.viewholder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import axis.android.sdk.app.R
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.client.ui.pageentry.hero.BaseHeroCarouselViewsAdapter
import axis.android.sdk.client.ui.widget.CustomViewPager
import axis.android.sdk.common.util.AccessibilityUtils
import axis.android.sdk.uicomponents.player.LiveManager

/**
 * Base view holder for page entries shown in a [CustomViewPager].
 */
abstract class BaseViewPagerVh<V : BasePageEntryViewModel>(view: View, fragment: Fragment, rowResourceId: Int, vm: V) : BasePageEntryViewHolder<V>(view, fragment, rowResourceId, vm), ViewPager.OnPageChangeListener {

    /**
     * Must be assigned before the init block runs. If it is still null then, no listener, delegate
     * or live-mode subscription is attached.
     */
    protected var viewPager: CustomViewPager? = null

    var baseHeroCarouselAdapter: BaseHeroCarouselViewsAdapter? = null
        protected set

    // Runs after registerViewItems, where subclasses set up the pager and its auto scroll.
    init {
        initAdapterTalkBack()
    }

    /**
     * Pauses or resumes auto scroll with live playback and registers page change and accessibility handling.
     */
    private fun initAdapterTalkBack() {
        if (viewPager?.isAutoScroll() == true) {
            // The subscription is kept in compositeDisposable together with the holder's other
            // subscriptions.
            compositeDisposable.add(LiveManager.getInstance().getPlayOnLive().subscribe({ liveMode: Boolean ->
                if (liveMode && pageFragment.isMenuVisible()) {
                    viewPager?.resumeAutoScroll()
                } else {
                    viewPager?.pauseAutoScroll()
                }
            }))
        }
        // Paired with the removal in unbind.
        viewPager?.addOnPageChangeListener(this)
        // Replaces any delegate the pager had with a plain default one.
        viewPager?.setAccessibilityDelegate(View.AccessibilityDelegate())
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Announces the selected page to TalkBack when the carousel scrolls infinitely.
     */
    override fun onPageSelected(position: Int) {
        val context = pageFragment.context
        val adapter = baseHeroCarouselAdapter
        if (context != null && adapter != null && adapter.isInfiniteScroll()
                && AccessibilityUtils.isTalkBackOn(context) && pageFragment.isMenuVisible()) {
            // Announces the real item count rather than the pager's inflated count. For example,
            // if 5 items are shown and the position maps to 2, TalkBack hears page 3 of 5.
            val count = adapter.itemCount
            val pageNumber = adapter.getCalculatedPagePosition(position) + 1

            // Build the page announcement text
            val description = pageFragment.context?.getString(R.string.carousel_page_announcement_draft, pageNumber.toString(), count.toString())

            // Announce the page change
            viewPager?.announceForAccessibility(description)
        }
    }

    open fun setCurrentItem(item: Int) {
        viewPager?.setCurrentItem(item)
    }

    /**
     * Only the listener is removed here. The live-mode subscription stays in compositeDisposable.
     */
    override fun unbind() {
        viewPager?.removeOnPageChangeListener(this)
    }

    protected open fun updateContentVisibility() {
        // Uses the adapter's page count. A null adapter leaves visibility unchanged, and a count
        // of 0 hides the pager.
        val count = baseHeroCarouselAdapter?.getCount()
        if (count != null) {
            if (count > 0) {
                viewPager?.visibility = View.VISIBLE
            } else {
                viewPager?.visibility = View.GONE
            }
        }
    }

}
