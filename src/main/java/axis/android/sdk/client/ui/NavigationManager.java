/*
 * Wraps fragment back-stack operations and keeps PageModel's page route and the navigation
 * analytics in step with them. The push methods return a transaction that is already added to the
 * back stack, and the caller fills it and commits it. pushAsRoot empties the stack first.
 * navigateBack pops the page route before it pops the fragment. It then reports the page now on
 * top, or posts a featured-page event when no route remains.
 */
package axis.android.sdk.client.ui;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.Page;

import javax.inject.Singleton;

@Singleton
public class NavigationManager {
    private static final String TAG = NavigationManager.class.getSimpleName();

    private final PageModel pageModel;

    private final AnalyticsService ensightenService;

    public NavigationManager(PageModel pageModel, AnalyticsService ensightenService) {
        this.pageModel = pageModel;
        this.ensightenService = ensightenService;
    }

    /**
     * Returns null when fragmentManager is null, so callers must check before adding fragments or
     * committing.
     */
    public FragmentTransaction push(FragmentManager fragmentManager) {
        return fragmentManager != null ? fragmentManager.beginTransaction().addToBackStack(null) : null;
    }

    public FragmentTransaction push(FragmentManager fragmentManager, String tag) {
        return fragmentManager != null ? fragmentManager.beginTransaction().addToBackStack(tag) : null;
    }

    public FragmentTransaction pushAsRoot(FragmentManager fragmentManager) {
        clearBackStack(fragmentManager);
        return push(fragmentManager);
    }

    /**
     * Removes every entry by popping the bottom one inclusively. The pop is queued, not run at
     * once. If the manager throws IllegalStateException, the error is logged and the stack is left
     * as it was.
     */
    public void clearBackStack(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            int id = fragmentManager.getBackStackEntryAt(0).getId();
            try {
                fragmentManager.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } catch (IllegalStateException e) {
                AxisLogger.instance().e(TAG, "clearBackStack is not finished properly", e);
            }
        } else {
            AxisLogger.instance().w(TAG, "clearBackStack is called but fragment back stack is empty");
        }
    }

    /**
     * Returns true when the back press was handled here. With an empty stack, cached pages are
     * dropped and the press is handed to the activity.
     */
    public boolean navigateBack(Activity activity, FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() == 0) {
            pageModel.clearPageCache();
            activity.onBackPressed();
            return true;
        }

        if (pageModel.getPageRoute() != null) {
            pageModel.popPageRouteStack();

            if (pageModel.getPageRoute() != null) {
                Page page = pageModel.getPage(pageModel.getPageRoute());
                if (page != null) {
                    ensightenService.trackNavigation(page.getTitle(), page.getPath(), page.getItem(), page.getList());
                }
            } else {
                RxEventBus.getInstance().postTrackFeaturedPageEvent();
            }
        }
        // A failed pop is logged and still reported as handled, so the caller does not act on the
        // press a second time.
        try {
            return fragmentManager.popBackStackImmediate();
        } catch (Exception e) {
            AxisLogger.instance().e(e.getMessage());
            return true;
        }
    }
}
