/*
 * Shows a row of episodes grouped by season, with one ViewPager page per season. A spinner on
 * phones, or tabs on tablets, switches the season, and neither appears when there are fewer than
 * two seasons. registerViewItems binds the views and picks the selector; bindPageEntry creates the
 * pager adapter once, fills the spinner and jumps to the season of the current item. Spinner
 * choices flow through onItemSelected into the pager, while setCurrentItem keeps the view model's
 * position and the spinner selection in step. episodesViewModel, assigned in initViewModel, must
 * be set before registerViewItems, because setting up the selector reads its season count.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.base.adapter.BaseSeasonItemAdapter;
import axis.android.sdk.app.templates.pageentry.base.viewholder.BaseSeasonViewPagerVh;
import axis.android.sdk.app.templates.pageentry.base.viewholder.PageEntrySetup;
import axis.android.sdk.app.templates.pageentry.base.viewmodels.BasePageEntryViewModel;
import axis.android.sdk.app.templates.pageentry.itemdetail.adapter.SeasonsPagerAdapter;
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.EpisodesListEntryViewModel;
import axis.android.sdk.client.ui.widget.CustomViewPager;
import axis.android.sdk.uicomponents.UiUtils;
import axis.android.sdk.uicomponents.overlay.CustomOverlaySpinner;
import axis.android.sdk.uicomponents.overlay.SelectableAdapter;
import axis.android.sdk.uicomponents.overlay.SelectableItem;
import axis.android.sdk.uicomponents.overlay.SelectableViewHolder;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ensighten.Ensighten;
import com.google.android.material.tabs.TabLayout;

/**
 * View holder of episodes list with season paging and season selector
 */
public class EpisodesViewPagerVh extends BaseSeasonViewPagerVh<EpisodesListEntryViewModel>
        implements SelectableViewHolder.OnItemSelectedListener, PageEntrySetup {

    /**
     * Season count at which a selector appears: with 2 seasons one is shown, and with 1 both are
     * hidden.
     */
    private static final int SEASONS_MIN_SIZE_PAGING = 2;

    @BindView(R.id.txt_row_title)
    protected TextView rowTitle;

    @BindView(R.id.spn_season_selector)
    protected CustomOverlaySpinner spnSeasonSelector;

    @BindView(R.id.tab_season_selector)
    protected TabLayout tabSeasonSelector;

    @BindString(R.string.txt_season_prefix)
    String seasonPrefix;

    private SelectableAdapter seasonsSpinnerAdapter;

    private EpisodesListEntryViewModel episodesViewModel;

    public EpisodesViewPagerVh(View rootView, Fragment pageFragment, EpisodesListEntryViewModel viewModel, int position) {
        super(rootView, pageFragment, position, viewModel);
    }

    @Override
    public void registerViewItems() {
        Ensighten.evaluateEvent(this, "registerViewItems", null);

        super.registerViewItems();
        ButterKnife.bind(this, itemView);
        // Swipe paging is off, so the season changes only through the spinner, the tabs or code.
        viewPager = (CustomViewPager) itemView.findViewById(R.id.season_container_view_pager);
        viewPager.setPagingEnabled(false);
        setSelectionController();
    }

    @Override
    public void bindPageEntry() {
        Ensighten.evaluateEvent(this, "bindPageEntry", null);

        // Reuses an adapter already on the pager, so a rebind does not rebuild the season pages;
        // only the first bind creates one.
        baseSeasonItemAdapter = (BaseSeasonItemAdapter) viewPager.getAdapter();
        if (baseSeasonItemAdapter == null) {
            baseSeasonItemAdapter = new SeasonsPagerAdapter(pageFragment.getFragmentManager(),
                    episodesViewModel.createSeasonPager(seasonPrefix),
                    episodesViewModel.getPage(),
                    episodesViewModel.getPageEntry());
            viewPager.setAdapter(baseSeasonItemAdapter);
        }

        rowTitle.setText(episodesViewModel.getRowTitle());

        // The spinner is filled only when it is the visible selector, using the same test as
        // setSelectionController.
        if (episodesViewModel.getSeasons().getSize() >= SEASONS_MIN_SIZE_PAGING && isSpinnerSelect()) {
            populateSpinner();
        }

        // Uses the view model's season id when present, otherwise the item's own id; either way
        // the pager moves only if a page has that exact id.
        if (episodesViewModel.getSeason() != null) {
            setDeepLinkToSeason(episodesViewModel.getSeason().getId());
        } else {
            setDeepLinkToSeason(episodesViewModel.getItem().getId());
        }
    }

    /**
     * Set current item
     *
     * @param position position
     */
    @Override
    public void setCurrentItem(int position) {
        Ensighten.evaluateEvent(this, "setCurrentItem", new Object[]{position});

        super.setCurrentItem(position);
        // Records the position in the view model as well as in the pager.
        episodesViewModel.setCurrentStateItemPosition(position);
        // Only the spinner needs its selection synced here, because tabs follow the pager through
        // setupWithViewPager.
        if (isSpinnerSelect()) {
            seasonsSpinnerAdapter.setSelection(position);
        }
    }

    /**
     * On view of selectable item clicked
     *
     * @param item selected item
     */
    @Override
    public void onItemSelected(SelectableItem item) {
        Ensighten.evaluateEvent(this, "onItemSelected", new Object[]{item});

        // setSelection(item) returns an index, and that index is used directly as the pager page
        // to show.
        viewPager.setCurrentItem(seasonsSpinnerAdapter.setSelection(item));
    }

    @Override
    protected void initViewModel(BasePageEntryViewModel viewModel) {
        Ensighten.evaluateEvent(this, "initViewModel", new Object[]{viewModel});

        // super receives the cast model too; the typed copy is kept for the episode-specific calls
        // in this class.
        super.initViewModel((EpisodesListEntryViewModel) viewModel);
        episodesViewModel = (EpisodesListEntryViewModel) viewModel;
    }

    /**
     * Shows the season spinner or tabs, or hides both for fewer than two seasons
     */
    protected void setSelectionController() {
        Ensighten.evaluateEvent(this, "setSelectionController", null);
        // Example: 1 season hides both controls; 3 seasons on a phone show the spinner; 3 seasons
        // on a tablet show tabs linked to the pager.
        if (episodesViewModel.getSeasons().getSize() < SEASONS_MIN_SIZE_PAGING) {
            spnSeasonSelector.setVisibility(View.GONE);
            tabSeasonSelector.setVisibility(View.GONE);
        } else if (isSpinnerSelect()) {
            spnSeasonSelector.setVisibility(View.VISIBLE);
            tabSeasonSelector.setVisibility(View.GONE);
        } else {
            tabSeasonSelector.setVisibility(View.VISIBLE);
            spnSeasonSelector.setVisibility(View.GONE);
            tabSeasonSelector.setupWithViewPager(viewPager);
        }
    }

    /**
     * Set deep link to row in season paging
     *
     * @param seasonId specific season id
     */
    protected void setDeepLinkToSeason(String seasonId) {
        Ensighten.evaluateEvent(this, "setDeepLinkToSeason", new Object[]{seasonId});

        // A null id leaves the pager on its current page.
        if (seasonId == null) {
            return;
        }

        // Scans the adapter's pages in order; the first page whose id equals seasonId is chosen,
        // and no match leaves the page unchanged.
        for (int i = 0; i < baseSeasonItemAdapter.getCount(); i++) {
            if (seasonId.equals(baseSeasonItemAdapter.getItemId(i))) {
                // Passing false jumps to the page without the scroll animation.
                viewPager.setCurrentItem(i, false);
                if (episodesViewModel.getSeasons().getSize() >= SEASONS_MIN_SIZE_PAGING && isSpinnerSelect()) {
                    spnSeasonSelector.setSelection(i);
                }
                break;
            }
        }
    }

    /**
     * Phones use the spinner and tablets the tabs; this is decided on each call from the item
     * view's context.
     */
    protected boolean isSpinnerSelect() {
        Ensighten.evaluateEvent(this, "isSpinnerSelect", null);

        return !UiUtils.isTablet(itemView.getContext());
    }

    /**
     * Populates spinner item
     */
    protected void populateSpinner() {
        Ensighten.evaluateEvent(this, "populateSpinner", null);

        // The adapter is built once from the view model's season list, and later binds only
        // reattach it to the spinner.
        if (seasonsSpinnerAdapter == null) {
            seasonsSpinnerAdapter = new SelectableAdapter(this,
                    episodesViewModel.createSeasonSelectorList(seasonPrefix));
        }
        spnSeasonSelector.setAdapter(seasonsSpinnerAdapter);
        spnSeasonSelector.setPrompt(getString(R.string.txt_d10_seasons));
    }
}
