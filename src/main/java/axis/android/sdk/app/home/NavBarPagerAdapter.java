/*
 * Backs the home pager with one fragment per nav-bar route, each built by PageFactory, and takes
 * tab titles from each route's nav entry label. replaceItem swaps the route at a position in
 * place. Because getItemPosition reports every page as gone, notifyDataSetChanged then makes the
 * pager rebuild its pages through getItem. saveState drops the saved fragment states.
 */
package axis.android.sdk.app.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import axis.android.sdk.app.templates.page.PageFactory;
import axis.android.sdk.client.page.NavBarPageRoute;
import axis.android.sdk.client.page.PageRoute;

import com.ensighten.Ensighten;

import java.util.List;

public class NavBarPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The caller's list is used as is; replaceItem changes route objects inside it, and the count
     * follows the list's size.
     */
    private final List<NavBarPageRoute> navBarPageRoutes;
    private final PageFactory pageFactory;

    public NavBarPagerAdapter(FragmentManager fm, List<NavBarPageRoute> navBarPageRoutes) {
        // Mode 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page's fragment
        // reaches the resumed state.
        super(fm, 1);
        this.pageFactory = new PageFactory();
        this.navBarPageRoutes = navBarPageRoutes;
    }

    @Override
    public Fragment getItem(int position) {
        Ensighten.evaluateEvent(this, "getItem", new Object[]{Integer.valueOf(position)});
        // Passing true asks the factory for the page as a nav-bar page; an index outside the list
        // throws.
        return this.pageFactory.getPageFragment(this.navBarPageRoutes.get(position).getPageRoute(), true);
    }

    @Override
    public int getCount() {
        Ensighten.evaluateEvent(this, "getCount", null);
        return this.navBarPageRoutes.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Ensighten.evaluateEvent(this, "getPageTitle", new Object[]{Integer.valueOf(position)});
        return this.navBarPageRoutes.get(position).getNavEntry().getLabel();
    }

    @Override
    public Parcelable saveState() {
        Ensighten.evaluateEvent(this, "saveState", null);
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            // Clearing the "states" entry means restored pages get no saved fragment state and are
            // created fresh by getItem.
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }

    public void replaceItem(PageRoute pageRoute, int position) {
        Ensighten.evaluateEvent(this, "replaceItem", new Object[]{pageRoute, Integer.valueOf(position)});
        // The route is replaced inside the existing nav-bar entry, so its label and position stay
        // the same.
        this.navBarPageRoutes.get(position).setPageRoute(pageRoute);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        Ensighten.evaluateEvent(this, "getItemPosition", new Object[]{object});
        // -2 is POSITION_NONE, which makes the pager discard and recreate every page after a data
        // change, not just the replaced one.
        return -2;
    }
}
