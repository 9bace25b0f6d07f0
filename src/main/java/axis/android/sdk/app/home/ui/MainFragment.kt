/*
 * Hosts the home screen: a toolbar, a tab row over a ViewPager2 of featured pages, an offline
 * panel and a Cast button. When the view is created, it sets up the toolbar, a back-stack
 * accessibility listener, the views and Chromecast, then reads MainFragmentViewModel's state to
 * decide what to show. In the ready state it builds the pager; when a startup is requested it asks
 * for a restart; when offline it shows the offline panel. The activity-scoped shared view model
 * supplies page routes, tab labels and analytics tracking, and its live events drive the scroll
 * reset, Cast visibility and featured-page selection. View references exist only between
 * onCreateView and onDestroyView, so the public accessors either assume a live view or check
 * isBindingSet first.
 */
package axis.android.sdk.app.home.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import axis.android.sdk.app.R
import axis.android.sdk.app.chromecast.AppChromecastMediaContext
import axis.android.sdk.app.databinding.FragmentMainBinding
import axis.android.sdk.app.home.viewmodel.MainActivitySharedViewModel
import axis.android.sdk.app.home.viewmodel.MainFragmentViewModel
import axis.android.sdk.app.home.viewmodel.State
import axis.android.sdk.app.templates.page.AppPageFactory
import axis.android.sdk.app.templates.page.AppPageToolbarExtensions
import axis.android.sdk.app.templates.page.category.CategoryFragment
import axis.android.sdk.bottomnav.BottomNavModel
import axis.android.sdk.chromecast.ChromecastHelper
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.page.NavBarPagerAdapter
import axis.android.sdk.client.page.PageFragment
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.util.ContentUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.AccessibilityUtils
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.Page
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.delayOnLifecycle
import axis.android.sdk.uicomponents.extension.disableDraggingBehaviour
import axis.android.sdk.uicomponents.extension.findFragment
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.isPhone
import axis.android.sdk.uicomponents.extension.isVisible
import axis.android.sdk.uicomponents.extension.observe
import axis.android.sdk.uicomponents.extension.show
import axis.android.sdk.uicomponents.player.LiveManager
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import javax.inject.Provider

/**
 * Implements OnClickListener so the two offline-panel buttons share one handler, onClick, which
 * tells them apart by view identity.
 */
class MainFragment : BaseFragment(), View.OnClickListener {

    /**
     * Called only from the factory in onCreate, which ViewModelProvider invokes when the
     * activity's store holds no MainActivitySharedViewModel yet, so fragments of one activity
     * share an instance.
     */
    @Inject
    lateinit var viewModelFactory: Provider<MainActivitySharedViewModel>

    @Inject
    lateinit var fragmentViewModel: MainFragmentViewModel

    @Inject
    lateinit var pageFactory: AppPageFactory

    @Inject
    lateinit var appChromecastMediaContext: AppChromecastMediaContext

    @Inject
    lateinit var chromecastHelper: ChromecastHelper

    @Inject
    lateinit var bottomNavModel: BottomNavModel

    /**
     * Kept so that onDestroyView can remove the same instance it added; it is null before
     * onViewCreated and after onDestroyView.
     */
    private var backStackChangedListener: FragmentManager.OnBackStackChangedListener? = null

    /**
     * Holds the Cast overlay currently built; it is cleared when the overlay is dismissed and
     * removed before a new one is shown.
     */
    private var introductoryOverlay: IntroductoryOverlay? = null
    /**
     * Latches to true on the first key event seen with a keyboard, so the toolbar focus setup is
     * posted only once.
     */
    private var isToolBarFocusable: Boolean = false

    private var navBarPagerAdapter: NavBarPagerAdapter? = null

    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentMainBinding? = null
    /**
     * Last position reported by the pager's onPageSelected, or 0 after resetHomePagerCurrentItem.
     */
    private var navBarPosition = 0

    override fun getLayoutId(): Int = R.layout.fragment_main

    private val binding: FragmentMainBinding
        get() = _binding!!

    private lateinit var sharedViewModel: MainActivitySharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // the activity-scoped shared view model is created by the injected provider
        sharedViewModel = ViewModelProvider(
            requireActivity(),
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always returns a MainActivitySharedViewModel,
                // so the cast holds only because get() asks for that class.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.get() as T
            }
        ).get(MainActivitySharedViewModel::class.java)

        //region init events
        observe(this, sharedViewModel.homePageBottomNavSelectedLiveEvent) { resetScrollPosition() }
        // Shows or hides the Cast button and may trigger the introductory overlay.
        observe(this, sharedViewModel.chromecastAvailabilityChangedLiveEvent) { onChromecastAvailabilityChanged(it) }
        observe(this, sharedViewModel.featuredPageSelectedLiveEvent) { selectFeaturedPage(it) }
        //endregion

        disposables.add(
            RxEventBus.getInstance().trackFeaturedPageEvent.subscribe(
                {
                    // The bus can emit while no view exists, so the handler it calls reads
                    // _binding rather than binding.
                    trackFeaturedPageNavigationOnBack()
                },
                {
                    logCommonError(it)
                }
            )
        )

        // The host must be MainActivity; otherwise the cast throws a ClassCastException.
        val actionBar = (activity as MainActivity).supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // When the back stack is empty, the app bar and pager are exposed to accessibility
        // services; otherwise they and their descendants are hidden from them.
        backStackChangedListener = FragmentManager.OnBackStackChangedListener {
            if (childFragmentManager.backStackEntryCount == 0) {
                setMainAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            } else {
                setMainAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            }
        }
        activity?.supportFragmentManager?.removeOnBackStackChangedListener(backStackChangedListener!!)
        activity?.supportFragmentManager?.addOnBackStackChangedListener(backStackChangedListener!!)

        // setupViews runs before initViewState so the offline buttons already have listeners if
        // the offline panel is shown.
        setupViews()
        initChromecast()

        initViewState()
    }

    override fun onClick(view: View?) {
        when (view) {
            // Try again triggers a restart only while the view model reports it is not ready;
            // otherwise the tap is ignored.
            binding.contentMain.offlineMainLayout.btnTryAgain -> if (fragmentViewModel.isNotReady()) {
                sharedViewModel.restartRequested()
            }
            binding.contentMain.offlineMainLayout.goToDownloads -> {
                fragmentViewModel.navigateToDownloadsPage()
            }
        }
    }

    /**
     * Returns true when it consumed back: on tab 2 it smooth-scrolls to tab 0 and returns true,
     * while on tab 0 it returns false so the caller handles back.
     */
    fun onBackPressed(): Boolean {
        if (binding.contentMain.homePager.currentItem != 0) {
            // if user is on another page, go back to first one and capture onBackpressed
            binding.contentMain.homePager.setCurrentItem(0, true)
            return true
        }
        return false
    }

    private fun trackFeaturedPageNavigationOnBack() {
        // Clears the last tracked path before tracking again, then reports the selected tab with a
        // null page; nothing is tracked when the view is gone.
        sharedViewModel.resetLastNavigationPathTracked()
        _binding?.let { trackFeaturedPageNavigation(null, it.homeNavTabs.selectedTabPosition) }
    }

    fun trackFeaturedPageNavigation(page: Page?, pagePosition: Int) {
        sharedViewModel.trackFeaturedPageNavigation(page, pagePosition)
    }

    internal fun selectFeaturedPage(path: String) {
        // The path is mapped to a tab index through the activity's contentActions, and the pager
        // jumps there without animation.
        val navBarPosition = ContentUtils.getNavBarPositionFromPath(
            (activity as MainActivity).activityViewModel.contentActions,
            path
        )
        binding.contentMain.homePager.setCurrentItem(navBarPosition, false)
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationContentDescription(getString(R.string.btn_action_search))
        // Without up navigation, a tablet opens search and other devices go to the featured page;
        // with it, the click acts as back. On phones, search is also opened after either branch.
        binding.toolbar.setNavigationOnClickListener {
            if (!sharedViewModel.isUpNavigationAvailable() && activity != null) {

                if (UiUtils.isTablet(requireActivity())) {
                    // on tablet navigate to search from toolbar
                    fragmentViewModel.openSearchPage()
                } else {
                    (activity as MainActivity).gotoFeaturedPage()
                }
            } else {
                onBackPressed()
            }

            if (requireContext().isPhone()) {
                fragmentViewModel.openSearchPage()
            }
        }

        // When the site map has a search nav entry, the toolbar's navigation icon is removed, so
        // this click listener has no icon to receive taps.
        if (bottomNavModel.isSearchNavEntryAvailableInSiteMap) {
            binding.toolbar.navigationIcon = null
        }

        requestFocus()
    }

    private fun requestFocus() {
        // Applies only when a keyboard is present; clearing touchscreenBlocksFocus lets the app
        // bar's children take keyboard focus.
        if (AccessibilityUtils.hasKeyboard(resources)) {
            binding.appbarLayout.touchscreenBlocksFocus = false
            val tabLayout = binding.homeNavTabs
            // once the tabs are laid out, move keyboard focus to them
            tabLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so focus is requested only on the first
                    // layout pass after the tabs exist.
                    tabLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    tabLayout.requestFocus()
                }
            })
        }
    }

    private fun setMainAccessibility(accessibilityValue: Int) {
        binding.appbarLayout.importantForAccessibility = accessibilityValue
        binding.contentMain.homePager.importantForAccessibility = accessibilityValue
    }

    private fun setupViews() {
        binding.appbarLayout.disableDraggingBehaviour()
        binding.contentMain.offlineMainLayout.btnTryAgain.setOnClickListener(this)
        binding.contentMain.offlineMainLayout.goToDownloads.setOnClickListener(this)

        // The toolbar animation helper is attached only on phones.
        if (requireContext().isPhone()) {
            ToolbarAnimationHelper(binding.toolbar, binding.appbarLayout).init()
        }
    }

    private fun initChromecast() {
        chromecastHelper.initialiseChromecast(binding.mediaRouteButton)
        chromecastHelper.setChromecastMediaContext(appChromecastMediaContext)
    }

    private fun initViewState() {
        // init must run before currentState is read. Any state other than the three handled is
        // only logged, and the view stays as inflated.
        fragmentViewModel.init()
        when (fragmentViewModel.currentState) {
            State.READY -> populateHomePage()
            State.REQUEST_STARTUP -> sharedViewModel.restartRequested()
            State.OFFLINE -> updateViewWithOfflineMode()
            else -> AxisLogger.instance()
                .d("${fragmentViewModel.currentState} not supported")
        }
    }

    internal fun onChromecastAvailabilityChanged(isAvailable: Boolean) {
        binding.mediaRouteButton.show(isAvailable)
        if (isAvailable) {
            // Cast button is now in place, show overlay
            showIntroductoryOverlay()
        }
    }

    /**
     * Any previous overlay is removed first. The new one is built 1000 ms later, and only if the
     * button is visible and the fragment is still added when the delay ends, since requireActivity
     * would throw otherwise.
     */
    private fun showIntroductoryOverlay() {
        introductoryOverlay?.remove()

        val mediaRouteButton = binding.mediaRouteButton
        if (mediaRouteButton.isVisible()) {
            mediaRouteButton.delayOnLifecycle(1000) {
                if (isAdded) {
                    introductoryOverlay = IntroductoryOverlay.Builder(requireActivity(), mediaRouteButton)
                        .setTitleText(mediaRouteButton.resources.getString(R.string.touch_to_cast))
                        .setOverlayColor(R.color.black)
                        .setSingleTime()
                        .setOnOverlayDismissedListener { introductoryOverlay = null }
                        .build()
                    introductoryOverlay?.show()
                }
            }
        }
    }

    /**
     * Offline mode shows the offline panel, hides the tabs and pager, and drops the toolbar's
     * navigation icon.
     */
    private fun updateViewWithOfflineMode() {
        binding.contentMain.offlineMainLayout.root.show()
        binding.homeNavTabs.hide()
        binding.contentMain.homePager.hide()
        binding.toolbar.navigationIcon = null
    }

    private fun populateHomePage() {
        // The shared view model must have its routes initialised here before labels, selected
        // routes or analytics pages are asked for by position.
        val navBarPageRoutes = sharedViewModel.initAndGetFeaturedPageRoutes()
        binding.homeNavTabs.show(sharedViewModel.isTabLayoutAvailable())

        navBarPagerAdapter = NavBarPagerAdapter(this, navBarPageRoutes, pageFactory)

        binding.contentMain.homePager.adapter = navBarPagerAdapter
        // Swiping is disabled, so pages change only through tabs or code such as setCurrentItem.
        binding.contentMain.homePager.isUserInputEnabled = false
        binding.contentMain.homePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // On each page change, it records the position and pushes true to the live relay. It
            // then announces the tab for accessibility, tells the activity, updates the selected
            // route and tracks analytics, in that order.
            override fun onPageSelected(position: Int) {
                navBarPosition = position
                LiveManager.getInstance().playOnLive.accept(true)
                val tab: TabLayout.Tab? = binding.homeNavTabs.getTabAt(position)
                tab?.let { thisTab ->
                    var tabDescription = getString(R.string.tab_selected_description, thisTab.text)
                    binding.homeNavTabs.announceForAccessibility(tabDescription)
                }

                (activity as MainActivity).setFeaturedPageSelected(position)
                sharedViewModel.initSelectedPageRoute(position)
                trackFeaturedPageNavigation(sharedViewModel.getFeaturedPageForAnalytics(), position)
            }
        })

        // The autoRefresh value of true rebuilds the tabs when the adapter's data changes, and the
        // smoothScroll value of false makes tab taps jump without animation.
        TabLayoutMediator(
            binding.homeNavTabs,
            binding.contentMain.homePager,
            true,
            false
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = sharedViewModel.getFeaturedPageLabel(position)
        }.attach()

        // This runs after attach because only then do the tabs exist to take descriptions.
        setTabDescriptions(binding.homeNavTabs)
    }

    private fun setTabDescriptions(tabLayout: TabLayout) {
        for (i in 0 until tabLayout.tabCount) {
            val currentTab = tabLayout.getTabAt(i)
            currentTab?.let {
                // Each tab's text is lowercased in the Danish locale for its content description,
                // so "Forside" becomes "forside"; tabs with null or empty text keep their default
                // description.
                val currentTabText = currentTab.text as String?
                if (!currentTabText.isNullOrEmpty()) {
                    val lowerCaseContentDescription = currentTabText.lowercase(StringUtils.DANISH_LOCALE)
                    currentTab.contentDescription = lowerCaseContentDescription
                }
            }
        }
    }

    /**
     * The adapter is detached before the binding is nulled. checkNotNull throws if onViewCreated
     * never set the listener.
     */
    override fun onDestroyView() {
        navBarPagerAdapter = null
        binding.contentMain.homePager.adapter = null
        activity?.supportFragmentManager?.removeOnBackStackChangedListener(checkNotNull(backStackChangedListener))
        binding.toolbar.setNavigationOnClickListener(null)
        backStackChangedListener = null
        _binding = null
        super.onDestroyView()
    }

    internal fun resetScrollPosition() {
        // Expands the app bar without animation, then scrolls each pager page that resolves to a
        // CategoryFragment back to the top; positions with no such fragment are skipped.
        binding.appbarLayout.setExpanded(true, false)
        navBarPagerAdapter?.let { pagerAdapter ->
            (0 until pagerAdapter.itemCount).forEach { currentPos ->
                (getFeaturedFragment(currentPos) as? CategoryFragment)?.scrollToTop()
            }
        }
    }

    // finds fragment from the pager adapter
    private fun getFeaturedFragment(position: Int): PageFragment? {
        // The lookup returns null when the fragment at that position does not exist or is not a
        // PageFragment.
        return findFragment(binding.contentMain.homePager, childFragmentManager, position) as? PageFragment
    }

    /**
     * Always returns false, so the caller still handles the event; it only posts the toolbar focus
     * setup to run after the current frame.
     */
    fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (AccessibilityUtils.hasKeyboard(resources)) {
            if (!isToolBarFocusable) {
                binding.toolbar.post {
                    AppPageToolbarExtensions.makeToolbarFocusable(R.id.home_nav_tabs, binding.toolbar)
                }
                isToolBarFocusable = true
            }
        }
        return false
    }

    fun getHomePagerCurrentItem(): Int {
        // This accessor uses binding directly, so it throws if called when no view exists.
        return binding.contentMain.homePager.currentItem
    }

    fun getNavBarPosition(): Int {
        return navBarPosition
    }

    fun getHomePager(): ViewPager2 {
        return binding.contentMain.homePager
    }

    fun resetHomePagerCurrentItem() {
        // With no view it does nothing, leaving navBarPosition unchanged.
        if (isBindingSet()) {
            navBarPosition = 0
            binding.contentMain.homePager.setCurrentItem(navBarPosition)
        }
    }

    fun getTabLayoutSelectedPosition(): Int {
        // Returns 0 when no view exists.
        return if (isBindingSet()) binding.homeNavTabs.selectedTabPosition else 0
    }

    fun getNavBarPagerAdapter(): NavBarPagerAdapter? {
        return navBarPagerAdapter
    }

    private fun isBindingSet(): Boolean {
        return _binding != null
    }
}
