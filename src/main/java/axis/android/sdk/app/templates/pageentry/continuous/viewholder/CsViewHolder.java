/*
 * A list page entry with filter controls: sort and accessibility overlay spinners, a max-rating
 * spinner and a clear button. A change to any control updates the current filter fields, builds
 * new list parameters through CsViewModel and reloads the item list. While a load runs the
 * progress bar shows. The result then shows either the list or a no-results layout. setupLayout
 * reads csViewModel, so initViewModel must have set it first. The sort and accessibility positions
 * can be read and set from outside, and bindPageEntry applies them again.
 */
package axis.android.sdk.app.templates.pageentry.continuous.viewholder;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.page.listdetail.SortFilterType;
import axis.android.sdk.app.templates.pageentry.base.viewmodels.BasePageEntryViewModel;
import axis.android.sdk.app.templates.pageentry.continuous.SortHelper;
import axis.android.sdk.app.templates.pageentry.continuous.viewmodel.CsViewModel;
import axis.android.sdk.app.templates.pageentry.standard.viewholder.ListEntryViewHolder;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.uicomponents.accessibility.AccessibilityFilterType;
import axis.android.sdk.uicomponents.accessibility.AccessibilityHelper;
import axis.android.sdk.uicomponents.overlay.CustomOverlaySpinner;
import axis.android.sdk.uicomponents.overlay.SelectableAdapter;
import axis.android.sdk.uicomponents.overlay.SelectableItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.ensighten.Ensighten;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class CsViewHolder extends ListEntryViewHolder {
    /**
     * Holds the item-list load that is in flight. It is cleared before each new load and on
     * unbind, so only the newest load can update the views.
     */
    private final CompositeDisposable csCompositeDisposable = new CompositeDisposable();
    /**
     * Both adapters are built once and reused on later setupLayout calls, so the options and their
     * listeners are not rebuilt.
     */
    private SelectableAdapter sortSpinnerAdapter;
    private SelectableAdapter accessibilityAdapter;

    @BindView(R.id.spn_sort_filter)
    CustomOverlaySpinner spnFilterSort;
    @BindView(R.id.spn_max_rating_filter)
    AppCompatSpinner spnFilterMaxRating;
    @BindView(R.id.spn_accessibility_filter)
    CustomOverlaySpinner spnFilterAccessibility;
    @BindView(R.id.no_results_found_layout)
    View noResultsLayout;
    @BindView(R.id.filter_options_layout)
    View listFilterOptionsLayout;
    @BindView(R.id.pb_list_load)
    ProgressBar progressBar;

    private CsViewModel csViewModel;
    private String currentMaxRateFilter;
    private SortFilterType currentSortFilter;
    private AccessibilityFilterType currentAccessibilityFilter;
    /**
     * Position 0 stands for SortFilterType.DEFAULT. Other positions index into
     * csViewModel.getSortList().
     */
    private int sortPosition;
    /**
     * -1 means no accessibility filter. Other values index into
     * csViewModel.getAccessibilityList().
     */
    private int accessibilityPosition = -1;

    public CsViewHolder(View itemView, Fragment fragment, CsViewModel continuousScrollingViewModel, int recyclerViewWidth) {
        super(itemView, fragment, continuousScrollingViewModel, recyclerViewWidth);
    }

    @Override
    protected void bindRowLayout() {
        Ensighten.evaluateEvent(this, "bindRowLayout", null);
    }

    @Override
    protected void setupLayout() {
        Ensighten.evaluateEvent(this, "setupLayout", null);
        super.setupLayout();

        // The bound fields stay null until this runs, and the next lines use them.
        ButterKnife.bind(this, itemView);

        listFilterOptionsLayout.setVisibility(csViewModel.isDisplayFilters() ? View.VISIBLE : View.GONE);
        populateSortFilterSpinner();
        // Unlike the other two spinners, the rating spinner gets a new ArrayAdapter on every
        // setup.
        populateRatingFilterSpinner(spnFilterMaxRating, csViewModel.getMaxRatingFilterOptions(csViewModel.getMaxRateList()));
        populateAccessibilityFilterSpinner();
    }

    @Override
    public void bindPageEntry() {
        Ensighten.evaluateEvent(this, "bindPageEntry", null);
        super.bindPageEntry();
        // The stored positions are pushed back into the spinners, and the filter values are
        // derived from them again. Then the list reloads with the max-rating filter field as it
        // stands.
        spnFilterSort.setSelection(sortPosition);
        spnFilterAccessibility.setSelection(accessibilityPosition);

        setAccessibilityFilter();
        setSortFilter();

        filterList(currentMaxRateFilter, currentSortFilter, currentAccessibilityFilter);
    }

    @Override
    protected void setupCustomProperties() {
        Ensighten.evaluateEvent(this, "setupCustomProperties", null);
    }

    @Override
    protected void initViewModel(BasePageEntryViewModel baseItemViewModel) {
        Ensighten.evaluateEvent(this, "initViewModel", new Object[]{baseItemViewModel});
        super.initViewModel(baseItemViewModel);
        // A view model of any other type makes this cast throw ClassCastException.
        this.csViewModel = (CsViewModel) baseItemViewModel;
        csViewModel.init();
    }

    @Override
    protected void setupRowLayout() {
        Ensighten.evaluateEvent(this, "setupRowLayout", null);
    }

    @OnClick(R.id.btn_clear_filter)
    void onBtnClear() {
        Ensighten.evaluateEvent(this, "onBtnClear", null);
        clearFilter();
    }

    @OnItemSelected(R.id.spn_max_rating_filter)
    void onSpnMaxRating(View view, int position) {
        Ensighten.evaluateEvent(this, "onSpnMaxRating", new Object[]{view, position});
        // Entry 0 is the no-limit choice: the shown label is reset to the default text, and the
        // max-rating filter is dropped.
        if (position == 0) {
            if (view != null) {
                ((TextView) view).setText(R.string.txt_spn_max_rating_default);
            }
            currentMaxRateFilter = null;
        } else {
            // Spinner entries must line up with getMaxRateList by index, since the spinner is
            // filled from options built on that list; position 2 picks getMaxRateList().get(2).
            currentMaxRateFilter = csViewModel.getMaxRateList().get(position);
        }
        filterList(currentMaxRateFilter, currentSortFilter, currentAccessibilityFilter);
    }

    /**
     * Resets all three filters, their spinners and the visibility state, then starts one reload
     * with no max rating, the default sort and no accessibility filter.
     */
    private void clearFilter() {
        Ensighten.evaluateEvent(this, "clearFilter", null);
        noResultsLayout.setVisibility(View.INVISIBLE);
        currentMaxRateFilter = null;
        currentSortFilter = SortFilterType.DEFAULT;
        currentAccessibilityFilter = null;
        spnFilterMaxRating.setSelection(0);
        spnFilterSort.setSelection(0);
        // -1 leaves the accessibility spinner with no selection, which matches the null
        // accessibility filter set above.
        spnFilterAccessibility.setSelection(-1);
        listEntryView.setVisibility(View.VISIBLE);
        filterList(currentMaxRateFilter, currentSortFilter, currentAccessibilityFilter);
    }

    private void onListLoadSuccess(ItemList itemList) {
        Ensighten.evaluateEvent(this, "onListLoadSuccess", new Object[]{itemList});
        // The list is stored in the view model first, because bindItemAdapter reads its size from
        // there.
        csViewModel.setItemList(itemList);
        updateListContainer();
    }

    private void updateListContainer() {
        Ensighten.evaluateEvent(this, "updateListContainer", null);
        bindItemAdapter();
    }

    @Override
    protected void bindItemAdapter() {
        Ensighten.evaluateEvent(this, "bindItemAdapter", null);
        super.bindItemAdapter();
        // Shows the list when the view model reports items. Otherwise the list is removed from
        // layout and the no-results view appears. The progress bar is hidden in both cases.
        if (csViewModel.getActualListSize() > 0) {
            listEntryView.setVisibility(View.VISIBLE);
            noResultsLayout.setVisibility(View.INVISIBLE);
        } else {
            listEntryView.setVisibility(View.GONE);
            noResultsLayout.setVisibility(View.VISIBLE);
        }

        progressBar.setVisibility(View.GONE);
    }

    private void populateRatingFilterSpinner(Spinner spinner, List<String> items) {
        Ensighten.evaluateEvent(this, "populateRatingFilterSpinner", new Object[]{spinner, items});
        // The closed spinner uses the app's overlay layout, and its drop-down uses the platform's
        // simple item layout.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(itemView.getContext(), R.layout.overlay_spinner_content, items);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
    }

    private void populateSortFilterSpinner() {
        Ensighten.evaluateEvent(this, "populateSortFilterSpinner", null);
        if (sortSpinnerAdapter == null) {
            List<SelectableItem> items = new ArrayList<>();
            // Labels are added in getSortList order, so adapter positions match the indices that
            // setSortFilter reads.
            for (SortFilterType sort : csViewModel.getSortList()) {
                items.add(new SelectableItem(SortHelper.getSortText(sort, itemView.getContext()), false));
            }
            sortSpinnerAdapter = new SelectableAdapter(selectedItem -> {
                Ensighten.evaluateEvent(this, "lambda$populateSortFilterSpinner$0", new Object[]{selectedItem});
                // A selection stores its position, derives the sort filter from it and reloads
                // with the other filters unchanged.
                sortPosition = sortSpinnerAdapter.getSelectedItemPosition();
                setSortFilter();
                filterList(currentMaxRateFilter, currentSortFilter, currentAccessibilityFilter);
            }, items);
        }

        spnFilterSort.setAdapter(sortSpinnerAdapter);
        // Each setup resets the sort filter to DEFAULT while sortPosition is kept; bindPageEntry
        // derives the filter from the position again.
        currentSortFilter = SortFilterType.DEFAULT;
    }

    private void populateAccessibilityFilterSpinner() {
        Ensighten.evaluateEvent(this, "populateAccessibilityFilterSpinner", null);
        if (accessibilityAdapter == null) {
            List<SelectableItem> items = new ArrayList<>();
            for (AccessibilityFilterType filterType : csViewModel.getAccessibilityList()) {
                // Label text and icon both come from the filter type's toString value.
                items.add(new SelectableItem(
                        AccessibilityHelper.getAccessibilityText(
                                filterType.toString(),
                                itemView.getContext()),
                        AccessibilityHelper.getAccessibilityImage(
                                filterType.toString()), false));
            }
            // Works like the sort listener: store the position, derive the accessibility filter,
            // reload.
            accessibilityAdapter = new SelectableAdapter(selectedItem -> {
                Ensighten.evaluateEvent(this, "lambda$populateAccessibilityFilterSpinner$1", new Object[]{selectedItem});
                accessibilityPosition = accessibilityAdapter.getSelectedItemPosition();
                setAccessibilityFilter();
                filterList(currentMaxRateFilter, currentSortFilter, currentAccessibilityFilter);
            }, items);
        }

        spnFilterAccessibility.setAdapter(accessibilityAdapter);
    }

    private void filterList(String maxRating, SortFilterType sortType, AccessibilityFilterType accessibilityFilterType) {
        Ensighten.evaluateEvent(this, "filterList", new Object[]{maxRating, sortType, accessibilityFilterType});
        // Hidden again by bindItemAdapter after a successful load, or by the error handler below.
        progressBar.setVisibility(View.VISIBLE);
        ListParams filterListParams = csViewModel.getFilterListParams(maxRating, sortType, accessibilityFilterType);
        // Each request also carries the view model's parameter and asks for pages of 100 items.
        filterListParams.setParam(csViewModel.getParameter());
        filterListParams.setPageSize(100);
        //reset viewModel listItemConfig
        csViewModel.getListItemConfigHelper().setListParams(filterListParams);

        // Disposes any earlier load, so a slower earlier response cannot replace the newer
        // filtered list.
        csCompositeDisposable.clear();
        csCompositeDisposable.add(csViewModel.getItemListWithParams()
                .subscribe(
                        itemList -> CsViewHolder.this.onListLoadSuccess(itemList),
                        throwable -> {
                            Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.pageentry.continuous.viewholder.CsViewHolder", "lambda$filterList$2", new Object[]{throwable});
                            // Failures are logged and the progress bar is hidden. The previous
                            // list stays on screen.
                            AxisLogger.instance().e("list load failed", throwable);
                            progressBar.setVisibility(View.GONE);
                        }
                ));
    }

    private void setSortFilter() {
        Ensighten.evaluateEvent(this, "setSortFilter", null);
        // For example, sortPosition 3 selects the fourth entry of getSortList, and 0 selects
        // DEFAULT without reading the list.
        currentSortFilter = sortPosition == 0 ? SortFilterType.DEFAULT : csViewModel.getSortList().get(sortPosition);
    }

    private void setAccessibilityFilter() {
        Ensighten.evaluateEvent(this, "setAccessibilityFilter", null);
        // -1 gives no accessibility filter. Any other position indexes the list and must be within
        // its bounds.
        currentAccessibilityFilter = accessibilityPosition != -1
                ? csViewModel.getAccessibilityList().get(accessibilityPosition) : null;
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        if (listEntryView != null) {
            // Detaching the adapter releases the item views from the list.
            listEntryView.setAdapter(null);
        }
        // clear, unlike dispose, keeps the container usable, so loads started after the holder is
        // bound again still run.
        csCompositeDisposable.clear();
    }

    /**
     * Lets the owner read the sort position and set it again before the next bindPageEntry.
     */
    public int getSortPosition() {
        Ensighten.evaluateEvent(this, "getSortPosition", null);
        return sortPosition;
    }

    public void setSortPosition(int sortPosition) {
        Ensighten.evaluateEvent(this, "setSortPosition", new Object[]{sortPosition});
        this.sortPosition = sortPosition;
    }

    public int getAccessibilityPosition() {
        Ensighten.evaluateEvent(this, "getAccessibilityPosition", null);
        return accessibilityPosition;
    }

    public void setAccessibilityPosition(int accessibilityPosition) {
        Ensighten.evaluateEvent(this, "setAccessibilityPosition", new Object[]{accessibilityPosition});
        this.accessibilityPosition = accessibilityPosition;
    }
}
