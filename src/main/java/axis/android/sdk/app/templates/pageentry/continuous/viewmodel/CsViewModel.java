/*
 * Supplies a list page entry with the state for its sort, accessibility and maximum-rating
 * filters, and turns a chosen set of filters into ListParams for the entry's item list. The
 * constructor runs init(), which fills the sort and accessibility option lists from their enum
 * constants and makes sure a maximum-rating list exists. getMaxRatingFilterOptions pairs rating
 * ids with display names from the config's classification map. getFilterListParams combines a
 * rating id, a sort type and an accessibility type into params, and getItemListWithParams loads
 * the item list with the params the config helper holds. The remaining getters read straight from
 * the current item list or the page entry properties.
 */
package axis.android.sdk.app.templates.pageentry.continuous.viewmodel;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.page.listdetail.SortFilterType;
import axis.android.sdk.app.templates.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListOrderByType;
import axis.android.sdk.client.content.listentry.ListOrderType;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.Classification;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.Pagination;
import axis.android.sdk.service.model.Theme;
import axis.android.sdk.uicomponents.accessibility.AccessibilityFilterType;

import com.ensighten.Ensighten;

import io.reactivex.Single;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CsViewModel extends ListEntryViewModel {

    /**
     * Source of the config model whose classification map feeds the maximum-rating options.
     */
    private final ConfigActions configActions;

    private List<SortFilterType> sortList;

    private List<AccessibilityFilterType> accessibilityList;

    /**
     * Maximum-rating entries kept for the caller; init() creates an empty list only when none has
     * been set.
     */
    private List<String> maxRateList;

    public CsViewModel(Page page, PageEntry entry, ListConfigHelper listConfigHelper, ContentActions contentActions) {
        super(page, entry, listConfigHelper, contentActions);
        configActions = contentActions.getConfigActions();
        // Runs after configActions is assigned, so the lists are non-null once construction
        // returns.
        init();
    }

    @Override
    public void init() {
        Ensighten.evaluateEvent(this, "init", null);
        super.init();
        // A list that is already present, such as one set through setMaxRateList, survives
        // repeated init() calls.
        if (maxRateList == null) {
            maxRateList = new ArrayList<>();
        }
        // Arrays.asList gives fixed-size lists, so add or remove on them throws
        // UnsupportedOperationException; both lists are rebuilt with every enum constant on each
        // call.
        sortList = Arrays.asList(SortFilterType.values());
        accessibilityList = Arrays.asList(AccessibilityFilterType.values());
    }


    @Override
    public List<Theme> getThemes() {
        Ensighten.evaluateEvent(this, "getThemes", null);
        return getItemList().getThemes();
    }

    /**
     * May yield null; getMaxRatingFilterOptions checks for that.
     */
    private Map<String, Classification> getClassificationMap() {
        Ensighten.evaluateEvent(this, "getClassificationMap", null);
        return configActions.getConfigModel().getClassificationMap();
    }

    public ListParams getFilterListParams(String maxRateId, SortFilterType sortFilterType, AccessibilityFilterType accessibilityFilterType) {
        Ensighten.evaluateEvent(this, "getFilterListParams", new Object[]{maxRateId, sortFilterType, accessibilityFilterType});
        // The params target the item list currently held, by its id.
        ListParams listParams = new ListParams(getItemList().getId());
        // sortFilterType must not be null, since the switch in setSortOrder throws
        // NullPointerException on null.
        setSortOrder(listParams, sortFilterType);

        // Passed through unchanged, including the empty id that getMaxRatingFilterOptions pairs
        // with the 'any' entry.
        listParams.setMaxRating(maxRateId);

        // Accessibility is optional: null adds no filter; otherwise the single type's toString()
        // becomes a one-value CSV parameter.
        if (accessibilityFilterType != null) {
            listParams.setAccessibility(new CollectionFormats.CSVParams(accessibilityFilterType.toString()));
        }
        return listParams;
    }

    /** Sets the order and sort key of the sort type on the params; DEFAULT sets none. */
    public static void setSortOrder(ListParams listParams, SortFilterType sortFilterType) {
        // Each pair of cases shares an order key and differs only in direction; for example,
        // Z_TO_A reuses the A_TO_Z key with DESCENDING order.
        switch (sortFilterType) {
            case A_TO_Z:
                listParams.setOrderBy(ListOrderByType.A_TO_Z);
                listParams.setOrder(ListOrderType.ASCENDING);
                break;
            case Z_TO_A:
                listParams.setOrderBy(ListOrderByType.A_TO_Z);
                listParams.setOrder(ListOrderType.DESCENDING);
                break;
            case LATEST_ADDED:
                listParams.setOrderBy(ListOrderByType.DATE_ADDED);
                listParams.setOrder(ListOrderType.DESCENDING);
                break;
            case OLDEST_ADDED:
                listParams.setOrderBy(ListOrderByType.DATE_ADDED);
                listParams.setOrder(ListOrderType.ASCENDING);
                break;
            case LATEST_RELEASE:
                listParams.setOrderBy(ListOrderByType.RELEASE_YEAR);
                listParams.setOrder(ListOrderType.DESCENDING);
                break;
            case OLDEST_RELEASE:
                listParams.setOrderBy(ListOrderByType.RELEASE_YEAR);
                listParams.setOrder(ListOrderType.ASCENDING);
                break;
            default:
                // Leaves listParams unchanged and only logs a warning.
                AxisLogger.instance().w(MessageFormat.format("SortFilterType : {0} not supported", sortFilterType));
                break;
        }
    }

    public List<String> getMaxRatingFilterOptions(List<String> filterOptionIds) {
        Ensighten.evaluateEvent(this, "getMaxRatingFilterOptions", new Object[]{filterOptionIds});
        // Display names are built in step with filterOptionIds: index 0 is the 'any' label paired
        // with the empty id, then one name follows per classification key.
        List<String> maxRateFilterDisplayList = new ArrayList<>();
        maxRateFilterDisplayList.add(getResourceProvider().getString(R.string.txt_max_rating_any));

        // Appends to the caller's list; when that list starts empty, position i here and in the
        // returned list name the same option, so two classifications give three entries in each.
        filterOptionIds.add("");

        Map<String, Classification> classificationMap = getClassificationMap();
        // Without a classification map, only the 'any' option is offered.
        if (classificationMap != null) {
            // Both lists follow the map's iteration order, so ids and names stay aligned.
            for (Map.Entry<String, Classification> entry : classificationMap.entrySet()) {
                filterOptionIds.add(entry.getKey());
                maxRateFilterDisplayList.add(entry.getValue().getName());
            }
        }
        return maxRateFilterDisplayList;
    }

    /**
     * Treats every row entry as valid, whatever its items.
     */
    @Override
    public boolean isRowEntryValid() {
        Ensighten.evaluateEvent(this, "isRowEntryValid", null);
        return true;
    }

    public boolean isDisplayFilters() {
        Ensighten.evaluateEvent(this, "isDisplayFilters", null);
        // Reads the page entry's DISPLAY_FILTER property to decide whether the filter controls
        // show.
        return getPageEntryProperties().getBooleanPropertyValue(PropertyKey.DISPLAY_FILTER);
    }

    public List<ItemList.ItemTypesEnum> getItemTypes() {
        Ensighten.evaluateEvent(this, "getItemTypes", null);
        return getItemList().getItemTypes();
    }

    public Pagination getPagination() {
        Ensighten.evaluateEvent(this, "getPagination", null);
        return getItemList().getPaging();
    }

    public String getParameter() {
        Ensighten.evaluateEvent(this, "getParameter", null);
        return getItemList().getParameter();
    }

    public List<SortFilterType> getSortList() {
        Ensighten.evaluateEvent(this, "getSortList", null);
        return sortList;
    }

    public void setSortList(List<SortFilterType> sortList) {
        Ensighten.evaluateEvent(this, "setSortList", new Object[]{sortList});
        this.sortList = sortList;
    }

    public List<AccessibilityFilterType> getAccessibilityList() {
        Ensighten.evaluateEvent(this, "getAccessibilityList", null);
        return accessibilityList;
    }

    public List<String> getMaxRateList() {
        Ensighten.evaluateEvent(this, "getMaxRateList", null);
        return maxRateList;
    }

    public void setMaxRateList(List<String> maxRateList) {
        Ensighten.evaluateEvent(this, "setMaxRateList", new Object[]{maxRateList});
        this.maxRateList = maxRateList;
    }

    public Single<ItemList> getItemListWithParams() {
        Ensighten.evaluateEvent(this, "getItemListWithParams", null);
        // Loads with whichever ListParams the config helper holds at call time.
        return getItemList(getListItemConfigHelper().getListParams());

    }

}
