/*
 * Holds navigation state shared by the main screen and its fragments, and exposes one-shot events
 * for home-tab reselection, restart requests, cast availability and featured-page selection.
 * initAndGetFeaturedPageRoutes builds the featured (tab) route list and caches it. Label lookup,
 * tab availability, initSelectedPageRoute and getFeaturedPageForAnalytics all read that cache, so
 * they return nothing useful before it runs. trackFeaturedPageNavigation reads its route list from
 * ContentUtils instead. It sends a navigation event only when the page path differs from the last
 * one tracked, and resetLastNavigationPathTracked clears that memory.
 */
package axis.android.sdk.app.home.viewmodel

import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.util.ContentUtils
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.dr.shared.ui.viewmodel.DrAppViewModel
import axis.android.sdk.navigation.api.NavBarPageRoute
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.PageModel
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.service.model.NavEntry
import axis.android.sdk.service.model.Page
import axis.android.sdk.uicomponents.SingleLiveEvent

import java.util.ArrayList

import javax.inject.Inject

class MainActivitySharedViewModel @Inject
constructor(override val contentActions: ContentActions) : DrAppViewModel() {

    private val pageNavigator: PageNavigator = contentActions.pageNavigator
    private val configActions: ConfigActions = contentActions.configActions
    private val ensightenService: AnalyticsService = contentActions.analyticsService
    private val pageModel: PageModel = pageNavigator.pageModel

    val homePageBottomNavSelectedLiveEvent = SingleLiveEvent<Unit>()
    val restartRequestedLiveEvent = SingleLiveEvent<Unit>()
    val chromecastAvailabilityChangedLiveEvent = SingleLiveEvent<Boolean>()
    val featuredPageSelectedLiveEvent = SingleLiveEvent<String>()

    // Stays null until initSelectedPageRoute finds a route; while null, analytics falls back to
    // the first cached route.
    private var selectedFeaturedPageRoute: PageRoute? = null
    // Cache filled only by initAndGetFeaturedPageRoutes; empty until then.
    private var featuredPageRoutes: List<NavBarPageRoute> = emptyList()

    // An empty value means nothing has been tracked yet, so the next matching page is always sent.
    private var lastNavigationPathTracked = ""

    fun homePageBottomNavSelected() {
        homePageBottomNavSelectedLiveEvent.value = Unit
    }

    fun restartRequested() {
        restartRequestedLiveEvent.value = Unit
    }

    override fun init() {
        // no-op
    }

    // Up navigation is offered only when the current route is not root and the route stack is not
    // empty; a null current route counts as not root.
    fun isUpNavigationAvailable(): Boolean = !(pageModel.pageRoute?.isRoot ?: false) &&
            !pageModel.isPageRouteStackEmpty

    fun selectNavBarFeaturedPage(path: String) {
        featuredPageSelectedLiveEvent.value = path
    }

    fun chromecastAvailabilityChanged(available: Boolean) {
        chromecastAvailabilityChangedLiveEvent.value = available
    }

    // Returns null for an out-of-range position, such as 3 with two cached routes.
    fun getFeaturedPageLabel(position: Int) =
            featuredPageRoutes.getOrNull(position)?.navEntry?.label

    fun getFeaturedPageForAnalytics(): Page? {
        // Uses the explicit selection first, then the first cached route; with neither available
        // it returns null without querying the page model.
        val pageRoute = selectedFeaturedPageRoute ?: featuredPageRoutes.getOrNull(0)?.pageRoute ?: return null
        return pageModel.getPage(pageRoute)
    }

    // A single route, such as the home fallback, gives no tab layout.
    fun isTabLayoutAvailable() = featuredPageRoutes.size > 1

    fun initAndGetFeaturedPageRoutes(): List<NavBarPageRoute> {
        // This local shadows the field, which is assigned only once the list is final.
        var featuredPageRoutes: List<NavBarPageRoute> = ArrayList()

        configActions.navigation?.header?.let {
            featuredPageRoutes = pageNavigator.getValidFeaturedPageRoutes(it)
        }

        // Runs when the header is missing or yields no valid routes; if the home route is also
        // missing, the list stays empty.
        if (featuredPageRoutes.isEmpty()) {
            // fallback to a single featured entry for the home page
            pageNavigator.lookupPageRouteWithKey(PageKey.HOME.stringValue)?.let { homePageRoute ->
                val homeNavEntry = NavEntry().apply {
                    path = homePageRoute.path
                    label = homePageRoute.convertTitle()
                }
                featuredPageRoutes = listOf(NavBarPageRoute(homePageRoute, homeNavEntry))
            }
        }

        this.featuredPageRoutes = featuredPageRoutes
        return featuredPageRoutes
    }

    fun isNavBarFeaturedPage(contentActions: ContentActions, path: String): Boolean {
        return ContentUtils.isNavBarFeaturedPage(contentActions, path)
    }

    fun initSelectedPageRoute(position: Int) {
        selectedFeaturedPageRoute = featuredPageRoutes.getOrNull(position)?.pageRoute
    }

    fun trackFeaturedPageNavigation(page: Page?, pagePosition: Int) {
        val featuredPageRoutes = ContentUtils.getFeaturedPageRoutes(contentActions)
        if (featuredPageRoutes.isEmpty() || pagePosition >= featuredPageRoutes.size) {
            return
        }

        // Takes the route's first component, whose id ties the tab to the page being tracked.
        val (pageSummary) = featuredPageRoutes[pagePosition].pageRoute

        // A null page is looked up by the tab's id, so tracking still works before the page object
        // is passed in.
        val pageForAnalytics = page ?: getPageById(pageSummary.id)
        // Sends only for the tab's own page and a new path; for example, with "/home" last
        // tracked, a page at "/Home" is skipped because the comparison ignores case.
        if (pageForAnalytics != null && StringUtils.isEqual(pageSummary.id, pageForAnalytics.id) &&
                !lastNavigationPathTracked.equals(pageForAnalytics.path, true)) {
            lastNavigationPathTracked = pageForAnalytics.path
            ensightenService.trackNavigation(getAnalyticsPageModel(pageForAnalytics), pageForAnalytics.item, pageForAnalytics.list)
        }
    }

    // After this, the same path can be tracked again.
    fun resetLastNavigationPathTracked() {
        lastNavigationPathTracked = ""
    }

    private fun getPageById(id: String) = pageModel.getPageById(id)
}
