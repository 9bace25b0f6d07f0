/*
 * Season episode list laid out as a grid, with one column on phones and two on tablets. Each
 * episode row uses the d1 list row layout.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;
import axis.android.sdk.uicomponents.UiUtils;

import com.ensighten.Ensighten;

public class D1ListFragment extends BaseSeasonListFragment {

    private static final int COUNT_GRID_SPAN_MOBILE = 1;
    private static final int COUNT_GRID_SPAN_COUNT_TABLET = 2;

    @Override
    public int getListItemColumnCount() {
        Ensighten.evaluateEvent(this, "getListItemColumnCount", null);
        // Returns the resource id of the d1 column count integer, not the count itself. A caller
        // has to resolve the id through Resources to get the number.
        return R.integer.d1_column_count;
    }

    public static D1ListFragment newInstance() {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.pageentry.itemdetail.fragment.D1ListFragment", "newInstance", null);
        return new D1ListFragment();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        Ensighten.evaluateEvent(this, "getLayoutManager", null);
        // The grid starts with one span and switches to two on a tablet. For example, six episodes
        // fill six rows on a phone and three rows on a tablet.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), COUNT_GRID_SPAN_MOBILE);
        // Nested scrolling is turned off for this list, so prefetching the first four items lets
        // them lay out ahead of time.
        gridLayoutManager.setInitialPrefetchItemCount(COUNT_PREFETCH_ITEM);
        if (UiUtils.isTablet(requireContext())) {
            gridLayoutManager.setSpanCount(COUNT_GRID_SPAN_COUNT_TABLET);
        }
        return gridLayoutManager;
    }

    @Override
    public int getEpisodeItemLayout() {
        Ensighten.evaluateEvent(this, "getEpisodeItemLayout", null);
        return R.layout.d1_list_row_item;
    }
}
