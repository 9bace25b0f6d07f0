/*
 * Shows a paging hero carousel whose adapter is built once, from either a freshly loaded
 * recommendation list or the view model's existing items. The adapter is attached to the view
 * pager at once or, if the pager is not yet attached to a window, on its first attach. Paging,
 * auto-scroll and the next/previous buttons are enabled only when there is more than one item. The
 * holder observes the fragment lifecycle: it resumes auto-scroll on start, pauses it on pause and
 * stops observing on destroy.
 */
package axis.android.sdk.app.templates.pageentry.hero.viewholder

import android.view.View
import android.widget.ImageView
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import axis.android.sdk.app.R
import axis.android.sdk.app.templates.pageentry.base.viewholder.BaseViewPagerVh
import axis.android.sdk.app.templates.pageentry.hero.adapter.DRHeroCarouselAdapter
import axis.android.sdk.app.templates.pageentry.hero.view.AppHeroCarouselViewFactory
import axis.android.sdk.app.templates.pageentry.hero.viewmodel.DRHeroPeekingViewModel
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.widget.CustomViewPager
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.show

class DRHeroPeekingViewHolder<V : DRHeroPeekingViewModel>(view: View, fragment: Fragment, entryVm: V, rowResourceId: Int) :
    BaseViewPagerVh<V>(view, fragment, rowResourceId, entryVm), LifecycleEventObserver {

    private var nextButton: ImageView? = null
    internal var previousButton: ImageView? = null

    override fun bindPageEntry() {
        // Recommendation entries load their list first and populate in the callback; any returned
        // subscription joins compositeDisposable so it is disposed with the holder's others.
        if (entryVm.isRecommendationEntry) {
            entryVm.loadRecommendationsList { populate() }
                ?.run { compositeDisposable.add(this) }
        } else {
            populate()
        }
    }

    private fun populate() {
        // The adapter is created only once, so later binds just refresh content visibility.
        if (baseHeroCarouselAdapter == null) {
            viewPager?.run {
                baseHeroCarouselAdapter = DRHeroCarouselAdapter(
                    entryVm.createListManager(pageFragment.lifecycle),
                    PageEntryTemplate.fromString(entryVm.template),
                    AppHeroCarouselViewFactory(),
                    entryVm.itemList,
                    pageFragment.lifecycle
                )
                // The pager must be attached to a window before it gets its adapter; the listener
                // removes itself on the first attach, so this setup runs only once.
                if (ViewCompat.isAttachedToWindow(this)) {
                    setAdapter(baseHeroCarouselAdapter)
                    currentItem = (baseHeroCarouselAdapter as DRHeroCarouselAdapter).defaultPosition
                } else {
                    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewDetachedFromWindow(v: View) = Unit

                        override fun onViewAttachedToWindow(v: View) {
                            removeOnAttachStateChangeListener(this)
                            setAdapter(baseHeroCarouselAdapter)
                            currentItem = (baseHeroCarouselAdapter as DRHeroCarouselAdapter).defaultPosition
                        }
                    })
                }
            }
        }
        updateContentVisibility()
    }

    override fun registerViewItems() {
        super.registerViewItems()
        setupLayout()
    }

    private fun setupLayout() {
        viewPager = itemView.findViewById(R.id.hero_view_pager)
        // The layout id is replaced with a generated one, so each holder's pager carries a
        // distinct id.
        viewPager?.id = View.generateViewId()
        nextButton = itemView.findViewById(R.id.button_next)
        previousButton = itemView.findViewById(R.id.button_previous)
        // With one item or none, paging is off and neither auto-scroll nor the buttons are set up.
        if (entryVm.itemList.size > 1) {
            viewPager?.setPagingEnabled(true)
            setupCustomProperties()
            setupButtons()
        } else {
            viewPager?.setPagingEnabled(false)
        }
    }

    private fun setupButtons() {
        previousButton?.run { show() }
        nextButton?.run {
            show()

            // This runs once before the next draw, when the button's size is known. The top
            // padding is half the gap between the item image height and the button height: 400 and
            // 80 give 160. The `!!` throws a NullPointerException if no image type is set.
            OneShotPreDrawListener.add(this) {
                val buttonPadding = (entryVm.getListItemImageType()?.let { ImageType.getAspectHeight(it, entryVm.getListItemWidth()) }?.minus(
                    this.height
                )!!) / 2

                // On tablets the inner padding is the view model's padding minus the button width,
                // for example 120 - 48 = 72; on other devices it is 0.
                val horizontalPadding = if (UiUtils.isTablet(context)) entryVm.padding.minus(width) else 0

                setPadding(0, buttonPadding, horizontalPadding, paddingBottom)

                // The previous button mirrors the next button, taking the horizontal padding on
                // its left side instead.
                previousButton?.run { setPadding(horizontalPadding, buttonPadding, 0, paddingBottom) }
            }

            setOnClickListener {
                viewPager?.resetAutoScroll()
                viewPager?.scrollNextOnce()
            }
        }
        previousButton?.setOnClickListener {
            viewPager?.resetAutoScroll()
            viewPager?.scrollPrevious()
        }
    }

    private fun setupCustomProperties() {
        // Auto-scroll starts only when autoScrollTime is positive; zero or a negative value leaves
        // it off.
        entryVm.autoScrollTime.takeIf { it > 0 }?.run {
            viewPager?.startAutoScroll(this)
        }
    }

    private fun updateViewPager() {
        // Side padding with clipToPadding off lets neighbouring pages show inside the padding.
        // updateItemWidth runs before padding is read, and nothing changes for an empty list.
        if (entryVm.actualListSize > 0) {
            viewPager?.run {
                clipToPadding = false
                entryVm.updateItemWidth()
                val padding = entryVm.padding
                setPaddingRelative(padding, 0, padding, 0)
                pageMargin = entryVm.pageMargin
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> viewPager?.resumeAutoScroll()
            Lifecycle.Event.ON_PAUSE -> viewPager?.pauseAutoScroll()
            Lifecycle.Event.ON_DESTROY -> pageFragment.lifecycle.removeObserver(this)
            else -> {
            }
        }
    }

    /**
     * Adding the observer replays lifecycle events up to the fragment's current state, so a
     * started fragment resumes auto-scroll at once.
     */
    init {
        fragment.lifecycle.addObserver(this)
        updateViewPager()
    }
}
