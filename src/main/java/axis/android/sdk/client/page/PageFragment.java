/*
 * Drives the page screen's lifecycle around PageViewModel. onCreate reads the arguments.
 * onViewCreated feeds the view model's success and error streams into handleState, and either
 * shows a page that is already loaded or asks for a load. handleState maps each state to the
 * progress, offline or error display. populate builds the row adapter, binds it, restores the list
 * position and starts analytics. Subclasses supply their views through the setters, normally in
 * setupLayout, and their list through getRecyclerView; every view is optional and checked for
 * null.
 */
package axis.android.sdk.client.page;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.R;
import axis.android.sdk.client.analytics.entry.PageEntryViewEventSender;
import axis.android.sdk.client.analytics.entry.StandardPageEntryViewEventSender;
import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.base.adapter.BasePageRowAdapter;
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.ui.page.PageViewModel;
import axis.android.sdk.client.ui.pageentry.OnPageEntryUiEventListener;
import axis.android.sdk.client.ui.pageentry.PageEntryUiEvent;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.AccessibilityUtils;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;
import axis.android.sdk.navigation.api.PageRoute;
import axis.android.sdk.service.model.Page;

import com.google.android.material.appbar.AppBarLayout;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Base of the page screens. It reads the route and featured flag from the arguments into the page
 * view model, loads the page, and shows its rows through the page row adapter; featured pages
 * (nav bar tabs) hide their own app bar. One root view is kept for the life of the fragment.
 */
public abstract class PageFragment extends BaseFragment implements OnPageEntryUiEventListener {

    /**
     * Factory for the page view model, used by providePageViewModel.
     */
    @Inject
    @Named("PageViewModel")
    ViewModelProvider.Factory pageViewModelFactory;
    @Inject
    PageModel pageModel;
    @Inject
    BasePageRowAdapterFactory pageRowAdapterFactory;
    @Inject
    FragmentNavigator fragmentNavigator;

    /**
     * Set in onCreate; later lifecycle methods use it without null checks.
     */
    protected PageViewModel pageViewModel;
    /**
     * Inflated once and kept when the view is recreated, because onCreateView returns the same
     * view again; cleared in onDestroy.
     */
    protected View rootView;
    /**
     * Null until the first populate; rows that arrive earlier are applied from the live data at
     * that point.
     */
    protected BasePageRowAdapter pageEntryAdapter;

    /**
     * Optional views set by subclasses; each use is skipped while the view is null.
     */
    private Toolbar pageToolBar;
    private AppBarLayout appBar;
    private ProgressBar pageProgressBar;
    private View offlineView;
    private ImageView toolbarLogoImage;
    private PageToolbarExtensions pageToolbarExtensions;
    private PageEntryViewEventSender pageEntryViewEventSender;
    /**
     * Layout manager state, saved when the view model asks for it and used up by the next
     * restoreListState.
     */
    private Parcelable savedListState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pageViewModel is still null inside this hook.
        addToLifeCycle();
        pageViewModel = providePageViewModel();
        pageViewModel.extractArguments(getArguments());
        // Featured pages hide their toolbar, so only the other pages join the options menu.
        if (!pageViewModel.isFeatured()) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupLayout runs only when a new root view is inflated, so the view lookups happen once
        // per fragment instance.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            setupLayout();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handleToolbar();
        // Both streams feed handleState; an error shows the view model's current state rather than
        // the error itself.
        getDisposables().add(pageViewModel.getSuccessSubject().subscribe(this::handleState, this::logCommonError));
        getDisposables().add(pageViewModel.getErrorSubject().subscribe(error -> handleState(pageViewModel.getState()),
                this::logCommonError));
        // Updates that come before the adapter exists are dropped here and picked up by populate.
        pageViewModel.getPageRowsLiveData().observe(getViewLifecycleOwner(), rows -> {
            if (pageEntryAdapter != null) {
                pageEntryAdapter.setPageRows(rows);
            }
        });
        // A true value takes a snapshot of the list's scroll state so the next populate can
        // restore it.
        pageViewModel.getSaveReyclerViewState().observe(getViewLifecycleOwner(), save -> {
            RecyclerView list = getRecyclerView();
            if (Boolean.TRUE.equals(save) && list != null && list.getLayoutManager() != null) {
                savedListState = list.getLayoutManager().onSaveInstanceState();
            }
        });
        PageRefreshKt.observePageRefresh(this, pageViewModel);
        PageViewModel.State state = pageViewModel.getState();
        // A page loaded before the view was recreated is shown again without a new request. Failed
        // preconditions are not retried. In any other state a load starts, and its result comes
        // back through the subjects.
        if (state == PageViewModel.State.PAGE_LOADED && pageViewModel.page != null) {
            populate();
        } else if (state != PageViewModel.State.PRE_CONDITIONS_FAILED) {
            pageViewModel.loadPage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With TalkBack on, the page root announces focus each time the user returns to it.
        if (rootView != null && AccessibilityUtils.isTalkBackOn(requireContext())) {
            rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
        // Only a page that has already been shown checks its cache expiry, so a resume during the
        // first load does not start a second one.
        if (pageViewModel.isPageHasLoaded()) {
            pageViewModel.recheckPageCacheExpiryAndRefresh(true);
        }
    }

    @Override
    public void onDestroy() {
        if (pageToolBar != null) {
            // Removes the click listener that refers to this fragment.
            pageToolBar.setNavigationOnClickListener(null);
        }
        if (pageToolbarExtensions != null) {
            pageToolbarExtensions.release(this, getClass().getSimpleName());
        }
        rootView = null;
        // Resetting to PRE_POPULATE means whoever gets this view model next loads the page again,
        // instead of taking the direct populate path in onViewCreated.
        pageViewModel.setState(PageViewModel.State.PRE_POPULATE);
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        if (pageToolbarExtensions != null) {
            // Extensions inflate their items first, so updateToolbar can then adjust them.
            pageToolbarExtensions.onCreateOptionsMenu(menu, inflater);
        }
        updateToolbar(menu, pageViewModel.getPageRoute());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Extensions get the first chance to handle a menu click.
        if (pageToolbarExtensions != null && pageToolbarExtensions.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPageEntryUiEvent(@NonNull PageEntryUiEvent pageEntryUiEvent) {
        pageViewModel.onPageEntryUiEvent(pageEntryUiEvent);
    }

    /** The page view model, by default the one the injected page factory makes. */
    protected PageViewModel providePageViewModel() {
        // Scoped to this fragment through ViewModelProvider.
        return new ViewModelProvider(this, pageViewModelFactory).get(PageViewModel.class);
    }

    /** Finds the views of the layout; runs once per root view. */
    protected void setupLayout() {
    }

    /** Shows the loaded page; by default the list shows the page rows. */
    protected void bindPage() {
        RecyclerView list = getRecyclerView();
        // Pages without a list keep the default null from getRecyclerView and bind nothing here.
        if (list != null) {
            list.setAdapter(pageEntryAdapter);
        }
    }

    /** False when the subclass fills its adapter later and sends the initial events itself. */
    protected boolean isAdapterPopulatedAfterPageLoaded() {
        return true;
    }

    private void handleState(PageViewModel.State state) {
        if (state == null) {
            return;
        }
        switch (state) {
            case PRE_POPULATE:
                showProgress(true);
                break;
            case PAGE_LOADED:
                showOffline(false);
                // Only the first load or a refresh rebuilds the adapter. After the first populate,
                // a repeated PAGE_LOADED is ignored unless isRefreshAPICall is set, and
                // restoreListState clears that flag again.
                if (!pageViewModel.isPageHasLoaded() || pageViewModel.isRefreshAPICall()) {
                    populate();
                }
                break;
            case OFFLINE_NO_CACHE:
                showProgress(false);
                showOffline(true);
                break;
            // Nothing retries here, and onViewCreated also skips loading in this state.
            case PRE_CONDITIONS_FAILED:
                showProgress(false);
                AxisLogger.instance().e("Page preconditions failed");
                break;
            default:
                // Any other state is shown as an error toast with the state's name.
                showProgress(false);
                populateError(state.toString());
                break;
        }
    }

    /** Builds the rows of the loaded page and binds them. */
    protected void populate() {
        // Without a page, or once the fragment is detached, nothing is built; requireContext would
        // throw while detached.
        if (pageViewModel.page == null || !isAdded()) {
            return;
        }
        // Marked before building, so later PAGE_LOADED states skip populate unless a refresh is
        // flagged, and onResume starts its cache checks.
        pageViewModel.setPageHasLoaded(true);
        // initPage runs before the adapter is made from the page.
        pageViewModel.initPage(requireContext());
        createAdapter();
        if (pageViewModel.getPageRowsLiveData().getValue() != null) {
            pageEntryAdapter.setPageRows(pageViewModel.getPageRowsLiveData().getValue());
        }
        bindPage();
        // Restored after bindPage, so the layout manager already has its adapter.
        restoreListState();
        if (isAdapterPopulatedAfterPageLoaded()) {
            // When the subclass fills its adapter later, the progress bar stays visible here.
            showProgress(false);
            sendInitialAnalyticsEvents();
        }
    }

    /** Makes the row adapter of the loaded page. */
    protected void createAdapter() {
        createAdapter(pageViewModel.page);
    }

    /** Makes the row adapter showing the rows of the page. */
    protected void createAdapter(Page page) {
        // The fragment is passed as the rows' UI event listener, together with the view model's
        // store and the fragment's disposables.
        pageEntryAdapter = pageRowAdapterFactory.create(page, this, pageViewModel.getStore(), getDisposables());
    }

    private void restoreListState() {
        RecyclerView list = getRecyclerView();
        if (savedListState != null && list != null && list.getLayoutManager() != null) {
            list.getLayoutManager().onRestoreInstanceState(savedListState);
        }
        // The snapshot is used at most once.
        savedListState = null;
        pageViewModel.setRefreshAPICall(false);
    }

    protected void populateError(String error) {
        showProgress(false);
        // Always logged; the toast also needs an attached fragment and a non-null message.
        AxisLogger.instance().e(error);
        if (isAdded() && error != null) {
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show();
        }
    }

    private void showProgress(boolean show) {
        if (pageProgressBar != null) {
            pageProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    private void showOffline(boolean show) {
        if (offlineView != null) {
            offlineView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** Page view tracking, then entry view events once the rows are laid out. */
    protected void sendInitialAnalyticsEvents() {
        // The viewed flag lives in the view model, so a recreated view does not report the page
        // again.
        if (!pageViewModel.isPageTackedAsViewed()) {
            trackPageNavigation();
            pageViewModel.trackPageAsViewed();
        }
        if (rootView != null) {
            // Posted so that entry events run after the rows just bound have been laid out.
            rootView.post(this::sendPageEntryViewEvents);
        }
    }

    /** Reports the page view; pages that track themselves override it. */
    protected void trackPageNavigation() {
    }

    protected void sendPageEntryViewEvents() {
        // No entry events are sent until a tracker is installed.
        if (pageEntryViewEventSender != null) {
            pageEntryViewEventSender.sendPageEntryViewEvents();
        }
    }

    protected PageEntryViewEventSender createPageEntryViewEventSender(RecyclerView recyclerView) {
        // Subclasses override this to report entries differently.
        return new StandardPageEntryViewEventSender(recyclerView, pageViewModel);
    }

    /** Sends entry view events whenever the list comes to rest. */
    protected void installPageEventEntryTrackerOn(RecyclerView recyclerView) {
        pageEntryViewEventSender = createPageEntryViewEventSender(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                // Sends once each time the list stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    sendPageEntryViewEvents();
                }
            }
        });
    }

    /** For a list inside a scroll view: events are sent when the scroll view moves. */
    protected void installPageEventEntryTrackerOn(RecyclerView recyclerView, NestedScrollView scrollView) {
        pageEntryViewEventSender = createPageEntryViewEventSender(recyclerView);
        // Replaces any scroll listener already on the scroll view and fires on every scroll step.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> sendPageEntryViewEvents());
    }

    protected void addEntryListener() {
    }

    protected void removeEntryListener() {
    }

    /** Adds lifecycle observers; runs before the view model is made. */
    protected void addToLifeCycle() {
    }

    /** Back by one page. */
    public void onBackNavigation() {
        fragmentNavigator.navigateBack(requireActivity(), requireActivity().getSupportFragmentManager());
    }

    /** The toolbar's back arrow. */
    protected void onUpNavigation() {
        onBackNavigation();
    }

    private void handleToolbar() {
        if (!pageViewModel.isFeatured()) {
            // The page toolbar becomes the action bar only when the host is an AppCompatActivity,
            // and the title is then hidden.
            if (pageToolBar != null && requireActivity() instanceof AppCompatActivity) {
                AppCompatActivity activity = (AppCompatActivity) requireActivity();
                activity.setSupportActionBar(pageToolBar);
                if (activity.getSupportActionBar() != null) {
                    activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
                }
                if (pageToolbarExtensions != null) {
                    pageToolbarExtensions.configure();
                }
            }
        } else if (appBar != null) {
            // Featured pages hide the whole app bar, or only the toolbar when no app bar was set.
            appBar.setVisibility(View.GONE);
        } else if (pageToolBar != null) {
            pageToolBar.setVisibility(View.GONE);
        }
    }

    /** A back arrow on pages that are not a root; the extensions add search and casting. */
    protected void updateToolbar(Menu menu, PageRoute pageRoute) {
        if (pageToolBar == null) {
            return;
        }
        // A missing route is treated like a non-root page and gets the back arrow.
        if (pageRoute == null || !pageRoute.isRoot()) {
            pageToolBar.setNavigationIcon(R.drawable.ic_arrow_back);
            pageToolBar.setNavigationContentDescription(R.string.toolbar_up_description);
            pageToolBar.setNavigationOnClickListener(v -> onUpNavigation());
        }
        if (pageToolbarExtensions != null) {
            pageToolbarExtensions.updateToolbar(menu, pageRoute);
        }
    }

    public PageViewModel getPageViewModel() {
        return pageViewModel;
    }

    public PageModel getPageModel() {
        return pageModel;
    }

    public FragmentNavigator getFragmentNavigator() {
        return fragmentNavigator;
    }

    @Nullable
    public String getPagePath() {
        PageRoute pageRoute = pageViewModel.getPageRoute();
        // Null when the view model has no route.
        return pageRoute != null ? pageRoute.getPath() : null;
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        // Default null: no list is bound, and list state is neither saved nor restored unless a
        // subclass returns its list.
        return null;
    }

    public Toolbar getPageToolBar() {
        return pageToolBar;
    }

    /**
     * Subclasses call these setters, normally from setupLayout, before onViewCreated reads the
     * views.
     */
    public void setPageToolBar(Toolbar pageToolBar) {
        this.pageToolBar = pageToolBar;
    }

    public AppBarLayout getAppBar() {
        return appBar;
    }

    public void setAppBar(AppBarLayout appBar) {
        this.appBar = appBar;
    }

    public ProgressBar getPageProgressBar() {
        return pageProgressBar;
    }

    public void setPageProgressBar(ProgressBar pageProgressBar) {
        this.pageProgressBar = pageProgressBar;
    }

    public View getOfflineView() {
        return offlineView;
    }

    public void setOfflineView(View offlineView) {
        this.offlineView = offlineView;
    }

    public ImageView getToolbarLogoImage() {
        return toolbarLogoImage;
    }

    public void setToolbarLogoImage(ImageView toolbarLogoImage) {
        this.toolbarLogoImage = toolbarLogoImage;
    }

    public PageToolbarExtensions getPageToolbarExtensions() {
        return pageToolbarExtensions;
    }

    public void setPageToolbarExtensions(PageToolbarExtensions pageToolbarExtensions) {
        this.pageToolbarExtensions = pageToolbarExtensions;
    }
}
