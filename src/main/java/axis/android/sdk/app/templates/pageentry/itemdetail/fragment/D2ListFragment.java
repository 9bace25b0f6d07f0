/*
 * Shows a season's episodes as a vertical list that reveals episodes in batches, with a show-more
 * button that raises the visible limit until none are left. It works on state inherited from
 * BaseSeasonListFragment: the season view model, the episode RecyclerView, the show-more button
 * and the disposables. populateRecycler builds the adapter, subscribes it to next-episode events
 * and then sets up the button. The row layout depends on whether the view model reports
 * thumbnails.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.itemdetail.adapter.D2ListItemAdapter;
import axis.android.sdk.client.rx.RxEventBus;

public class D2ListFragment extends BaseSeasonListFragment {
    public static D2ListFragment newInstance() {
        return new D2ListFragment();
    }

    @Override
    protected void populateRecycler() {
        // Each click passes the model to the view model, along with an analytics helper built from
        // the lambda's second argument.
        D2ListItemAdapter adapter = new D2ListItemAdapter(seasonItemViewModel.getEpisodeUiModels(),
                getEpisodeItemLayout(), this, (model, integer) -> seasonItemViewModel.onItemClick(model,  getClickedItemAnalyticsUiHelper(integer)),
                seasonItemViewModel.getResumePointService());
        episodeListView.setAdapter(adapter);
        // The subscription goes into the shared disposables so it is cleared with the fragment's
        // other subscriptions; stream errors go to logCommonError.
        disposables.add(RxEventBus.getInstance().getNextEpisodeRelay()
                .subscribe(adapter::highlightNextEpisode, e -> logCommonError(e)));
        setShowMoreButton(adapter);
    }

    /**
     * The button's visibility follows the adapter. A click checks again before raising the limit,
     * then hides the button once the last batch is visible.
     */
    private void setShowMoreButton(D2ListItemAdapter adapter) {
        if (adapter.areMoreEpisodesAvailable()) {
            showMoreButton.setVisibility(View.VISIBLE);
            showMoreButton.setOnClickListener(view -> {
                if (adapter.areMoreEpisodesAvailable()) {
                    adapter.addMoreVisibleItemsLimit();
                    if (adapter.areMoreEpisodesAvailable()) {
                        showMoreButton.setVisibility(View.VISIBLE);
                    } else {
                        showMoreButton.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            showMoreButton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getEpisodeItemLayout() {
        // The thumbnail row is used only when the view model says thumbnails exist.
        return seasonItemViewModel.isImgThumbnailAvailable() ? R.layout.d2_thumbnail_list_row_item :
                R.layout.d2_list_row_item;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setInitialPrefetchItemCount(4);
        return linearLayoutManager;
    }

    @Override
    public int getListItemColumnCount() {
        // Returns the integer resource id, not the column count, so callers must resolve it
        // through resources.
        return R.integer.d2_column_count;
    }
}
