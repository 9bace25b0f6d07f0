/*
 * Holds the state and actions for one list row on a page. It combines the page and entry passed to
 * the constructor with the content, page, list and item actions taken from ContentActions.
 * Construction with a ListConfigHelper fills the item config helper with the template, page,
 * entry, row title, item list and a click handler, so the view can read layout flags through it.
 * Clicks and "more" links go through PageActions.changePage. Recommendation rows load their items
 * with loadRecommendationsList, which updates the shared item list before calling back. Other rows
 * build ListParams for paged fetches.
 */
package axis.android.sdk.app.templates.pageentry.standard.viewmodel;

import android.text.TextUtils;

import androidx.core.util.Pair;

import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.app.templates.pageentry.base.viewmodels.BaseItemListViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

public class ListEntryViewModel extends BaseItemListViewModel {
    /**
     * Upper bound on the number of items requested for a recommendation list in
     * loadRecommendationsList.
     */
    private static final int ITEM_LIMIT = 18;

    /**
     * Set only by the five-argument constructor; it stays null otherwise, and
     * validatePlaybackContent then does nothing.
     */
    private PlaybackHelper playbackHelper;
    private final ContentActions contentActions;
    private final PageActions pageActions;
    private final ListActions listActions;
    private final ItemActions itemActions;

    /**
     * Custom-field key on the item list; when its boolean value is true, a recommendation row
     * shows the list's own title instead of the entry title.
     */
    private static final String TA_ROW_TITLE = "fetchRowTitleFromThinkCampaign";

    public ListEntryViewModel(Page page, PageEntry pageEntry, ContentActions contentActions) {
        super(page, pageEntry);
        this.contentActions = contentActions;
        pageActions = contentActions.getPageActions();
        listActions = contentActions.getListActions();
        itemActions = contentActions.getItemActions();
    }

    /**
     * The helper is stored before setupListConfiguration runs, so the setup can read it through
     * the base class getters.
     */
    public ListEntryViewModel(Page page, PageEntry pageEntry, ListConfigHelper configHelper,
                              ContentActions contentActions) {
        this(page, pageEntry, contentActions);
        setListConfigHelper(configHelper);
        setupListConfiguration();
    }

    public ListEntryViewModel(Page page, PageEntry pageEntry, ListConfigHelper configHelper, ContentActions contentActions,
                              PlaybackHelper playbackHelper) {
        this(page, pageEntry, configHelper, contentActions);
        this.playbackHelper = playbackHelper;
    }

    public boolean isPreLoadList() {
        Ensighten.evaluateEvent(this, "isPreLoadList", null);
        return isPrePaginated() && getCurrentListSize() <= 0 && !isRecommendationEntry();
    }

    public boolean isRecommendationEntry() {
        Ensighten.evaluateEvent(this, "isRecommendationEntry", null);
        return getPageEntry().getType() == PageEntry.TypeEnum.RECOMMENDATIONENTRY;
    }

    public boolean isListDetailEnabled() {
        Ensighten.evaluateEvent(this, "isListDetailEnabled", null);
        return getPageEntryProperties().getBooleanPropertyValue(PropertyKey.ENABLE_LIST_DETAIL) ||
                (!PageEntryTemplate.T_1_TA.equals(PageEntryTemplate.fromString(getPageEntry().getTemplate())) && hasMore());
    }

    /**
     * Exits early without a list item config helper. Otherwise it registers onItemClick, copies
     * the row data across and then adds the entry properties.
     */
    public void setupListConfiguration() {
        Ensighten.evaluateEvent(this, "setupListConfiguration", null);
        if (getListItemConfigHelper() == null) {
            return;
        }

        getListItemConfigHelper().setItemClickListener(this::onItemClick);

        setupListItemConfigHelper();

        addPropertiesToItemConfig();
    }

    /**
     * The row title pushed here comes from getRowTitle, so for recommendation rows it depends on
     * the item list's custom fields at the time of the call.
     */
    protected void setupListItemConfigHelper() {
        Ensighten.evaluateEvent(this, "setupListItemConfigHelper", null);
        ListItemConfigHelper listItemConfigHelper = getListItemConfigHelper();
        if (listItemConfigHelper == null) {
            return;
        }

        listItemConfigHelper.setTemplate(getTemplate());
        listItemConfigHelper.setPage(getPage());
        listItemConfigHelper.setPageEntry(getPageEntry());
        listItemConfigHelper.setRowTitle(getRowTitle());
        listItemConfigHelper.setItemList(getItemList());
    }

    public boolean isHeaderItemAvailable() {
        Ensighten.evaluateEvent(this, "isHeaderItemAvailable", null);
        return getListItemConfigHelper().isHeaderItemAvailable();
    }

    public boolean isFeaturedDouble() {
        Ensighten.evaluateEvent(this, "isFeaturedDouble", null);
        return getListItemConfigHelper().isFeaturedDouble();
    }

    public int getGridItems() {
        Ensighten.evaluateEvent(this, "getGridItems", null);
        return getListConfigHelper().getGridItems();
    }

    public boolean isAdapterUpdatable() {
        Ensighten.evaluateEvent(this, "isAdapterUpdatable", null);
        return getListConfigHelper().isAdapterUpdatable();
    }

    public boolean isSnapped() {
        Ensighten.evaluateEvent(this, "isSnapped", null);
        return getListConfigHelper().isSnapped();
    }

    public boolean isHorizontal() {
        Ensighten.evaluateEvent(this, "isHorizontal", null);
        return getListConfigHelper().isHorizontal();
    }

    public boolean isPrePaginated() {
        Ensighten.evaluateEvent(this, "isPrePaginated", null);
        return getListConfigHelper().isPrePaginated();
    }

    public ImageType getListItemImageType() {
        Ensighten.evaluateEvent(this, "getListItemImageType", null);
        return getListItemConfigHelper().getImageType();
    }

    public void setListItemImageType(ImageType imageType) {
        Ensighten.evaluateEvent(this, "setListItemImageType", new Object[]{imageType});
        getListItemConfigHelper().setImageType(imageType);
    }

    public int getListItemWidth() {
        Ensighten.evaluateEvent(this, "getListItemWidth", null);
        return getListItemConfigHelper().getCalculatedItemWidth();
    }

    public void setListItemWidth(int listItemWidth) {
        Ensighten.evaluateEvent(this, "setListItemWidth", new Object[]{listItemWidth});
        getListItemConfigHelper().setCalculatedItemWidth(listItemWidth);
    }


    public int getAutoScrollTime() {
        Ensighten.evaluateEvent(this, "getAutoScrollTime", null);
        return (int) getPageEntryProperties().getDoublePropertyValue(PropertyKey.AUTO_CYCLE) * 1000;
    }

    public void onItemClick(ItemSummary item) {
        Ensighten.evaluateEvent(this, "onItemClick", new Object[]{item});
        pageActions.changePage(item.getPath(), false);
    }

    public void openMorePage() {
        Ensighten.evaluateEvent(this, "openMorePage", null);
        pageActions.changePage(getMorePath(), false);
    }

    public boolean hasMore() {
        Ensighten.evaluateEvent(this, "hasMore", null);
        return !TextUtils.isEmpty(getMorePath());
    }

    public ListParams getDefaultListParams(int page, int pageSize) {
        Ensighten.evaluateEvent(this, "getDefaultListParams", new Object[]{page, pageSize});
        ListParams listParams = new ListParams(getListId());
        listParams.setPage(page);
        listParams.setPageSize(pageSize);
        return listParams;
    }

    public PageActions getPageActions() {
        Ensighten.evaluateEvent(this, "getPageActions", null);
        return pageActions;
    }

    public String getCustomLink() {
        Ensighten.evaluateEvent(this, "getCustomLink", null);
        return getPageEntryProperties().getStringPropertyValue(PropertyKey.MORE_LINK_URL);
    }

    @Override
    public boolean isRowEntryValid() {
        Ensighten.evaluateEvent(this, "isRowEntryValid", null);
        // A size of null or zero both mark the row as invalid, so a row whose list has no reported
        // size is not shown as a valid entry.
        return getItemList().getSize() != null && getItemList().getSize() != 0;
    }

    @Override
    public void init() {
        Ensighten.evaluateEvent(this, "init", null);
    }

    public ListActions getListActions() {
        Ensighten.evaluateEvent(this, "getListActions", null);
        return listActions;
    }

    public ItemActions getItemActions() {
        Ensighten.evaluateEvent(this, "getItemActions", null);
        return itemActions;
    }

    /**
     * The action2 callback reaches only playbackHelper.validateContent; with no helper it is never
     * called.
     */
    public void validatePlaybackContent(ItemSummary itemSummary, Action2<Boolean, Pair<Boolean,String>> action2, String errorMessage) {
        Ensighten.evaluateEvent(this, "validatePlaybackContent", new Object[]{itemSummary, action2, errorMessage});
        if (playbackHelper != null) {
            playbackHelper.validateContent(itemSummary, action2, errorMessage);
        }
    }

    public ContentActions getContentActions() {
        Ensighten.evaluateEvent(this, "getContentActions", null);
        return contentActions;
    }

    public ResourceProvider getResourceProvider() {
        Ensighten.evaluateEvent(this, "getResourceProvider", null);
        return contentActions.getResourceProvider();
    }

    /**
     * Returns the Disposable so the caller can cancel the request. onDone runs only after a
     * successful response, and only after updateItemList has stored the new items.
     */
    public Disposable loadRecommendationsList(Action onDone) {
        Ensighten.evaluateEvent(this, "loadRecommendationsList", new Object[]{onDone});
        ListParams params = new ListParams(getListId());
        params.setLimit(ITEM_LIMIT);

        // The content id is added only when the page has an item; otherwise the request carries
        // just the list id and the limit.
        if (getPage() != null && getPage().getItem() != null) {
            params.setContentId(getPage().getItem().getCustomId());
        }

        // The "primary" argument is passed in the same way as in getItemList(ListParams).
        return getListActions()
                .getRecommendationsList(params, "primary")
                .doOnSuccess(list -> {
                    Ensighten.evaluateEvent(this, "lambda$loadRecommendationsList$0", new Object[]{onDone, list});
                    updateItemList(list);
                    onDone.call();
                })
                .subscribeWith(CommonSubscribers.Singles.doNothingOnError());
    }

    @Override
    public String getRowTitle() {
        Ensighten.evaluateEvent(this, "getRowTitle", null);
        // For example, a recommendation entry whose list has the flag set to true and the title
        // "Top picks" shows "Top picks". If the flag is false or the title is empty, it shows the
        // page entry title. Every other entry type always uses the entry title.
        if (getPageEntry().getType() == PageEntry.TypeEnum.RECOMMENDATIONENTRY) {
            if (CustomFieldsUtils.getCustomFieldBooleanValue(getItemList().getCustomFields(),
                                                             TA_ROW_TITLE) &&
                    !TextUtils.isEmpty(getItemList().getTitle())) {
                return getItemList().getTitle();
            } else {
                return getPageEntry().getTitle();
            }
        } else {
            return getPageEntry().getTitle();
        }
    }

    /**
     * A custom link, when StringUtils.isNull does not reject it, takes priority over the list's
     * own path. Both hasMore and openMorePage depend on this result.
     */
    private String getMorePath() {
        Ensighten.evaluateEvent(this, "getMorePath", null);
        String customLink = getCustomLink();
        return StringUtils.isNull(customLink) ? getListPath() : customLink;
    }

    public Single<ItemList> getItemList(ListParams listParams){
        Ensighten.evaluateEvent(this, "getItemList", new Object[]{listParams});
        return getListActions().getItemList(listParams, "primary");
    }
}
