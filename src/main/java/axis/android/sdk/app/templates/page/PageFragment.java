/*
 * Base class for page screens: it reads its route and featured flag into a subclass-supplied
 * PageViewModel and wires the toolbar around them. onCreate builds the view model and extracts the
 * arguments, onCreateView inflates once and runs the subclass layout setup, and onViewCreated then
 * configures the toolbar, which featured pages simply hide. For non-featured pages, the search
 * item, navigation icon and up action depend on whether the route is root and whether the device
 * is a tablet. onDestroy drops the cached view and image loader and resets the view model state.
 */
package axis.android.sdk.app.templates.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.mediarouter.app.MediaRouteButton;

import axis.android.sdk.app.R;
import axis.android.sdk.chromecast.ChromecastHelper;
import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.util.ToastUtils;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.AccessibilityUtils;

import butterknife.Unbinder;

import com.dynatrace.android.callback.Callback;
import com.ensighten.Ensighten;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import javax.inject.Inject;

public abstract class PageFragment extends BaseFragment {
    /**
     * Both constants are index 0 of the inflated menu; the tablet one is also passed to
     * setupToolbarLayout, where 0 means no navigation icon.
     */
    private static final int MENU_POSITION_SEARCH_PAGE = 0;
    private static final int MENU_POSITION_SEARCH_MAIN_TABLET = 0;
    protected ImageLoader imageLoader;
    protected PageViewModel pageViewModel;
    protected Unbinder unbinder;
    protected View rootView;
    /**
     * Filled in by PageFragment_MembersInjector and used only when the cast button is set up.
     */
    @Inject
    ChromecastHelper chromecastHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Ensighten.evaluateEvent(this, "onCreate", new Object[]{savedInstanceState});
        super.onCreate(savedInstanceState);
        // addToLifeCycle is a no-op hook here, and it runs before the view model exists.
        addToLifeCycle();
        pageViewModel = providePageViewModel();
        // Almost every later callback dereferences pageViewModel, so providePageViewModel must not
        // return null.
        pageViewModel.extractArguments(getArguments());

        // Featured pages are not registered for an options menu here, so updateToolbar is not
        // reached for them through this class.
        if (!pageViewModel.isFeatured) {
            setHasOptionsMenu(true);
        }

        imageLoader = new ImageLoader(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Ensighten.evaluateEvent(this, "onCreateView", new Object[]{inflater, container, savedInstanceState});
        // The root view is cached, so a recreated fragment view returns the same view without
        // running setupLayout again; only onDestroy clears the cache.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            setupLayout();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Ensighten.evaluateEvent(this, "onViewCreated", new Object[]{view, savedInstanceState});
        super.onViewCreated(view, savedInstanceState);
        handleToolbar();
    }

    @Override
    public void onResume() {
        Ensighten.evaluateEvent(this, "onResume", null);
        super.onResume();
        // With TalkBack on, the root view is announced as focused each time the page resumes.
        if (AccessibilityUtils.isTalkBackOn(requireContext())) {
            rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    public void onDestroy() {
        Ensighten.evaluateEvent(this, "onDestroy", null);
        // The navigation click lambdas call back into this fragment, so the listener is removed
        // before the fragment is destroyed.
        if (getPageToolBar() != null) {
            getPageToolBar().setNavigationOnClickListener(null);
        }
        rootView = null;
        imageLoader = null;
        pageViewModel.setState(PageViewModel.State.PRE_POPULATE);
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Ensighten.evaluateEvent(this, "onCreateOptionsMenu", new Object[]{menu, inflater});
        inflater.inflate(R.menu.menu_page, menu);
        updateToolbar(menu, pageViewModel.pageRoute);
    }

    public PageRoute getCurrentPageRoute() {
        Ensighten.evaluateEvent(this, "getCurrentPageRoute", null);
        return pageViewModel.pageRoute;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Ensighten.evaluateEvent(this, "onOptionsItemSelected", new Object[]{item});
        // Search is delegated to the view model; all other items go to the base class.
        if (item.getItemId() == R.id.action_search) {
            pageViewModel.search();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected abstract PageViewModel providePageViewModel();

    protected abstract void setupLayout();

    /**
     * May return null; every caller checks for null, and the helpers that use it unchecked run
     * only after such a check.
     */
    protected abstract Toolbar getPageToolBar();

    protected abstract AppBarLayout getAppbar();

    protected abstract CollapsingToolbarLayout getCollapsingToolbar();

    protected abstract ProgressBar getPageProgressBar();

    protected abstract ImageView getToolbarLogoImage();

    /**
     * Non-featured pages install the toolbar as the activity's action bar with its title hidden
     * and add the cast button. Featured pages hide the app bar, or the toolbar if there is no app
     * bar. A missing toolbar or a host that is not an AppCompatActivity is only logged.
     */
    private void handleToolbar() {
        Ensighten.evaluateEvent(this, "handleToolbar", null);
        if (!pageViewModel.isFeatured) {
            if (getPageToolBar() != null && requireActivity() instanceof AppCompatActivity) {
                AppCompatActivity activity = (AppCompatActivity) requireActivity();
                activity.setSupportActionBar(getPageToolBar());
                if (activity.getSupportActionBar() != null) {
                    activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
                }
                setupChromeCastOnToolbar();
            } else {
                AxisLogger.instance().e("Page Toolbar not found");
            }
        } else {
            if (getAppbar() != null) {
                getAppbar().setVisibility(View.GONE);

            } else if (getPageToolBar() != null) {
                getPageToolBar().setVisibility(View.GONE);
            }
        }
    }

    private void setupChromeCastOnToolbar() {
        Ensighten.evaluateEvent(this, "setupChromeCastOnToolbar", null);
        MediaRouteButton mediaRouteButton = getPageToolBar().findViewById(R.id.media_route_button);
        if (mediaRouteButton != null) {
            chromecastHelper.setupMediaRouteButtonContext(mediaRouteButton);
            // The button is made visible only when the cast state reports devices; otherwise it
            // keeps whatever visibility it already had.
            CastContext castContext = CastContext.getSharedInstance(requireActivity().getApplicationContext());
            if (castContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                mediaRouteButton.setVisibility(View.VISIBLE);
                chromecastHelper.refreshMediaRouteButtonState(mediaRouteButton);
            }
        }
    }

    /**
     * On a tablet, the first menu item is always hidden; a root page then clears the navigation
     * icon, and other pages get a back arrow. On a phone root page, the search icon becomes the
     * navigation icon and the first menu item is hidden. Non-root phone pages keep that item and
     * get the back arrow.
     */
    private void updateToolbar(Menu menu, PageRoute pageRoute) {
        Ensighten.evaluateEvent(this, "updateToolbar", new Object[]{menu, pageRoute});
        if (getPageToolBar() != null) {
            if (pageViewModel.isTablet()) {
                menu.getItem(MENU_POSITION_SEARCH_MAIN_TABLET).setVisible(false);
                if (pageRoute != null && pageRoute.isRoot()) {
                    setupToolbarLayout(MENU_POSITION_SEARCH_MAIN_TABLET);
                } else {
                    addUpNavigation();
                }
            } else if (pageRoute != null && pageRoute.isRoot()) {
                setupToolbarLayout(R.drawable.ic_search);
                menu.getItem(MENU_POSITION_SEARCH_PAGE).setVisible(false);
            } else {
                addUpNavigation();
            }
        } else {
            AxisLogger.instance().e("Page Toolbar not found");
        }
    }

    private void setupToolbarLayout(@DrawableRes int resId) {
        Ensighten.evaluateEvent(this, "setupToolbarLayout", new Object[]{new Integer(resId)});
        // Any non-zero resId sets the search icon, whichever drawable was passed, and tapping it
        // starts search through the view model; 0 removes the navigation icon.
        if (resId != MENU_POSITION_SEARCH_MAIN_TABLET) {
            getPageToolBar().setNavigationIcon(R.drawable.ic_search);
            getPageToolBar().setNavigationOnClickListener(v -> {
                Callback.onClick_ENTER(v);
                try {
                    Ensighten.evaluateEvent(this, "lambda$setupToolbarLayout$0", new Object[]{v});
                    onUpNavigationClick();
                } finally {
                    Callback.onClick_EXIT();
                }
            });
        } else {
            getPageToolBar().setNavigationIcon(null);
        }

        // Root pages show the logo when the subclass supplies an image view for it.
        if (getToolbarLogoImage() != null) {
            getToolbarLogoImage().setVisibility(View.VISIBLE);
        }
    }

    /**
     * The back arrow gets an accessibility description and calls onUpNavigation, which by default
     * performs the activity's back action and can be overridden.
     */
    private void addUpNavigation() {
        Ensighten.evaluateEvent(this, "addUpNavigation", null);
        getPageToolBar().setNavigationIcon(R.drawable.ic_arrow_back);
        getPageToolBar().setNavigationContentDescription(R.string.toolbar_up_description);
        getPageToolBar().setNavigationOnClickListener(v -> {
            Callback.onClick_ENTER(v);
            try {
                Ensighten.evaluateEvent(this, "lambda$addUpNavigation$1", new Object[]{v});
                onUpNavigation();
            } finally {
                Callback.onClick_EXIT();
            }
        });
    }

    protected void onUpNavigation() {
        Ensighten.evaluateEvent(this, "onUpNavigation", null);
        requireActivity().onBackPressed();
    }

    private void onUpNavigationClick() {
        Ensighten.evaluateEvent(this, "onUpNavigationClick", null);
        pageViewModel.search();
    }

    protected void populateError(String errorMsg) {
        Ensighten.evaluateEvent(this, "populateError", new Object[]{errorMsg});
        ToastUtils.showToast(requireContext(), errorMsg);
        AxisLogger.instance().e(errorMsg);
    }

    protected void showAlertDialog(DialogFragment dialog) {
        Ensighten.evaluateEvent(this, "showAlertDialog", new Object[]{dialog});
        // requireFragmentManager throws if the fragment is not attached; the dialog is tagged
        // create_alert.
        dialog.show(requireFragmentManager(), "create_alert");
    }

    protected void addToLifeCycle() {
        Ensighten.evaluateEvent(this, "addToLifeCycle", null);
    }
}
