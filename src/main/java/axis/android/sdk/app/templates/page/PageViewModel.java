/*
 * Drives a page screen through a small state machine: extractArguments reads the route from a
 * Bundle, loadPage fetches the page through PageActions, and the result or failure is turned into
 * State messages for the view. The loaded Page is kept in a public field and pushed into
 * DrPageCacheManager. Unless the page is a nav-bar featured page, it is also reported as a
 * navigation to AnalyticsService. Calls must come in the order extractArguments, then loadPage,
 * because only the state recorded by a failed extraction stops loadPage from requesting. Every
 * method except the constructor first passes its own name and arguments to
 * Ensighten.evaluateEvent.
 */
package axis.android.sdk.app.templates.page;

import android.os.Bundle;

import axis.android.sdk.app.base.BaseServiceViewModel;
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.common.network.HttpResponseCode;
import axis.android.sdk.client.base.network.ResponseListener;
import axis.android.sdk.client.base.network.ResponseWrapper;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageParams;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.client.util.ContentUtils;
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel;
import axis.android.sdk.dr.util.DrPageCacheManager;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * Provides access to retrieve api calls for the page and provides data
 * handling support for the view like a business layer.
 */
public class PageViewModel extends BaseServiceViewModel<PageViewModel.State> implements ResponseListener {
    /**
     * Delay in milliseconds before the page request is subscribed; with 400, a loadPage call
     * starts the fetch about 0.4 s later.
     */
    private static final int ANIM_PAGE_LOAD_SYNC_DELAY = 400;

    /**
     * Values passed to setState, messageSuccess and messageError; loadPage compares against
     * PRE_CONDITIONS_FAILED to decide whether to fetch.
     */
    public enum State {
        PRE_CONDITIONS_FAILED,
        PRE_POPULATE,
        POPULATE,
        PAGE_LOADED,
        SERVICE_ERROR,
        UNKNOWN_ERROR
    }

    public final ContentActions contentActions;
    public final PageActions pageActions;

    private final ResourceProvider resourceProvider;
    /**
     * Null until the first successful load; onPostPageLoad writes it, and getEntries falls back to
     * an empty list while it is null.
     */
    public Page page;
    public boolean isFeatured = false;
    private PageParams pageParams;
    private final AnalyticsService analyticsService;

    /**
     * Read from the "page_route" Bundle key; if extraction finds none it stays null, which fails
     * the preconditions.
     */
    public PageRoute pageRoute = null;

    @Inject
    public PageViewModel(ContentActions contentActions,
                         ResourceProvider resourceProvider,
                         @Nonnull AnalyticsService analyticsService) {
        this.contentActions = contentActions;
        this.pageActions = contentActions.getPageActions();
        this.resourceProvider = resourceProvider;
        this.analyticsService = analyticsService;

        // Leaves the state at PRE_POPULATE, so a later loadPage will fetch unless extractArguments
        // has recorded a failure.
        init();
    }

    @Override
    public void init() {
        Ensighten.evaluateEvent(this, "init", null);
        setState(State.PRE_POPULATE);
    }

    @Override
    public ResponseWrapper provideResponseHandler() {
        Ensighten.evaluateEvent(this, "provideResponseHandler", null);
        return new ResponseWrapper(this);
    }

    @Override
    public void onError(String error, Integer id, HttpResponseCode code) {
        Ensighten.evaluateEvent(this, "onError", new Object[]{error, id, code});
        if (code == HttpResponseCode.NOT_FOUND) {
            pageActions.getPageModel().pageNotFound();
        } else {
            messageError(error, State.SERVICE_ERROR);
        }
    }

    @Override
    public void onError(Throwable t) {
        Ensighten.evaluateEvent(this, "onError", new Object[]{t});
        // Throwables the base class reports as already handled are skipped; any other becomes an
        // UNKNOWN_ERROR message with the throwable's message.
        if (!isErrorHandledAlready(t)) {
            messageError(t.getMessage(), State.UNKNOWN_ERROR);
        }
    }

    /**
     * Requests the page unless the preconditions (see extractArguments) have failed.
     */
    public void loadPage() {
        Ensighten.evaluateEvent(this, "loadPage", null);
        // Only the state is checked, not pageParams, so extractArguments must have run first;
        // otherwise pageParams is still null when requestPage is called.
        if (getState() != State.PRE_CONDITIONS_FAILED) {
            // PRE_POPULATE is sent before each request, including a reload after PAGE_LOADED.
            messageSuccess(State.PRE_POPULATE);
            requestPage(pageParams);
        } else {
            preConditionsFailed();
        }
    }

    /**
     * Extract the necessary page arguments from the View and convert it to a
     * PageParams to use.
     *
     * @param pageArguments page arguments (pageroute, isFeatured) received as bundle
     */
    public void extractArguments(Bundle pageArguments) {
        Ensighten.evaluateEvent(this, "extractArguments", new Object[]{pageArguments});
        if (pageArguments != null) {
            pageRoute = pageArguments.getParcelable("page_route");
            isFeatured = pageArguments.getBoolean("is_featured", false);
            // With no route the params are still built, around a null path; the check below then
            // fails on pageRoute alone.
            pageParams = new PageParams(pageRoute != null ? pageRoute.getPath() : null);
        }

        // Example: a Bundle holding only is_featured=true leaves pageRoute null, so this branch
        // fires. A null Bundle on a first call also lands here, since both fields start null, but
        // after an earlier successful call it keeps the earlier route and params and passes.
        if (pageParams == null || pageRoute == null) {
            preConditionsFailed();
        }
    }

    public void search() {
        Ensighten.evaluateEvent(this, "search", null);
        // Resolves the path registered under the "Search" key and switches the navigator to it.
        String path = contentActions.getPageActions().lookupPagePathWithKey("Search");
        pageActions.changePage(path, false);
    }

    public List<PageEntry> getEntries() {
        Ensighten.evaluateEvent(this, "getEntries", null);
        // With no page loaded yet, the result is Collections.emptyList().
        return page != null ? page.getEntries() : Collections.emptyList();
    }

    public boolean arePageEntriesAvailable() {
        Ensighten.evaluateEvent(this, "arePageEntriesAvailable", null);
        // False both before a page has loaded and when a loaded page has no entries.
        return !getEntries().isEmpty();
    }

    public void addPageEntry(PageEntryTemplate template, int titleResourceId) {
        Ensighten.evaluateEvent(this, "addPageEntry", new Object[]{template, new Integer(titleResourceId)});
        // Builds an entry whose template is the enum's toString() and whose title is the string
        // resource resolved through ResourceProvider, then adds it to whatever list getEntries
        // returns.
        getEntries().add(new PageEntry().template(template.toString())
                .title(resourceProvider.getString(titleResourceId)));
    }

    public boolean isTablet() {
        Ensighten.evaluateEvent(this, "isTablet", null);
        return resourceProvider.isTablet();
    }

    /**
     * Call back method which assign to request page callback, which will be
     * triggered after the requested page has been returned.
     *
     * @param page Newly loaded page instance
     */
    protected void onPostPageLoad(Page page) {
        Ensighten.evaluateEvent(this, "onPostPageLoad", new Object[]{page});
        // Stored before the cache update and the analytics call, so the page is in place when
        // onPageLoad then sends PAGE_LOADED.
        this.page = page;
        DrPageCacheManager.updatePageEntryMap(page);
        // Navigation is tracked only for pages that ContentUtils does not treat as nav-bar
        // featured; page must be non-null because its path is read here.
        if (!ContentUtils.isNavBarFeaturedPage(contentActions, page.getPath())) {
            analyticsService.trackNavigation(AnalyticsPageModel
                    .create(page, contentActions.getPageNavigator()), page.getItem(), page.getList());
        }
    }

    protected PageParams getPageParams() {
        Ensighten.evaluateEvent(this, "getPageParams", null);
        return pageParams;
    }

    protected void setPageParams(PageParams pageParams) {
        Ensighten.evaluateEvent(this, "setPageParams", new Object[]{pageParams});
        this.pageParams = pageParams;
    }

    /**
     * Called when the page arguments were not received into the View.
     */
    private void preConditionsFailed() {
        Ensighten.evaluateEvent(this, "preConditionsFailed", null);
        // The message names extractArguments as the call to check, and the PRE_CONDITIONS_FAILED
        // state it carries is what loadPage later tests.
        messageError("Pre conditions not completed : hint : " +
                        "Check whether extractArguments() is invoked from the View",
                State.PRE_CONDITIONS_FAILED);
    }

    private void onPageLoad(Page page) {
        Ensighten.evaluateEvent(this, "onPageLoad", new Object[]{page});
        // Runs onPostPageLoad first, so the page field, the cache map and analytics are updated
        // before PAGE_LOADED reaches observers; a subclass overriding onPostPageLoad gets the same
        // order.
        onPostPageLoad(page);
        messageSuccess(State.PAGE_LOADED);
    }

    private void requestPage(PageParams params) {
        Ensighten.evaluateEvent(this, "requestPage", new Object[]{params});
        // The emitted page goes to onPageLoad and any error goes to handleError. delaySubscription
        // holds off subscribing to the getPage source for ANIM_PAGE_LOAD_SYNC_DELAY ms, so the
        // request itself starts late, not just its result.
        PageViewModel model = this;
        // The subscription is added to compositeDisposable so it is disposed along with the view
        // model. Failures go to handleError.
        compositeDisposable.add(pageActions.getPage(params)
                .delaySubscription(ANIM_PAGE_LOAD_SYNC_DELAY, TimeUnit.MILLISECONDS)
                .subscribe(model::onPageLoad, this::handleError)
        );
    }

    public AnalyticsService getAnalyticsService() {
        Ensighten.evaluateEvent(this, "getAnalyticsService", null);
        return analyticsService;
    }

    public Page getPage() {
        Ensighten.evaluateEvent(this, "getPage", null);
        return page;
    }
}
