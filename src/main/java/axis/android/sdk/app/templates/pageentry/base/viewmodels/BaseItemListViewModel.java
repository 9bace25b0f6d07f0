package axis.android.sdk.app.templates.pageentry.base.viewmodels;

import androidx.annotation.NonNull;

import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.content.listentry.ListUtils;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.Pagination;
import axis.android.sdk.service.model.Theme;

import com.ensighten.Ensighten;

import java.util.List;
import java.util.Map;

/**
 * View model implementation for item list (e.g list, horizontal list,
 * carousel full image)
 */
@SuppressWarnings("PMD.ExcessivePublicCount")
public abstract class BaseItemListViewModel extends BasePageEntryViewModel {

    private ItemList itemList;
    private ListConfigHelper listConfigHelper;

    /**
     * Instantiates a new Base item list view model.
     *
     * @param page      the page
     * @param pageEntry the page entry
     */
    public BaseItemListViewModel(@NonNull Page page, @NonNull PageEntry pageEntry) {
        super(page, pageEntry);
        // Construction fails when the entry has no list, so itemList starts non-null and the
        // getters below can dereference it.
        itemList = getPageEntry().getList();
        if (itemList == null) {
            throw new IllegalStateException("ItemList should not be null");
        }
    }

    /**
     * Instantiates a new Base item list view model.
     *
     * @param page             the page
     * @param pageEntry        the page entry
     * @param listConfigHelper the list config helper
     */
    @SuppressWarnings("checkstyle:HiddenField")
    public BaseItemListViewModel(@NonNull Page page,
                                 @NonNull PageEntry pageEntry,
                                 ListConfigHelper listConfigHelper) {
        // The two-argument constructor leaves listConfigHelper null; only with it set do the item
        // config updates below take effect.
        this(page, pageEntry);
        this.listConfigHelper = listConfigHelper;
    }

    /**
     * Add properties from list row to item level so can be used for
     * configuring the item row (Poster, Carousel etc.).
     */
    public void addPropertiesToItemConfig() {
        Ensighten.evaluateEvent(this, "addPropertiesToItemConfig", null);
        // Does nothing when there is no list config helper or that helper holds no item config
        // helper.
        if (getListItemConfigHelper() != null) {
            getListItemConfigHelper().setRowProperties(getPageEntryProperties());
            getListItemConfigHelper().setItemListProperties(getItemListProperties());
        }
    }

    /**
     * Update item list along with the page entry and the item config list
     *
     * @param itemList the item list
     */
    public void updateItemList(@NonNull ItemList itemList) {
        Ensighten.evaluateEvent(this, "updateItemList", new Object[]{itemList});
        // The page entry, this model and the item config helper all get the same list, so later
        // reads from any of them agree.
        getPageEntry().setList(itemList);
        setItemList(itemList);
        updateItemConfigHelperList(itemList);
    }

    /**
     * Gets list item config helper.
     *
     * @return the list item config helper, or null if not available
     */
    public ListItemConfigHelper getListItemConfigHelper() {
        Ensighten.evaluateEvent(this, "getListItemConfigHelper", null);
        // Null either when no list config helper is set or when that helper has no item config
        // helper, so callers must check before use.
        return listConfigHelper != null && listConfigHelper.getListItemConfigHelper() != null
                ? listConfigHelper.getListItemConfigHelper() : null;
    }

    /**
     * Sets list item config helper.
     *
     * @param listItemConfigHelper the list item config helper
     */
    public void setListItemConfigHelper(ListItemConfigHelper listItemConfigHelper) {
        Ensighten.evaluateEvent(this, "setListItemConfigHelper", new Object[]{listItemConfigHelper});
        // Requires a list config helper to be set already; unlike the getter, this does no null
        // check.
        listConfigHelper.setListItemConfigHelper(listItemConfigHelper);
    }

    /**
     * Gets item list images.
     *
     * @return the item list images
     */
    public Map<String, String> getItemListImages() {
        Ensighten.evaluateEvent(this, "getItemListImages", null);
        return itemList.getImages();
    }

    /**
     * Get tagline for list
     *
     * @return the tag line
     */
    public String getTagLine() {
        Ensighten.evaluateEvent(this, "getTagLine", null);
        return itemList.getTagline();
    }

    /**
     * Get title for list
     *
     * @return the title
     */
    public String getTitle() {
        Ensighten.evaluateEvent(this, "getTitle", null);
        return itemList.getTitle();
    }

    /**
     * Get list Id
     *
     * @return the list id
     */
    public String getListId() {
        Ensighten.evaluateEvent(this, "getListId", null);
        return itemList.getId();
    }

    /**
     * Gets typed list item type id.
     *
     * @return the list item type id
     */
    public ListItemType getListItemType() {
        Ensighten.evaluateEvent(this, "getListItemType", null);
        // The item type is derived from the list id, not from a separate field.
        return ListItemType.fromString(getListId());
    }

    /**
     * Get size of current item list currently we get passed
     *
     * @return the int
     */
    public int getCurrentListSize() {
        Ensighten.evaluateEvent(this, "getCurrentListSize", null);
        // Counts only the items already loaded; a null items list counts as 0.
        return getItems() != null ? getItems().size() : 0;
    }

    /**
     * Get actual size of item list
     * <p>
     * (It could be different from current list size depending on
     * page start index and whether eof is reached.
     *
     * @return the actual list size
     */
    public int getActualListSize() {
        // The size reported by the list itself. For example, with 20 items loaded from a list
        // reporting size 100, getCurrentListSize gives 20 and this gives 100.
        Ensighten.evaluateEvent(this, "getActualListSize", null);
        return itemList.getSize();
    }

    /**
     * get raw item list.
     *
     * @return item list
     */
    public ItemList getItemList() {
        Ensighten.evaluateEvent(this, "getItemList", null);
        return itemList;
    }

    /**
     * Sets item list.
     *
     * @param itemList the item list
     */
    public void setItemList(ItemList itemList) {
        Ensighten.evaluateEvent(this, "setItemList", new Object[]{itemList});
        // Replaces only this model's reference; updateItemList also updates the page entry and the
        // item config helper.
        this.itemList = itemList;
    }

    /**
     * Get paging info for list
     *
     * @return paging info
     */
    public Pagination getPaging() {
        Ensighten.evaluateEvent(this, "getPaging", null);
        return itemList.getPaging();
    }

    /**
     * Get a list of itemSummary objects for the row.
     *
     * @return item list items
     */
    public List<ItemSummary> getItems() {
        Ensighten.evaluateEvent(this, "getItems", null);
        return itemList.getItems();
    }

    /**
     * Get a PageEntryPropertyMap for custom fields
     *
     * @return item list - custom field properties
     */
    public PageEntryProperties getItemListProperties() {
        Ensighten.evaluateEvent(this, "getItemListProperties", null);
        // A new properties object is built from the list's custom fields on each call.
        return ListUtils.getCustomProperties(itemList.getCustomFields());
    }

    /**
     * Get a list of theme references
     *
     * @return item list - themes
     */
    public List<Theme> getThemes() {
        Ensighten.evaluateEvent(this, "getThemes", null);
        return itemList.getThemes();
    }

    /**
     * Gets list path.
     *
     * @return list Path
     */
    public String getListPath() {
        Ensighten.evaluateEvent(this, "getListPath", null);
        return itemList.getPath();
    }

    /**
     * Gets list config helper.
     *
     * @return the list config helper
     */
    public ListConfigHelper getListConfigHelper() {
        Ensighten.evaluateEvent(this, "getListConfigHelper", null);
        return listConfigHelper;
    }

    /**
     * Sets list config helper.
     *
     * @param listConfigHelper the list config helper
     */
    public void setListConfigHelper(@NonNull ListConfigHelper listConfigHelper) {
        Ensighten.evaluateEvent(this, "setListConfigHelper", new Object[]{listConfigHelper});
        this.listConfigHelper = listConfigHelper;
    }

    /**
     * Has valid item list.
     *
     * @return the boolean
     */
    public boolean hasValidItemList() {
        Ensighten.evaluateEvent(this, "hasValidItemList", null);
        // Uses the reported size rather than the loaded count, so a list reporting items counts as
        // valid even before any have been loaded.
        return isRowEntryValid() && getActualListSize() > 0;
    }

    /**
     * Update item config helper.
     *
     * @param itemList the item list
     */
    private void updateItemConfigHelperList(@NonNull ItemList itemList) {
        Ensighten.evaluateEvent(this, "updateItemConfigHelperList", new Object[]{itemList});
        // The item config helper is optional; without one the new list is kept only in the page
        // entry and this model.
        if (getListItemConfigHelper() == null) {
            return;
        }
        getListItemConfigHelper().setItemList(itemList);
    }
}
