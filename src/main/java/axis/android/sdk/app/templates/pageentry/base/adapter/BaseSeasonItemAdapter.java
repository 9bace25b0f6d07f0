/*
 * Base pager adapter for season pages, with one fragment per SeasonPagerItem in the given list,
 * which must not be null. Only the current page's fragment is resumed.
 */
package axis.android.sdk.app.templates.pageentry.base.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import axis.android.sdk.app.templates.pageentry.itemdetail.model.SeasonPagerItem;

import com.ensighten.Ensighten;

import java.util.List;

public abstract class BaseSeasonItemAdapter extends FragmentStatePagerAdapter {

    public final static String TAG = BaseSeasonItemAdapter.class.getSimpleName();
    protected final List<SeasonPagerItem> seasonPagerItems;

    public BaseSeasonItemAdapter(FragmentManager fragmentManager, List<SeasonPagerItem> seasonPagerItems) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.seasonPagerItems = seasonPagerItems;
    }

    @Override
    public int getCount() {
        Ensighten.evaluateEvent(this, "getCount", null);
        return seasonPagerItems.size();
    }

    /**
     * Not an override: returns the String item id of the season at this position, and an
     * out-of-range position throws.
     */
    public String getItemId(int position) {
        Ensighten.evaluateEvent(this, "getItemId", new Object[]{position});
        return seasonPagerItems.get(position).getItemId();
    }
}
