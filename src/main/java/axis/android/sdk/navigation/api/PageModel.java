/*
 * Navigation state shared by PageNavigator and FragmentNavigator. Every stack change is announced
 * on one relay. Navigation pushes a route and notifies; listeners read the current route and page.
 * Loaded pages come back through updatePage, which also feeds the reload manager and
 * DrPageCacheManager.
 */
package axis.android.sdk.navigation.api;

import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.player.util.UrlUtils;
import axis.android.sdk.common.objects.Optional;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.dr.util.DrPageCacheManager;
import axis.android.sdk.service.model.Page;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Shared navigation state: the route stack (head = current route), pages cached by path, watch
 * routes keyed by their path or item id, and external URLs. Changes are announced on updateAction.
 */
public class PageModel {
    /**
     * PublishRelay keeps no past values: only current subscribers see a change, and the relay
     * never completes or errors.
     */
    private final PublishRelay<Pair<StackAction, String>> updateAction = PublishRelay.create();
    /**
     * The head is the current route. ArrayDeque rejects null, so a null route cannot be pushed.
     */
    private final Deque<PageRoute> pageRouteStack = new ArrayDeque<>();
    private final Map<String, Page> pageMap = new HashMap<>();
    /**
     * Filled by pushWatchPage, keyed by path, and by pushOfflinePlayback, keyed by item id. A
     * later push with the same key replaces the route.
     */
    private final Map<String, PageRoute> watchPageRouteMap = new HashMap<>();
    /**
     * Only pushed and cleared here. Each URL pushed is also announced with PAGE_EXTERNAL.
     */
    private final Deque<String> externalPageUrlStack = new ArrayDeque<>();
    private final PageReloadManager pageReloadManager;

    public PageModel(ConfigModel configModel, PageReloadManager pageReloadManager) {
        this.pageReloadManager = pageReloadManager;
    }

    public void notifyModelUpdates(StackAction action, String message) {
        updateAction.accept(new Pair<>(action, message));
    }

    public PublishRelay<Pair<StackAction, String>> getUpdateAction() {
        return updateAction;
    }

    /**
     * Null when the stack is empty, because peek does not throw.
     */
    public PageRoute getPageRoute() {
        return pageRouteStack.peek();
    }

    public String getCurrentPagePath() {
        PageRoute pageRoute = getPageRoute();
        return pageRoute != null ? pageRoute.getPath() : null;
    }

    public Page getPage(PageRoute pageRoute) {
        return getPage(pageRoute.getPath());
    }

    public Page getPage(String pagePath) {
        return pageMap.get(pagePath);
    }

    /** Case-insensitive id match over the cached pages. */
    public Page getPageById(String id) {
        // HashMap order is unspecified, so when two cached pages share an id ignoring case, either
        // may be returned. A null id always gives null.
        for (Page page : pageMap.values()) {
            if (id != null && id.equalsIgnoreCase(page.getId())) {
                return page;
            }
        }
        return null;
    }

    /** Drops the route below the top one when both point at the same show, keeping the top. */
    public boolean removeDuplicatePageFromStack() {
        // The copy lists the head first, so index 0 is the current route and index 1 the one below
        // it. No update is announced for the removal.
        List<PageRoute> routes = new ArrayList<>(pageRouteStack);
        if (routes.size() > 1 && StringUtils.isEqual(UrlUtils.INSTANCE.extractShowName(routes.get(0).getPath()),
                UrlUtils.INSTANCE.extractShowName(routes.get(1).getPath()))) {
            // Both routes are popped and the head is pushed back, so only the second one is
            // removed.
            PageRoute head = pageRouteStack.pop();
            pageRouteStack.pop();
            pageRouteStack.push(head);
            return true;
        }
        return false;
    }

    /** A root route empties the stack first; listeners get ROOT_PUSHED instead of PUSHED. */
    public void pushPageRouteStack(PageRoute pageRoute, boolean isRoot, String pagePath) {
        if (isRoot) {
            pageRouteStack.clear();
        }
        // Pushed before notifying, so listeners calling getPageRoute see the new route.
        pageRouteStack.push(pageRoute);
        notifyModelUpdates(isRoot ? StackAction.ROOT_PUSHED : StackAction.PUSHED, pagePath);
    }

    public void pushWatchPage(String extra, PageRoute pageRoute, StackAction action) {
        // Only the watch map changes; the route stack and the current page stay as they are.
        watchPageRouteMap.put(extra, pageRoute);
        notifyModelUpdates(action, extra);
    }

    public void pushOfflinePlayback(String itemId, String pagePath, PageRoute pageRoute) {
        watchPageRouteMap.put(itemId, pageRoute);
        notifyModelUpdates(StackAction.PAGE_OFFLINE_PLAYBACK, itemId);
    }

    public void pushExternalPage(String url) {
        externalPageUrlStack.push(url);
        notifyModelUpdates(StackAction.PAGE_EXTERNAL, url);
    }

    /** Caches a loaded page by its path and records its load time. */
    public void updatePage(Page page) {
        // A page without a path is stored under the null key, which HashMap allows.
        // DrPageCacheManager skips such a page.
        pageMap.put(page.getPath(), page);
        pageReloadManager.onPageLoaded(page.getPath());
        DrPageCacheManager.updatePageEntryMap(page);
    }

    public void popPageRouteStack() {
        if (!pageRouteStack.isEmpty()) {
            pageRouteStack.pop();
            // Announces the new current path, or "" once the last route is gone. On an empty stack
            // nothing is popped or announced.
            notifyModelUpdates(StackAction.POPPED, getCurrentPagePath() != null ? getCurrentPagePath() : "");
        }
    }

    /** Pops routes until only the root one is left. */
    public void popToRootRoute() {
        // Sends no update, so callers such as PageNavigator.changeToLandingPage announce the
        // result themselves. An empty stack or a stack with one route is unchanged.
        while (pageRouteStack.size() > 1) {
            pageRouteStack.pop();
        }
    }

    public boolean isPageRouteStackEmpty() {
        return pageRouteStack.isEmpty();
    }

    public boolean isPageCacheEmpty() {
        return pageMap.isEmpty();
    }

    /** Empties routes, pages and external URLs; watch routes survive. */
    public void clearPageCache() {
        pageMap.clear();
        pageRouteStack.clear();
        externalPageUrlStack.clear();
    }

    /** Forgets every cached page so the next request loads it again. */
    public void hardRefresh() {
        // The route stack is kept, so the current route stays while its page must be loaded again.
        pageMap.clear();
        pageReloadManager.clear();
    }

    public Optional<PageRoute> getWatchPageRoute(String extra) {
        // An unknown key gives an Optional of null rather than null.
        return new Optional<>(watchPageRouteMap.get(extra));
    }

    public void pageNotFound() {
        notifyModelUpdates(StackAction.PAGE_NOT_FOUND, "");
    }
}
