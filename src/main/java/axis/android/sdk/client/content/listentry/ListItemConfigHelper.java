/*
 * Mutable settings for one row of items. They cover the layout and image kind each item uses, item
 * and header widths, the column count, and the row's data (list, page, entry, params, properties).
 * They also hold the callbacks for item, thumbnail, drh6 and schedule clicks. Callers pick one of
 * the partial constructors and fill the rest through setters. Anything a constructor leaves out
 * keeps its Java default of null, 0 or false, except fixedRowPosition. The copy constructor
 * duplicates every field, and provideViewHolderConfiguration is a hook a subclass can override.
 */
package axis.android.sdk.client.content.listentry;

import androidx.annotation.LayoutRes;

import axis.android.sdk.client.templates.pageentry.ListItemViewHolderConfiguration;
import axis.android.sdk.client.templates.pageentry.sports.drst1.EventBadgeType;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

/**
 * How the items of a row are laid out and what a click on one does: the item layout, image kind
 * and size, columns, the row's list, page, entry and properties.
 */
public class ListItemConfigHelper {

    /**
     * A layout resource id. It stays 0 when built by the no-argument, image-and-width or list
     * constructors, until setItemResourceId runs.
     */
    @LayoutRes
    private int itemResourceId;
    /**
     * Image kind for the row's items. No constructor sets headerImageType, so it is null until its
     * setter is called.
     */
    private ImageType imageType;
    private ImageType headerImageType;
    /**
     * Stored as given with no checks. Only the layout-image-columns constructor sets it; otherwise
     * it is 0.
     */
    private int itemColumns;
    /**
     * Widths are stored, not computed here. Only the image-and-width constructor sets
     * calculatedItemWidth, and calculatedHeaderItemWidth comes only from its setter.
     */
    private int calculatedItemWidth;
    private int calculatedHeaderItemWidth;
    /**
     * Starts at -1 rather than 0, so a helper whose position was never set reads -1, not the first
     * row. Copies keep the value.
     */
    private int fixedRowPosition = -1;
    /**
     * Both flags are false unless set through their setters; no constructor touches them.
     */
    private boolean headerItemAvailable;
    private boolean featuredDouble;
    /**
     * The row's data objects are held by reference. The caller and any copies share the same
     * ItemList, Page, PageEntry, properties and ListParams.
     */
    private ItemList itemList;
    private Page page;
    private PageEntry pageEntry;
    private String template;
    private String rowTitle;
    private String distributor;
    private PageEntryProperties rowProperties;
    private PageEntryProperties itemListProperties;
    private ListParams listParams;
    /**
     * Click callbacks, each null until its setter runs, so code that invokes one must handle null.
     */
    private Action1<ItemSummary> itemClickListener;
    private Action2<ItemSummary, Integer> thumbnailItemClickListener;
    private Action2<ItemSummary, EventBadgeType> drh6ItemClickListener;
    private Action1<LinearUiModel> scheduleClickListener;

    public ListItemConfigHelper() {
    }

    /**
     * Sets only the layout; image kind stays null and columns stay 0.
     */
    public ListItemConfigHelper(@LayoutRes int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    /**
     * Sets layout, image kind and column count; widths, data and listeners stay at their defaults.
     */
    public ListItemConfigHelper(@LayoutRes int itemResourceId, ImageType imageType, int itemColumns) {
        this.itemResourceId = itemResourceId;
        this.imageType = imageType;
        this.itemColumns = itemColumns;
    }

    /**
     * Sets image kind and an item width worked out by the caller; the layout id stays 0 and
     * columns stay 0.
     */
    public ListItemConfigHelper(ImageType imageType, int calculatedItemWidth) {
        this.imageType = imageType;
        this.calculatedItemWidth = calculatedItemWidth;
    }

    /**
     * Sets only the list; layout, image and width fields keep their defaults.
     */
    public ListItemConfigHelper(ItemList itemList) {
        this.itemList = itemList;
    }

    /**
     * A copy of another row's configuration.
     */
    public ListItemConfigHelper(ListItemConfigHelper other) {
        // Assignment copies references, so both helpers share the same list, page, entry,
        // properties, params and listener objects. Setting a field on one later leaves the other
        // alone, but mutating a shared object shows in both. A field added to the class must also
        // be copied here, or copies will drop it.
        itemResourceId = other.itemResourceId;
        imageType = other.imageType;
        headerImageType = other.headerImageType;
        itemColumns = other.itemColumns;
        calculatedItemWidth = other.calculatedItemWidth;
        calculatedHeaderItemWidth = other.calculatedHeaderItemWidth;
        fixedRowPosition = other.fixedRowPosition;
        headerItemAvailable = other.headerItemAvailable;
        featuredDouble = other.featuredDouble;
        itemList = other.itemList;
        page = other.page;
        pageEntry = other.pageEntry;
        template = other.template;
        rowTitle = other.rowTitle;
        distributor = other.distributor;
        rowProperties = other.rowProperties;
        itemListProperties = other.itemListProperties;
        listParams = other.listParams;
        itemClickListener = other.itemClickListener;
        thumbnailItemClickListener = other.thumbnailItemClickListener;
        drh6ItemClickListener = other.drh6ItemClickListener;
        scheduleClickListener = other.scheduleClickListener;
    }

    /**
     * The configuration the row's item view holders bind with; null for rows without one.
     */
    public ListItemViewHolderConfiguration provideViewHolderConfiguration() {
        // Returns null in this class, so rows built from a plain ListItemConfigHelper have no
        // configuration. Callers must handle null, and subclasses return their own.
        return null;
    }

    /**
     * Accessors store and return values as given, with no validation. Setters accept negative
     * widths, zero columns, a -1 position or null references.
     */
    public int getItemResourceId() { return itemResourceId; }
    public void setItemResourceId(int itemResourceId) { this.itemResourceId = itemResourceId; }
    public ImageType getImageType() { return imageType; }
    public void setImageType(ImageType imageType) { this.imageType = imageType; }
    public ImageType getHeaderImageType() { return headerImageType; }
    public void setHeaderImageType(ImageType headerImageType) { this.headerImageType = headerImageType; }
    public int getItemColumns() { return itemColumns; }
    public void setItemColumns(int itemColumns) { this.itemColumns = itemColumns; }
    public int getCalculatedItemWidth() { return calculatedItemWidth; }
    public void setCalculatedItemWidth(int calculatedItemWidth) { this.calculatedItemWidth = calculatedItemWidth; }
    public int getCalculatedHeaderItemWidth() { return calculatedHeaderItemWidth; }
    public void setCalculatedHeaderItemWidth(int width) { this.calculatedHeaderItemWidth = width; }
    public int getFixedRowPosition() { return fixedRowPosition; }
    public void setFixedRowPosition(int fixedRowPosition) { this.fixedRowPosition = fixedRowPosition; }
    public boolean isHeaderItemAvailable() { return headerItemAvailable; }
    public void setHeaderItemAvailable(boolean headerItemAvailable) { this.headerItemAvailable = headerItemAvailable; }
    public boolean isFeaturedDouble() { return featuredDouble; }
    public void setFeaturedDouble(boolean featuredDouble) { this.featuredDouble = featuredDouble; }
    public ItemList getItemList() { return itemList; }
    public void setItemList(ItemList itemList) { this.itemList = itemList; }
    public Page getPage() { return page; }
    public void setPage(Page page) { this.page = page; }
    public PageEntry getPageEntry() { return pageEntry; }
    public void setPageEntry(PageEntry pageEntry) { this.pageEntry = pageEntry; }
    public String getTemplate() { return template; }
    public void setTemplate(String template) { this.template = template; }
    public String getRowTitle() { return rowTitle; }
    public void setRowTitle(String rowTitle) { this.rowTitle = rowTitle; }
    public String getDistributor() { return distributor; }
    public void setDistributor(String distributor) { this.distributor = distributor; }
    public PageEntryProperties getRowProperties() { return rowProperties; }
    public void setRowProperties(PageEntryProperties rowProperties) { this.rowProperties = rowProperties; }
    public PageEntryProperties getItemListProperties() { return itemListProperties; }
    public void setItemListProperties(PageEntryProperties properties) { this.itemListProperties = properties; }
    public ListParams getListParams() { return listParams; }
    public void setListParams(ListParams listParams) { this.listParams = listParams; }
    /**
     * Listener getters return whatever was last set, or null when nothing was.
     */
    public Action1<ItemSummary> getItemClickListener() { return itemClickListener; }
    public void setItemClickListener(Action1<ItemSummary> itemClickListener) { this.itemClickListener = itemClickListener; }
    public Action2<ItemSummary, Integer> getThumbnailItemClickListener() { return thumbnailItemClickListener; }
    public void setThumbnailItemClickListener(Action2<ItemSummary, Integer> listener) { this.thumbnailItemClickListener = listener; }
    public Action2<ItemSummary, EventBadgeType> getDrh6ItemClickListener() { return drh6ItemClickListener; }
    public void setDrh6ItemClickListener(Action2<ItemSummary, EventBadgeType> listener) { this.drh6ItemClickListener = listener; }
    public Action1<LinearUiModel> getScheduleClickListener() { return scheduleClickListener; }
    public void setScheduleClickListener(Action1<LinearUiModel> listener) { this.scheduleClickListener = listener; }
}
