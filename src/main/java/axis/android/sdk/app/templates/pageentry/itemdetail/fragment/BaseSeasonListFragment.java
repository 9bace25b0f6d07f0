/*
 * Base fragment for one season tab that lists its episodes. onCreateView inflates through the
 * superclass once, binds views and sets up the RecyclerView with the subclass's layout manager.
 * onViewCreated subscribes to the view model's season-loaded relay and then starts the load. Each
 * emission fills in the description and builds a new episode adapter. That adapter sends item
 * clicks back to the view model with an analytics helper and highlights the next episode signalled
 * on the app-wide event bus. Subclasses supply the layout manager and the episode row layout.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.base.fragment.BaseSeasonItemFragment;
import axis.android.sdk.app.templates.pageentry.itemdetail.adapter.ListEpisodeItemAdapter;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.common.util.AccessibilityUtils;
import axis.android.sdk.dr.ClickedItemUiHelper;
import axis.android.sdk.dr.analytics.helper.BaseClickedItemUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dynatrace.android.callback.Callback;
import com.ensighten.Ensighten;

import java.util.Objects;

public abstract class BaseSeasonListFragment extends BaseSeasonItemFragment {

    @BindView(R.id.rv_list_item)
    protected RecyclerView episodeListView;

    @BindView(R.id.btn_show_more)
    protected Button showMoreButton;

    /**
     * Initial prefetch count that subclasses pass to their layout managers.
     */
    protected static final int COUNT_PREFETCH_ITEM = 4;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Ensighten.evaluateEvent(this, "onViewCreated", new Object[]{view, savedInstanceState});
        super.onViewCreated(view, savedInstanceState);
        // The subscription is made before loadSeason is called below, so a loaded signal raised
        // during that call is not missed. Every emission reruns populate whatever the emitted
        // value is.
        disposables.add(seasonItemViewModel.getIsSeasonLoadedRelay().subscribe(isLoaded -> {
            Ensighten.evaluateEvent(this, "lambda$onViewCreated$0", new Object[]{isLoaded});
            populate();
        }, this::logCommonError));
        seasonItemViewModel.loadSeason();
    }

    @Override
    public void onDestroy() {
        Ensighten.evaluateEvent(this, "onDestroy", null);
        // unbinder stays null if onCreateView never bound views, so there is nothing to release.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Ensighten.evaluateEvent(this, "onCreateView", new Object[]{inflater, container, savedInstanceState});
        // rootView is kept across view recreation. Binding and RecyclerView setup therefore run
        // only on the first call, and later calls return the same view.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            // requireNonNull fails fast if the superclass produced no view, before ButterKnife
            // tries to look up children in it.
            unbinder = ButterKnife.bind(this, Objects.requireNonNull(rootView));
            episodeListView.setHasFixedSize(true);
            episodeListView.setNestedScrollingEnabled(false);
            episodeListView.setLayoutManager(getLayoutManager());
            // Description visibility is decided once, when the view is first created, from the
            // view model.
            txtSeasonDescription.setVisibility(seasonItemViewModel.isSeasonDescAvailable() ?
                    View.VISIBLE : View.GONE);
        }
        return rootView;
    }

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected void populate() {
        Ensighten.evaluateEvent(this, "populate", null);
        txtSeasonDescription.setText(seasonItemViewModel.getDescription());
        // Click handling is wrapped in the Dynatrace click callbacks
        txtSeasonDescription.setOnClickListener(view -> {
            Callback.onClick_ENTER(view);
            try {
                onDescriptionClick(view);
            } finally {
                Callback.onClick_EXIT();
            }
        });
        AccessibilityUtils.setExpandableTextViewDelegate(txtSeasonDescription,
                getString(R.string.txt_description_see_complete_text));
        populateRecycler();
        // The view model is told the season is loaded only after the description and episode list
        // are filled.
        seasonItemViewModel.setLoaded(true);
    }

    private void onDescriptionClick(View view) {
        Ensighten.evaluateEvent(this, "lambda$populate$1", new Object[]{view});
        // A tap lifts the line limit so the whole description is shown. Nothing shown here
        // collapses it again.
        txtSeasonDescription.setMaxLines(Integer.MAX_VALUE);
    }

    protected void populateRecycler() {
        Ensighten.evaluateEvent(this, "populateRecycler", null);
        // A new adapter is built on each populate. The click lambda passes the row position so the
        // analytics helper can record it.
        ListEpisodeItemAdapter listEpisodeItemAdapter = new ListEpisodeItemAdapter(
                seasonItemViewModel.getEpisodeUiModels(), getEpisodeItemLayout(), this,
                (item, position) -> {
                    Ensighten.evaluateEvent(this, "lambda$populateRecycler$2", new Object[]{item, position});
                    seasonItemViewModel
                            .onItemClick(item, getClickedItemAnalyticsUiHelper(position));
                },
                seasonItemViewModel.getResumePointService());
        episodeListView.setAdapter(listEpisodeItemAdapter);
        // Next-episode events from the shared event bus highlight a row in the current adapter
        // until the disposables are cleared.
        disposables.add(RxEventBus.getInstance().getNextEpisodeRelay()
                .subscribe(listEpisodeItemAdapter::highlightNextEpisode, this::logCommonError));
        episodeListView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Ensighten.evaluateEvent(this, "onGlobalLayout", null);
                        // One-shot layout listener: after the first layout pass it refreshes the
                        // adapter once, then removes itself so later layouts do not trigger it.
                        if (episodeListView.getAdapter() != null) {
                            episodeListView.getAdapter().notifyDataSetChanged();
                        }
                        episodeListView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    protected BaseClickedItemUiHelper getClickedItemAnalyticsUiHelper(int position) {
        Ensighten.evaluateEvent(this, "getClickedItemAnalyticsUiHelper", new Object[]{new Integer(position)});
        // requireContext throws if the fragment is not attached, so this must run while the
        // fragment is on screen.
        return new ClickedItemUiHelper(requireContext(), position);
    }

    @LayoutRes
    public abstract int getEpisodeItemLayout();

}
