/*
 * Page fragment that reports analytics for its page through DrAnalyticsPageViewModel, and tracks
 * featured pages only while their tab is selected. onCreate reads the tab position from the
 * arguments before it builds the view model, because the view model receives that position. A
 * non-featured page is tracked each time its page data is populated. A featured page is tracked on
 * populate and on resume, but only when the selection listener reports this fragment's position as
 * selected. Each method first reports its own call to the Ensighten library.
 */
package axis.android.sdk.dr.shared.ui.fragment;

import android.os.Bundle;

import axis.android.sdk.client.page.PageBaseFragment;
import axis.android.sdk.dr.shared.ui.listener.NavigationSelectionListener;
import axis.android.sdk.dr.shared.ui.listener.PageContainer;
import axis.android.sdk.dr.shared.ui.viewmodel.DrAnalyticsPageViewModel;
import axis.android.sdk.service.model.Page;

import com.ensighten.Ensighten;

/**
 * Base page fragment for DR views that tracks page analytics.
 */
public abstract class DrAnalyticsPageFragment extends PageBaseFragment
        implements PageContainer {

    public static final String ARG_POSITION_IN_VIEW_PAGER = "position_in_view_pager";

    public static final int DEFAULT_POSITION_IN_VIEW_PAGER = 0;

    /**
     * Stays 0 when the fragment has no arguments or the key is missing.
     */
    private int positionInViewPager;

    private NavigationSelectionListener selectionListener;

    /**
     * Created in onCreate, so onResume, onPopulate and onBackNavigation rely on running after it.
     */
    private DrAnalyticsPageViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Ensighten.evaluateEvent(this, "onCreate", new Object[]{savedInstanceState});
        super.onCreate(savedInstanceState);
        retrieveArguments();
        initViewModel();
    }

    @Override
    public void onResume() {
        Ensighten.evaluateEvent(this, "onResume", null);
        super.onResume();
        if (shouldTrackPageOnResume()) {
            viewModel.trackFeaturedNavPage();
        }
    }

    private boolean shouldTrackPageOnResume() {
        Ensighten.evaluateEvent(this, "shouldTrackPageOnResume", null);
        return isFeatured() && isSelectedInViewPager();
    }

    protected void initViewModel() {
        Ensighten.evaluateEvent(this, "initViewModel", null);
        viewModel = new DrAnalyticsPageViewModel(contentActions);
        viewModel.setPosition(positionInViewPager);
    }

    @Override
    protected void onPopulate(Page page) {
        Ensighten.evaluateEvent(this, "onPopulate", new Object[]{page});
        super.onPopulate(page);
        viewModel.setPage(getPage());
        trackPageWhenLoaded();
    }

    protected void trackPageWhenLoaded() {
        Ensighten.evaluateEvent(this, "trackPageWhenLoaded", null);
        // Example: a featured page at position 1 while the listener reports 2 tracks nothing here.
        // It is tracked by a later resume or populate that finds position 1 selected.
        if (!isFeatured()) {
            viewModel.trackPage();
        } else if (isSelectedInViewPager()) {
            viewModel.trackFeaturedNavPage();
        }
    }

    @Override
    public void onBackNavigation() {
        Ensighten.evaluateEvent(this, "onBackNavigation", null);
        viewModel.onBackNavigation();
    }

    @Override
    public void setViewPagerSelectionListener(NavigationSelectionListener selectionListener) {
        Ensighten.evaluateEvent(this, "setViewPagerSelectionListener", new Object[]{selectionListener});
        this.selectionListener = selectionListener;
    }

    @Override
    public Page getPage() {
        Ensighten.evaluateEvent(this, "getPage", null);
        return super.getPage();
    }

    /**
     * Returns false here, so pages use trackPage unless a subclass overrides this method to mark
     * the page as featured.
     */
    protected boolean isFeatured() {
        Ensighten.evaluateEvent(this, "isFeatured", null);
        return false;
    }

    protected int getPosition() {
        Ensighten.evaluateEvent(this, "getPosition", null);
        return positionInViewPager;
    }

    public NavigationSelectionListener getSelectionListener() {
        Ensighten.evaluateEvent(this, "getSelectionListener", null);
        return selectionListener;
    }

    private boolean isSelectedInViewPager() {
        Ensighten.evaluateEvent(this, "isSelectedInViewPager", null);
        // Returns false while no listener is set, so featured pages are not tracked until
        // setViewPagerSelectionListener has been called.
        return getSelectionListener() != null && getPosition() == getSelectionListener().getSelectedNavPosition();
    }

    private void retrieveArguments() {
        Ensighten.evaluateEvent(this, "retrieveArguments", null);
        Bundle args = getArguments();
        if (args == null) return;
        positionInViewPager = args.getInt(ARG_POSITION_IN_VIEW_PAGER, DEFAULT_POSITION_IN_VIEW_PAGER);
    }
}
