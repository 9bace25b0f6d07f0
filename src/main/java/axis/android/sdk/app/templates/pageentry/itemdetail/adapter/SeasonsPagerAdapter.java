/*
 * Pager adapter that supplies one season fragment and one tab title per SeasonPagerItem. Each
 * fragment is built through DRSeasonFragmentFactory with the page and page entry given at
 * construction. When the pager is a CustomViewPager, the adapter also reports the primary
 * fragment's view to it. It remembers the last position reported so the same position is not sent
 * twice.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import axis.android.sdk.app.templates.pageentry.base.adapter.BaseSeasonItemAdapter;
import axis.android.sdk.app.templates.pageentry.itemdetail.fragment.DRSeasonFragmentFactory;
import axis.android.sdk.app.templates.pageentry.itemdetail.model.SeasonPagerItem;
import axis.android.sdk.client.ui.widget.CustomViewPager;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

import java.util.List;

public class SeasonsPagerAdapter extends BaseSeasonItemAdapter {

    private final DRSeasonFragmentFactory fragmentFactory = new DRSeasonFragmentFactory();

    /**
     * -1 never equals a real position, so the first primary fragment whose view exists is always
     * reported.
     */
    private int currentPosition = -1;

    private Page page;

    private PageEntry pageEntry;

    public SeasonsPagerAdapter(FragmentManager fragmentManager, List<SeasonPagerItem> items,
            Page page, PageEntry pageEntry) {
        super(fragmentManager, items);
        this.page = page;
        this.pageEntry = pageEntry;
    }

    @Override
    public Fragment getItem(int position) {
        Ensighten.evaluateEvent(this, "getItem", new Object[]{new Integer(position)});
        // A new fragment is requested from the factory on every call. position indexes
        // seasonPagerItems held by the base class and must be within its size.
        return fragmentFactory.getFragment(seasonPagerItems.get(position), page, pageEntry);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Ensighten.evaluateEvent(this, "getPageTitle", new Object[]{new Integer(position)});
        return seasonPagerItems.get(position).getTitle();
    }

    /**
     * Hands the view of the primary fragment to a {@link CustomViewPager} whenever the
     * primary position changes and that fragment's view exists.
     *
     * @param container  container
     * @param position   position
     * @param fragmentAsObject fragment
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object fragmentAsObject) {
        Ensighten.evaluateEvent(this, "setPrimaryItem", new Object[]{container, new Integer(position), fragmentAsObject});
        super.setPrimaryItem(container, position, fragmentAsObject);
        // The pager calls setPrimaryItem again and again for the same position. Comparing with
        // currentPosition limits the handoff to actual changes.
        if (container instanceof CustomViewPager && position != currentPosition) {
            Fragment fragment = (Fragment) fragmentAsObject;
            CustomViewPager viewPager = (CustomViewPager) container;
            // currentPosition only advances once the fragment's view exists. For example, if the
            // pager moves from 1 to 2 before page 2's view is created, currentPosition stays 1, so
            // the next call for 2 retries and reports the view.
            if (fragment.getView() != null) {
                currentPosition = position;
                viewPager.setCurrentView(fragment.getView());
            }
        }
    }
}
