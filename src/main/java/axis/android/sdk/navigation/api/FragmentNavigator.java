/*
 * Pairs each FragmentManager back stack change with the matching PageModel call. push and
 * pushAsRoot return an open transaction for the caller to fill and commit. Clearing, popping to
 * root and going back also change the route stack or page cache, and back stack errors are logged
 * rather than thrown.
 */
package axis.android.sdk.navigation.api;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import axis.android.sdk.common.log.AxisLogger;

/**
 * Keeps the fragment back stack in step with the page route stack of the PageModel.
 */
public class FragmentNavigator {
    private static final String TAG = FragmentNavigator.class.getSimpleName();

    private final PageModel pageModel;

    public FragmentNavigator(PageModel pageModel) {
        this.pageModel = pageModel;
    }

    /** A transaction already on the back stack; the caller adds the fragment and commits. */
    public FragmentTransaction push(FragmentManager fragmentManager) {
        // Entries carry no name, so clearBackStack pops by id instead.
        return fragmentManager.beginTransaction().addToBackStack(null);
    }

    /** Clears the back stack first, so the pushed fragment is its only entry. */
    public FragmentTransaction pushAsRoot(FragmentManager fragmentManager) {
        // The pop is queued before the new transaction is committed, so it runs first and does not
        // remove the new fragment.
        clearBackStack(fragmentManager);
        return push(fragmentManager);
    }

    public void clearBackStack(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            try {
                // Popping up to and including the first entry's id empties the whole back stack.
                // The pop is queued, not immediate.
                fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(),
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } catch (IllegalStateException e) {
                // Logged and not rethrown, so the callers below still go on to update the
                // PageModel.
                AxisLogger.instance().e(TAG, "clearBackStack is not finished properly", e);
            }
        }
    }

    /** Clears the fragment back stack and the cached pages and routes. */
    public void clearPageStack(FragmentManager fragmentManager) {
        clearBackStack(fragmentManager);
        pageModel.clearPageCache();
    }

    /** Pops every pushed page, keeping the root page. */
    public void popToRoot(FragmentManager fragmentManager) {
        clearBackStack(fragmentManager);
        pageModel.popToRootRoute();
    }

    /**
     * With an empty back stack the page cache is cleared and the activity handles back itself.
     * Otherwise the current route is popped with its fragment.
     */
    public boolean navigateBack(Activity activity, FragmentManager fragmentManager) {
        // With nothing left to pop, the cached pages and routes are dropped and back is handed to
        // the activity.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            pageModel.clearPageCache();
            activity.onBackPressed();
            return true;
        }
        // The route is popped first, so POPPED listeners already see the route below. The fragment
        // pop then runs at once; if it throws IllegalStateException, the error is logged and true
        // is returned.
        pageModel.popPageRouteStack();
        try {
            return fragmentManager.popBackStackImmediate();
        } catch (IllegalStateException e) {
            AxisLogger.instance().e(TAG, e.getMessage());
            return true;
        }
    }
}
