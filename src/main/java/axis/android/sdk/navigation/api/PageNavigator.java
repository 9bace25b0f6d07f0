/*
 * Resolves each navigation request through SiteMapLookup, by page key when the screen has one and
 * by path otherwise. It then pushes a route, a watch route or an external URL on PageModel, and
 * the relay listeners perform the switch. Lookups return new routes, so the root flag, extras and
 * query params set here never alter the sitemap.
 */
package axis.android.sdk.navigation.api;

import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.navigation.SiteMapLookup;
import axis.android.sdk.service.model.NavEntry;
import axis.android.sdk.service.model.PageSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns navigation requests (paths, page keys, routes) into pushes on the page route stack of
 * the PageModel. The activity listening on PageModel.updateAction shows the pages.
 */
public class PageNavigator {
    /**
     * Base of the shared web address; getPublicPagePath appends the current path to it.
     */
    private static final String PUBLIC_WEB_URL = "https://www.streaming-service.example";
    /**
     * Template given to a watch route the sitemap has no entry for.
     */
    private static final String WATCH_TEMPLATE = "Watch";

    private final PageModel pageModel;
    private final SiteMapLookup siteMapLookup;

    public PageNavigator(PageModel pageModel, SiteMapLookup siteMapLookup, AnalyticsActions analyticsActions) {
        this.pageModel = pageModel;
        this.siteMapLookup = siteMapLookup;
    }

    public PageModel getPageModel() {
        return pageModel;
    }

    /**
     * Pushes the route of the screen. A path the sitemap does not know goes out as an external
     * page when it is a web URL, and as page-not-found otherwise.
     */
    public boolean changePage(Screen screen) {
        PageRoute pageRoute = getPageRoute(screen);
        if (pageRoute == null) {
            String path = screen.getPath();
            // Only http and https URLs count as external. For example, a path "/unknown" the
            // sitemap lacks ends in PAGE_NOT_FOUND and a return of false.
            if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
                pageModel.pushExternalPage(path);
                return true;
            }
            pageModel.pageNotFound();
            return false;
        }
        return changePageWithRoute(pageRoute.getPath(), screen.isRoot(), pageRoute);
    }

    public boolean changePageWithRoute(String path, boolean isRoot, PageRoute pageRoute) {
        // The root flag is set before the push, so listeners notified by it read the final route.
        // This method always returns true.
        pageRoute.setRoot(isRoot);
        pageModel.pushPageRouteStack(pageRoute, isRoot, path);
        return true;
    }

    public boolean changeToStaticPage(String path, PageRoute pageRoute) {
        return changePageWithRoute(path, false, pageRoute);
    }

    /** Opens the player for the path; the extras travel on the watch route. */
    public void changeToWatchPage(String path, Object extras, WatchPageType watchPageType) {
        PageRoute pageRoute = siteMapLookup.getPageRoute(path);
        if (pageRoute == null) {
            // Fallback route built from the bare path, with the Watch template and no parameter,
            // so playback can open a path the sitemap lacks.
            pageRoute = new PageRoute(new PageSummary().path(path).template(WATCH_TEMPLATE), path, null, null, WATCH_TEMPLATE);
        }
        // The extras travel on the route object stored in the watch map under the path. A second
        // watch push for the same path replaces it.
        pageRoute.setExtras(extras);
        pageModel.pushWatchPage(path, pageRoute, watchPageType.getStackAction());
    }

    /** Back to the root page of the current stack. */
    public void changeToLandingPage() {
        // popToRootRoute announces nothing itself, so PAGE_LANDING carries the root path, or ""
        // when the stack is empty.
        pageModel.popToRootRoute();
        pageModel.notifyModelUpdates(StackAction.PAGE_LANDING, pageModel.getCurrentPagePath() != null ? pageModel.getCurrentPagePath() : "");
    }

    /** The route of the screen with the screen's query params, or null when the sitemap lacks it. */
    public PageRoute getPageRoute(Screen screen) {
        // A page key wins over the path and is looked up by its string, for example PageKey.HOME
        // as "Home".
        PageRoute pageRoute = screen.getPageKey() != null
                ? siteMapLookup.getPageRouteFromKey(screen.getPageKey().getStringValue())
                : siteMapLookup.getPageRoute(screen.getPath());
        // Query params are set only when the screen has some, and only on the route the lookup
        // just built.
        if (pageRoute != null && screen.getQueryParams() != null) {
            pageRoute.setQueryParams(screen.getQueryParams());
        }
        return pageRoute;
    }

    public PageRoute lookupPageRouteWithKey(String key) {
        return siteMapLookup.getPageRouteFromKey(key);
    }

    public PageRoute lookupPageRouteWithPath(String path) {
        return siteMapLookup.getPageRoute(path);
    }

    /** Path of the page with the key, else of the first page with the template. */
    public String lookupPagePathWithKeyTemplate(String key, String template) {
        // A key missing from the sitemap falls back to the first entry with the template. If both
        // are missing, the result is null.
        PageRoute pageRoute = siteMapLookup.getPageRouteFromKey(key);
        return pageRoute != null ? pageRoute.getPath() : siteMapLookup.getPagePathFromTemplate(template);
    }

    /** Nav bar entries whose paths the sitemap knows, each with its route. */
    public List<NavBarPageRoute> getValidFeaturedPageRoutes(List<NavEntry> navEntries) {
        List<NavBarPageRoute> result = new ArrayList<>();
        // Keeps the nav bar order and drops entries whose paths the sitemap cannot match.
        for (NavEntry navEntry : navEntries) {
            PageRoute pageRoute = siteMapLookup.getPageRoute(navEntry.getPath());
            if (pageRoute != null) {
                result.add(new NavBarPageRoute(pageRoute, navEntry));
            }
        }
        return result;
    }

    /** Web address of the current page, for sharing. */
    public String getPublicPagePath() {
        String path = pageModel.getCurrentPagePath();
        // With no current route, the base address is returned alone.
        return PUBLIC_WEB_URL + (path != null ? path : "");
    }

    public void clearCache() {
        // Drops cached pages and reload records; the route stack stays.
        pageModel.hardRefresh();
    }
}
