/*
 * Holds the item list of a list entry and its optional ListConfigHelper. The constructor takes the
 * list from the page entry and refuses an entry without one, and the getters read title, images,
 * paging and items straight from that list. updateItemList replaces the list everywhere at once,
 * keeping the page entry, this model and the card config in step.
 */
package axis.android.sdk.client.templates.pageentry.base.viewmodel;

import androidx.annotation.NonNull;

import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.Pagination;

import java.util.List;

/**
 * View model of an entry that shows an item list. The entry must carry a list.
 */
public abstract class BaseItemListViewModel extends BasePageEntryViewModel {
    /**
     * Set from the entry in the constructor; read by every list getter below.
     */
    private ItemList itemList;
    /**
     * Null when the two-argument constructor was used and no setter call followed; the config
     * getters then return null.
     */
    private ListConfigHelper listConfigHelper;

    public BaseItemListViewModel(@NonNull Page page, @NonNull PageEntry pageEntry) {
        super(page, pageEntry);
        itemList = pageEntry.getList();
        // A missing list fails construction, so the getters below read it without null checks.
        if (itemList == null) {
            throw new IllegalStateException("ItemList should not be null");
        }
    }

    public BaseItemListViewModel(@NonNull Page page, @NonNull PageEntry pageEntry, ListConfigHelper listConfigHelper) {
        // Runs the list check before the helper is stored.
        this(page, pageEntry);
        this.listConfigHelper = listConfigHelper;
    }

    /** Hands the row and list custom fields to the card config. */
    public void addPropertiesToItemConfig() {
        // Without a card config there is nothing to hand the properties to.
        if (getListItemConfigHelper() != null) {
            getListItemConfigHelper().setRowProperties(getPageEntryProperties());
            getListItemConfigHelper().setItemListProperties(getItemListProperties());
        }
    }

    /** The entry, this model and the card config all get the new list. */
    public void updateItemList(@NonNull ItemList itemList) {
        // The page entry is updated first, then this model, then the card config when there is
        // one.
        getPageEntry().setList(itemList);
        this.itemList = itemList;
        if (getListItemConfigHelper() != null) {
            getListItemConfigHelper().setItemList(itemList);
        }
    }

    public ListItemConfigHelper getListItemConfigHelper() {
        return listConfigHelper != null ? listConfigHelper.getListItemConfigHelper() : null;
    }

    public ListConfigHelper getListConfigHelper() {
        return listConfigHelper;
    }

    public void setListConfigHelper(@NonNull ListConfigHelper listConfigHelper) {
        this.listConfigHelper = listConfigHelper;
    }

    public ItemList getItemList() {
        return itemList;
    }

    /**
     * Unlike updateItemList, this replaces only this model's list, not the entry's or the card
     * config's.
     */
    public void setItemList(ItemList itemList) {
        this.itemList = itemList;
    }

    public java.util.Map<String, String> getItemListImages() {
        return itemList.getImages();
    }

    public String getTagLine() {
        return itemList.getTagline();
    }

    public String getTitle() {
        return itemList.getTitle();
    }

    public String getDescription() {
        return itemList.getDescription();
    }

    public List<axis.android.sdk.service.model.Theme> getThemes() {
        return itemList.getThemes();
    }

    public String getListId() {
        return itemList.getId();
    }

    /**
     * The list type is looked up from the list id.
     */
    public ListItemType getListItemType() {
        return ListItemType.fromString(getListId());
    }

    public String getListPath() {
        return itemList.getPath();
    }

    public Pagination getPaging() {
        return itemList.getPaging();
    }

    public List<ItemSummary> getItems() {
        return itemList.getItems();
    }

    /** Items loaded so far. */
    public int getCurrentListSize() {
        // E.g. a list of 40 with 10 loaded gives 10 here and 40 from getActualListSize.
        return getItems() != null ? getItems().size() : 0;
    }

    /** Items the list holds, loaded or not. */
    public int getActualListSize() {
        // 0 when the list has no size.
        return itemList.getSize() != null ? itemList.getSize() : 0;
    }

    public PageEntryProperties getItemListProperties() {
        // A new wrapper around the list's custom fields on each call.
        return new PageEntryProperties(itemList.getCustomFields());
    }
}
