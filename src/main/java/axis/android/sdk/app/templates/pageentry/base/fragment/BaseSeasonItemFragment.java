/*
 * Abstract base for a season item fragment that feeds its arguments and layout sizing into an
 * injected season view model. onCreate passes the season id, the default episode list id and the
 * row properties key from arguments, an item width computed from grid resources, and the page and
 * page entry. The page and page entry are set only through setPage and setPageEntry, so those must
 * be called before onCreate or null is passed. The layout is fixed, the view binding binds the
 * description text view, and onDestroy clears the view model.
 */
package axis.android.sdk.app.templates.pageentry.base.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.SeasonItemViewModel;
import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.common.util.FragmentUtils;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;

import butterknife.BindView;
import butterknife.Unbinder;

import com.ensighten.Ensighten;

import javax.inject.Inject;

/**
 * Base Season Item Fragment
 */
public abstract class BaseSeasonItemFragment extends BaseFragment {

    public static final String ARG_ITEM_ID = "season_id";
    public static final String ARG_DEFAULT_EPISODE_LIST_ID = "default_episode_list_id";
    public static final String ARG_ROW_PROPERTIES_KEY = "row_properties_key";

    @BindView(R.id.txt_season_description)
    protected TextView txtSeasonDescription;

    /**
     * Must be injected before onCreate, which calls init on it immediately.
     */
    @Inject
    protected SeasonItemViewModel seasonItemViewModel;

    protected Page page;
    protected PageEntry pageEntry;
    protected View rootView;
    protected Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Ensighten.evaluateEvent(this, "onCreate", new Object[]{savedInstanceState});
        super.onCreate(savedInstanceState);
        seasonItemViewModel.init(FragmentUtils.getStringArg(this, ARG_ITEM_ID), FragmentUtils.getStringArg(this, ARG_DEFAULT_EPISODE_LIST_ID),
                FragmentUtils.getStringArg(this, ARG_ROW_PROPERTIES_KEY), getItemWidth(), page, pageEntry);
    }

    @Override
    public void onDestroy() {
        Ensighten.evaluateEvent(this, "onDestroy", null);
        super.onDestroy();
        // The view model is cleared after the base fragment's teardown, and the root view
        // reference is dropped.
        seasonItemViewModel.clear();
        rootView = null;
    }

    /**
     * Returns an integer resource id, not a count; getItemWidth resolves it to the actual number
     * of columns.
     */
    public abstract int getListItemColumnCount();

    protected int getItemWidth() {
        Ensighten.evaluateEvent(this, "getItemWidth", null);
        int columnCount = UiUtils.getIntegerRes(requireContext(), getListItemColumnCount());
        // The width comes from the grid offset margin, the total grid column count and the gutter
        // size together with the resolved column count; requireContext means the fragment must be
        // attached.
        return PageUiUtils.getCalculatedItemWidth(requireContext(),
                R.dimen.margin_grid_offset,
                R.integer.num_of_grid_columns,
                R.dimen.size_grid_gutter,
                columnCount);
    }

    @Override
    protected int getLayoutId() {
        Ensighten.evaluateEvent(this, "getLayoutId", null);
        return R.layout.season_item_fragment;
    }

    public void setPage(Page page) {
        Ensighten.evaluateEvent(this, "setPage", new Object[]{page});
        this.page = page;
    }

    public void setPageEntry(PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "setPageEntry", new Object[]{pageEntry});
        this.pageEntry = pageEntry;
    }
}
