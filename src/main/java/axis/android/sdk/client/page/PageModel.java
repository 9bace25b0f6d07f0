/*
 * Keeps in-memory navigation state: a stack of page routes with the newest on top, a cache of
 * loaded pages keyed by path, watch-page routes keyed by an extra string, and a stack of external
 * page strings. Push methods change this state and then emit an Action with a message on a
 * PublishRelay, which subscribers read through getUpdateAction. Popping and clearing emit nothing.
 * clearPageCache resets the page cache and both stacks together but leaves the watch-route map as
 * it is.
 */
package axis.android.sdk.client.page;

import androidx.core.util.Pair;

import axis.android.sdk.client.player.util.UrlUtils;
import axis.android.sdk.common.objects.Optional;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.dr.util.DrPageCacheManager;
import axis.android.sdk.service.model.Page;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class PageModel {
    /**
     * A PublishRelay does not replay, so a subscriber sees only actions emitted after it
     * subscribes. It also carries no error or completion events, so the stream never ends.
     */
    private final PublishRelay<Pair<Action, String>> updateAction = PublishRelay.create();
    private final Deque<PageRoute> pageRouteStack = new ArrayDeque();
    private final Map<String, Page> pageMap = new HashMap();
    private final Map<String, PageRoute> watchPageRouteMap = new HashMap();
    private final Deque<String> externalPageUrlStack = new ArrayDeque();

    public void notifyModelUpdates(Action action, String message) {
        this.updateAction.accept(new Pair<>(action, message));
    }

    public PageRoute getPageRoute() {
        if (!this.pageRouteStack.isEmpty()) {
            return this.pageRouteStack.peek();
        }
        return null;
    }

    public Page getPage(PageRoute pageRoute) {
        return getPage(pageRoute.getPath());
    }

    private Page getPage(String pagePath) {
        return this.pageMap.get(pagePath);
    }

    /**
     * Linear scan over the cached pages, comparing ids case-insensitively. id must not be null
     * because it is the receiver of equalsIgnoreCase. If several pages match, the one the HashMap
     * iterates first wins.
     */
    public Page getPageById(String id) {
        for (Page page : this.pageMap.values()) {
            if (id.equalsIgnoreCase(page.getId())) {
                return page;
            }
        }
        return null;
    }

    // Drops the route below the top one when both point at the same show, keeping the top route.
    public boolean removeDuplicatePageFromStack() {
        List<PageRoute> pageRouteList = new ArrayList<>(this.pageRouteStack);
        if (pageRouteList.size() > 1) {
            if (StringUtils.isEqual(UrlUtils.extractShowName(pageRouteList.get(0).getPath()), UrlUtils.extractShowName(pageRouteList.get(1).getPath()))) {
                PageRoute head = this.pageRouteStack.peek();
                this.pageRouteStack.pop();
                this.pageRouteStack.pop();
                this.pageRouteStack.push(head);
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * A root push clears the whole route stack first, so afterwards the stack holds only that
     * route. For example, with stack [B, A], a root push of C gives [C] and ROOT_PUSHED, while a
     * non-root push gives [C, B, A] and PUSHED.
     */
    public void pushPageRouteStack(PageRoute pageRoute, boolean isRoot, String page) {
        if (!isRoot) {
            this.pageRouteStack.push(pageRoute);
            notifyModelUpdates(Action.PUSHED, page);
            return;
        }
        clearPageRouteStack();
        this.pageRouteStack.push(pageRoute);
        notifyModelUpdates(Action.ROOT_PUSHED, page);
    }

    public void pushWatchPage(String extra, PageRoute pageRoute) {
        this.watchPageRouteMap.put(extra, pageRoute);
        notifyModelUpdates(Action.PAGE_WATCH, extra);
    }

    public void pushExternalPage(String page) {
        this.externalPageUrlStack.push(page);
        notifyModelUpdates(Action.PAGE_EXTERNAL, page);
    }

    public void clearExternalPageStack() {
        this.externalPageUrlStack.clear();
    }

    /**
     * Keyed by path, so a page whose path is already cached replaces the earlier one; the page is
     * also passed to DrPageCacheManager.
     */
    public void pushPageStack(Page page) {
        this.pageMap.put(page.getPath(), page);
        DrPageCacheManager.updatePageEntryMap(page);
    }

    private void clearPageStack() {
        this.pageMap.clear();
    }

    /**
     * Does nothing on an empty stack and, unlike the push methods, sends no update.
     */
    public void popPageRouteStack() {
        if (!this.pageRouteStack.isEmpty()) {
            this.pageRouteStack.pop();
        }
    }

    private void clearPageRouteStack() {
        this.pageRouteStack.clear();
    }

    public boolean isPageRouteStackEmpty() {
        return this.pageRouteStack.isEmpty();
    }

    public boolean isPageCacheEmpty() {
        return this.pageMap.isEmpty();
    }

    public void clearPageCache() {
        clearPageStack();
        clearPageRouteStack();
        clearExternalPageStack();
    }

    public Observable<Optional<Page>> getPage(PageParams pageParams) {
        return Observable.just(new Optional(getPage(pageParams.getPath())));
    }

    /**
     * The Optional wraps null when no route was stored under this extra.
     */
    public Optional<PageRoute> getWatchPageRoute(String extra) {
        return new Optional<>(this.watchPageRouteMap.get(extra));
    }

    public void pageNotFound() {
        notifyModelUpdates(Action.PAGE_NOT_FOUND, "");
    }

    public PublishRelay<Pair<Action, String>> getUpdateAction() {
        return this.updateAction;
    }

    public enum Action {
        PUSHED,
        ROOT_PUSHED,
        POPPED,
        PAGE_NOT_FOUND,
        PAGE_EXTERNAL,
        PAGE_WATCH
    }
}
