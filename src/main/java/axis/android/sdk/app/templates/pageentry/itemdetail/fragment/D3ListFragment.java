/*
 * Horizontal variant of the season episode list, with one fixed row layout and its own
 * column-count resource. Populating the list is left to BaseSeasonListFragment, because
 * populateRecycler is not overridden here.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;

public class D3ListFragment extends BaseSeasonListFragment {

    public static D3ListFragment newInstance() {
        return new D3ListFragment();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        // Asks the layout manager to prefetch four items when the list first scrolls into view.
        linearLayoutManager.setInitialPrefetchItemCount(4);
        return linearLayoutManager;
    }

    @Override
    public int getEpisodeItemLayout() {
        return R.layout.d3_list_row_item;
    }

    @Override
    public int getListItemColumnCount() {
        return R.integer.d3_column_count;
    }
}
