/*
 * Shows an item detail page on top of PageFragment: it binds the layout, supplies ItemDetailPageVm
 * through an injected provider and, once the page loads, attaches the entry adapter to a
 * RecyclerView that scrolls inside a nested scroll view under a collapsing hero image and toolbar.
 * itemDetailPageVm is assigned only in providePageViewModel, so that method must have run before
 * onCreate, onPause or bindPage read it. The "detail viewed" event fires at most once per visit. A
 * flag in the view model is set after the hero holder triggers the event, cleared in onPause, and
 * set straight away when the fragment is recreated from saved state. Before the view is destroyed,
 * every attached StatefulViewHolder saves into pageViewModel.store.
 */
package axis.android.sdk.app.templates.page.itemdetail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import axis.android.sdk.app.R
import axis.android.sdk.app.chromecast.AppChromecastMediaContext
import axis.android.sdk.app.databinding.FragmentItemDetailBinding
import axis.android.sdk.app.home.ui.MainActivity
import axis.android.sdk.app.templates.page.AppPageToolbarExtensions
import axis.android.sdk.app.templates.page.goToDownloads
import axis.android.sdk.app.templates.pageentry.base.viewholder.StatefulViewHolder
import axis.android.sdk.app.templates.pageentry.itemdetail.viewholder.DhHeroViewHolder
import axis.android.sdk.client.item.ItemDataHelper
import axis.android.sdk.client.page.PageFragment
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.client.ui.widget.ImageContainer
import axis.android.sdk.common.util.AccessibilityUtils
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.addSystemTopPadding
import axis.android.sdk.uicomponents.extension.children
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.topCutout
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

class ItemDetailFragment : PageFragment() {
    private lateinit var binding: FragmentItemDetailBinding
    /**
     * Becomes true after dispatchKeyEvent's keyboard branch has run, so that branch runs at most
     * once per fragment instance.
     */
    private var isToolBarFocusable: Boolean = false
    private lateinit var itemDetailPageVm: ItemDetailPageVm

    @Inject
    lateinit var viewModelFactory: Provider<ItemDetailPageVm>

    @Inject
    lateinit var itemDataHelper: ItemDataHelper

    @Inject
    lateinit var liveNielsenTracker: LiveNielsenTracker

    @Inject
    lateinit var chromecastMediaContext: AppChromecastMediaContext

    /**
     * Used only by populateHeroImage, and only when the hero component is not switched off.
     */
    private val toolbarOffsetChangeHelper = ToolbarOffsetChangeHelper()

    /**
     * The list does not scroll itself (see onViewCreated), so going to the top means scrolling
     * nestedView to 0,0 and re-expanding the app bar.
     */
    fun scrollToTop() {
        binding.nestedView.smoothScrollTo(0, 0)
        binding.appbarLayout.setExpanded(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the page was already counted before recreation, and marking it
        // here stops onResume from sending the event again.
        trackPageAsViewedOnConfigChange(savedInstanceState)
    }

    override fun getRecyclerView() = binding.rvDetailList

    override fun onResume() {
        super.onResume()
        UiUtils.setStatusBarTransparent(requireActivity())
        sendItemDetailViewedEvent()
        if (AccessibilityUtils.isTalkBackOn(requireContext())) {
            rootView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag lets the next onResume count as a new view.
        itemDetailPageVm.resetDetailPageAsViewed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentItemDetailBinding.bind(view)

        // Disposes the Compose content of the watch button in the first attached DhHeroViewHolder,
        // if there is one. It does nothing when no hero holder is attached.
        decomposeWatchViewComposition()

        installPageEventEntryTrackerOn(binding.rvDetailList, binding.nestedView)
        setPageProgressBar(binding.pbPageLoad)
        setOfflineView(binding.viewOffline.root)
        setPageToolBar(binding.toolbar)
        // The progress bar, offline view, toolbar and entry tracker are handed to the base class
        // before its onViewCreated runs.
        super.onViewCreated(view, savedInstanceState)
        // Scrolling is handled by the enclosing nestedView
        binding.rvDetailList.isNestedScrollingEnabled = false
        with(binding.viewOffline) {
            btnTryAgain.setOnClickListener { pageViewModel.loadPage() }
            binding.viewOffline.goToDownloads.setOnClickListener { goToDownloads(pageViewModel.contentActions.getPageNavigator()) }
        }
        // Calling providePageViewModel again returns the same ViewModel instance for this
        // fragment, because ViewModelProvider caches by class, and it reassigns itemDetailPageVm
        // to it.
        setPageToolbarExtensions(AppPageToolbarExtensions(requireContext().applicationContext, binding.toolbar, providePageViewModel()))
        // Sizes the hero view from the view model's image type and the screen width before any
        // image is loaded.
        setupHeroImage()
    }

    private fun decomposeWatchViewComposition() {
        // Returns early when no view has been bound yet.
        if (!::binding.isInitialized) return
        binding.rvDetailList.let { recyclerview ->
            recyclerview
                .children
                .mapNotNull(recyclerview::getChildViewHolder)
                .filterIsInstance<DhHeroViewHolder>()
                .firstOrNull()
                ?.let { dhHeroViewHolder -> dhHeroViewHolder.mainActionBinding.watchComposeView.disposeComposition() }
        }
    }

    override fun onDestroy() {
        if (::binding.isInitialized) {
            // Detaches the adapter so the list drops its holders when the fragment is destroyed.
            // It is skipped if a view was never bound.
            binding.rvDetailList.adapter = null
        }
        super.onDestroy()
    }

    fun sendItemDetailViewedEvent() {
        // Proceeds only when the page has loaded, it has not yet been tracked as viewed and the
        // fragment is resumed.
        if (pageViewModel.page == null || itemDetailPageVm.isDetailPageTackedAsViewed || !isResumed) return
        // The work is posted to the main looper. If no hero holder is attached when it runs,
        // nothing fires and the flag stays false, so a later call can still send the event.
        Handler(Looper.getMainLooper()).post {
            binding.rvDetailList
                .children
                .mapNotNull { view -> binding.rvDetailList.getChildViewHolder(view) }
                .filterIsInstance<DhHeroViewHolder>()
                .firstOrNull()
                ?.let { dhHeroEntryViewHolder ->
                    dhHeroEntryViewHolder.triggerItemDetailViewedEvent()
                    itemDetailPageVm.trackDetailPageAsViewed()
                }
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the list's child views are still reachable
        // through binding.
        storeData()
        super.onDestroyView()
    }

    private fun storeData() {
        binding.rvDetailList
            .children
            .mapNotNull(binding.rvDetailList::getChildViewHolder)
            .filterIsInstance<StatefulViewHolder>()
            .forEach { it.onSaveViewHolderState(pageViewModel.store) }
    }

    private fun adjustToolbar() {
        binding.root.addSystemTopPadding(binding.toolbar)

        val topCutoutHeight = binding.toolbar.topCutout()
        val toolbarLayoutParams: ViewGroup.LayoutParams = binding.toolbar.layoutParams
        val context = requireContext()

        // With a cutout of 80 px and a toolbar height of 150 px, the result is top padding 80 and
        // height 230. Without a cutout, the height is replaced by the translucent-status dimension
        // and the padding is the status bar height.
        if (topCutoutHeight > 0) {
            binding.toolbar.setPadding(0, topCutoutHeight, 0, 0)
            toolbarLayoutParams.height += topCutoutHeight
        } else {
            // No cutout: pad the toolbar by the status bar height
            binding.toolbar.setPadding(0, UiUtils.getStatusBarHeight(context), 0, 0)
            toolbarLayoutParams.height = UiUtils.getPixelDimensionRes(context, R.dimen.toolbar_height_translucent_status)
        }
        binding.toolbar.layoutParams = toolbarLayoutParams
    }

    override fun addToLifeCycle() {
        super.addToLifeCycle()
        // Attaches a PlaybackHelper to this fragment's lifecycle.
        lifecycle.addObserver(PlaybackHelper())
    }

    override fun providePageViewModel(): PageViewModel {
        // The factory ignores modelClass and always returns a provider instance, which is correct
        // only because get asks for ItemDetailPageVm.
        val pageViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.get() as T
        }).get(ItemDetailPageVm::class.java)
        this.itemDetailPageVm = pageViewModel
        return pageViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_item_detail

    override fun isAdapterPopulatedAfterPageLoaded(): Boolean = false

    override fun bindPage() {
        // When the session is authorized, resume points are refreshed first. onErrorComplete turns
        // a failed refresh into completion, so the page still binds.
        when (itemDetailPageVm.isSessionAuthorized()) {
            true -> pageViewModel.updateResumePoints().onErrorComplete()
                .subscribe { startBindPage() }
                .addTo(disposables)
            false -> startBindPage()
        }
        // Separately from binding, addEntryListener runs on the main thread 500 ms later. Both
        // subscriptions are held in disposables.
        disposables.add(
            Completable.timer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe { addEntryListener() })
    }

    private fun startBindPage() {
        // Tracking is unblocked before the hero, adapter, focus and initial analytics are set up.
        liveNielsenTracker.unblockTracking()
        populateHeroImage()
        binding.rvDetailList.adapter = pageEntryAdapter
        requestFocus()
        sendInitialAnalyticsEvents()
    }

    private fun requestFocus() {
        // The watch button is looked up now, before the next layout, so it is null if it is not
        // yet in the view tree. Each listener removes itself, so it acts on the first layout only.
        val watchButton = rootView?.findViewById<View>(R.id.watch_compose_view)
        if (AccessibilityUtils.isScreenReaderEnabled(requireContext())) {
            val recyclerView = binding.rvDetailList
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (pageViewModel.isInitialLoad) {
                        pageViewModel.isInitialLoad = false
                    }
                    if (watchButton != null) {
                        AccessibilityUtils.requestAccessibilityFocus(watchButton)
                    }
                }
            })
        }
        if (AccessibilityUtils.hasKeyboard(resources)) {
            val recyclerView = binding.rvDetailList
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    watchButton?.requestFocus()
                }
            })
        }
    }

    private fun setupHeroImage() {
        binding.ivHeroDetail
            .requestAspectSizing(
                itemDetailPageVm.heroImageType,
                UiUtils.getScreenWidth(requireContext())
            )
    }

    private fun populateHeroImage() {
        // The hero is hidden only when availability is explicitly false. Null or true both load
        // the image and start the scrim handling.
        if (itemDetailPageVm.isHeroComponentAvailable?.not() == true) {
            binding.ivHeroDetail.hide()
        } else {
            toolbarOffsetChangeHelper.handleToolbarScrimAnimation(
                requireContext(),
                binding.appbarLayout,
                binding.collapsingToolbar,
                binding.toolbar
            )

            val heroImages = itemDetailPageVm.heroImages
            val heroImageType = itemDetailPageVm.heroImageType
            val screenWidth = UiUtils.getScreenWidth(requireContext())
            binding.ivHeroDetail.loadImage(heroImages, heroImageType, screenWidth)
        }
    }

    private fun trackPageAsViewedOnConfigChange(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // Sets the viewed flag without sending any event.
            itemDetailPageVm.trackDetailPageAsViewed()
        }
    }

    /**
     * Reading this requires a bound view.
     */
    val imgContainer: ImageContainer
        get() = binding.ivHeroDetail

    override fun trackPageNavigation() {
        requireActivity().let { activity ->
            if (activity is MainActivity) {
                // Navigation is tracked only when the host is MainActivity.
                activity.trackFeaturedPageNavigation(pageViewModel.page)
            }
        }
    }

    /**
     * Always returns false, so key events are never consumed here. If pageToolbarExtensions is not
     * an AppPageToolbarExtensions, the cast yields null and nothing is made focusable, yet the
     * flag is still set.
     */
    fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (AccessibilityUtils.hasKeyboard(resources) && !isToolBarFocusable) {
            (pageToolbarExtensions as? AppPageToolbarExtensions)?.makeToolbarFocusable(R.id.watch_compose_view)
            isToolBarFocusable = true
        }
        return false
    }
}
