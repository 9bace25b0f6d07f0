/*
 * View model of a list row, built on BaseItemListViewModel. The constructor wires the card config
 * (click listener, template, page, row title, list and properties), so card clicks come back to
 * this model to open pages. It builds the row's query parameters, loads pages and recommendations
 * through the list actions, and creates a ListItemSummaryManager over the current list. Removing a
 * card goes through the profile actions and, on success, posts to deleteEvent for the row to
 * observe. Analytics events and playback checks are passed on to the content actions and the
 * playback helper.
 */
package axis.android.sdk.client.templates.pageentry.base.viewmodel;

import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import axis.android.sdk.analytics.event.BrowseEvent;
import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemSummaryManager;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.templates.pageentry.base.DeleteItemContainer;
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import java.util.Collections;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

/**
 * View model of a list row: its list and card config, paging, card clicks (open the item's
 * page), the "more" link, removal of cards from user lists and playback of a card.
 */
public class ListEntryViewModel extends BaseItemListViewModel {
    /**
     * Number of items asked for in loadRecommendationsList.
     */
    private static final int RECOMMENDATION_LIMIT = 18;
    /**
     * Key of the list's boolean custom field that getRowTitle checks for a recommendation row.
     */
    private static final String TA_ROW_TITLE = "fetchRowTitleFromThinkCampaign";

    private final ContentActions contentActions;
    private final PlaybackHelper playbackHelper;
    private final boolean isSearchResult;
    /**
     * Posted by onDeleteItem only after a removal succeeds; postValue allows posting from a
     * background thread.
     */
    private final MutableLiveData<DeleteItemContainer> deleteEvent = new MutableLiveData<>();

    public ListEntryViewModel(Page page, PageEntry pageEntry, ListConfigHelper configHelper, ContentActions contentActions,
                              PlaybackHelper playbackHelper, boolean isSearchResult) {
        super(page, pageEntry, configHelper);
        this.contentActions = contentActions;
        this.playbackHelper = playbackHelper;
        this.isSearchResult = isSearchResult;
        // Runs last, after the list check in the base constructor and after the fields above are
        // set.
        setupListConfiguration();
    }

    public ListEntryViewModel(Page page, PageEntry pageEntry, ListConfigHelper configHelper, ContentActions contentActions,
                              PlaybackHelper playbackHelper) {
        // Not a search result.
        this(page, pageEntry, configHelper, contentActions, playbackHelper, false);
    }

    public ListEntryViewModel(Page page, PageEntry pageEntry, ListConfigHelper configHelper, ContentActions contentActions) {
        // Without a playback helper, validatePlaybackContent does nothing.
        this(page, pageEntry, configHelper, contentActions, null, false);
    }

    private void setupListConfiguration() {
        // With no card config the cards get no click listener, row title or properties.
        if (getListItemConfigHelper() == null) {
            return;
        }
        // Card clicks come back to onItemClick, which opens the item's page.
        getListItemConfigHelper().setItemClickListener(this::onItemClick);
        getListItemConfigHelper().setTemplate(getTemplate());
        getListItemConfigHelper().setPage(getPage());
        getListItemConfigHelper().setPageEntry(getPageEntry());
        getListItemConfigHelper().setRowTitle(getRowTitle());
        getListItemConfigHelper().setItemList(getItemList());
        addPropertiesToItemConfig();
    }

    /**
     * No setup needed; the constructor already configured the cards.
     */
    @Override
    public void init() {
    }

    @Override
    public boolean isRowEntryValid() {
        // Valid only with a known, non-zero size; a list with loaded items but a null size is not
        // shown.
        return getItemList().getSize() != null && getItemList().getSize() != 0;
    }

    /** A recommendation row may take its title from the list. */
    @Override
    public String getRowTitle() {
        // All three must hold: a recommendation entry, the list's custom field set to true, and a
        // non-empty list title; otherwise the entry's own title is used.
        if (isRecommendationEntry() && CustomFieldsUtils.getCustomFieldBooleanValue(getItemList().getCustomFields(), TA_ROW_TITLE)
                && !TextUtils.isEmpty(getItemList().getTitle())) {
            return getItemList().getTitle();
        }
        return getPageEntry().getTitle();
    }

    public boolean isSearchResult() {
        return isSearchResult;
    }

    public ContentActions getContentActions() {
        return contentActions;
    }

    public axis.android.sdk.client.ui.providers.ResourceProvider getResourceProvider() {
        return contentActions.getResourceProvider();
    }

    public PageNavigator getPageNavigator() {
        return contentActions.getPageNavigator();
    }

    public ListActions getListActions() {
        return contentActions.getListActions();
    }

    public boolean isRecommendationEntry() {
        // Decided by the entry type alone.
        return getPageEntry().getType() == PageEntry.TypeEnum.RECOMMENDATIONENTRY;
    }

    /** A pre-paginated row with nothing loaded yet loads its first page itself. */
    public boolean isPreLoadList() {
        // E.g. a pre-paginated row with 0 items loaded preloads, but a recommendation row never
        // does.
        return isPrePaginated() && getCurrentListSize() <= 0 && !isRecommendationEntry();
    }

    public boolean isListDetailEnabled() {
        // The ENABLE_LIST_DETAIL field forces it on; otherwise any template except T_1_TA gets it
        // when a more path exists.
        return getPageEntryProperties().getBooleanPropertyValue(PropertyKey.ENABLE_LIST_DETAIL)
                || (PageEntryTemplate.T_1_TA != PageEntryTemplate.fromString(getTemplate()) && hasMore());
    }

    public boolean isHeaderItemAvailable() {
        // These getters read the card config and list config without null checks, so they need the
        // config helper to have been given.
        return getListItemConfigHelper().isHeaderItemAvailable();
    }

    public boolean isFeaturedDouble() {
        return getListItemConfigHelper().isFeaturedDouble();
    }

    public int getGridItems() {
        return getListConfigHelper().getGridItems();
    }

    public boolean isAdapterUpdatable() {
        return getListConfigHelper().isAdapterUpdatable();
    }

    public boolean isSnapped() {
        return getListConfigHelper().isSnapped();
    }

    public boolean isHorizontal() {
        return getListConfigHelper().isHorizontal();
    }

    public boolean isPrePaginated() {
        return getListConfigHelper().isPrePaginated();
    }

    public ImageType getListItemImageType() {
        return getListItemConfigHelper().getImageType();
    }

    public int getListItemWidth() {
        return getListItemConfigHelper().getCalculatedItemWidth();
    }

    /** Seconds of the AUTO_CYCLE field, in milliseconds. */
    public int getAutoScrollTime() {
        // The cast truncates: 2.5 seconds gives 2500, 0.0005 gives 0.
        return (int) (getPageEntryProperties().getDoublePropertyValue(PropertyKey.AUTO_CYCLE) * 1000);
    }

    public String getCustomLink() {
        return getPageEntryProperties().getStringPropertyValue(PropertyKey.MORE_LINK_URL);
    }

    public void onItemClick(ItemSummary item) {
        // Uses the item's path as it is; unlike openPage it does not skip an empty path.
        getPageNavigator().changePage(Screen.forPath(item.getPath()));
    }

    /** Opens the page at the path (a card, a genre...). */
    public void openPage(String path) {
        if (!TextUtils.isEmpty(path)) {
            getPageNavigator().changePage(Screen.forPath(path));
        }
    }

    /** Opens the custom "more" link, else the list's own page. */
    public void openMorePage() {
        // Always navigates, even when getMorePath is empty; hasMore tells whether there is a path.
        getPageNavigator().changePage(Screen.forPath(getMorePath()));
    }

    public boolean hasMore() {
        // False only when both the custom link and the list path are empty.
        return !TextUtils.isEmpty(getMorePath());
    }

    private String getMorePath() {
        String customLink = getCustomLink();
        // An empty custom link gives the list path; any set custom link wins over it.
        return TextUtils.isEmpty(customLink) ? getListPath() : customLink;
    }

    public ListParams getDefaultListParams(int page, int pageSize) {
        // Parameters for one page of this list by its id; page and size are passed through as
        // given.
        ListParams listParams = new ListParams(getListId());
        listParams.setPage(page);
        listParams.setPageSize(pageSize);
        return listParams;
    }

    public Single<ItemList> getItemList(ListParams listParams) {
        // The caller subscribes to run the query.
        return getListActions().getItemList(listParams, "primary");
    }

    /** Loads the recommendations of the list for the page's item, then calls onDone. */
    public Disposable loadRecommendationsList(Action onDone) {
        // At most RECOMMENDATION_LIMIT items, for this list's id.
        ListParams params = new ListParams(getListId());
        params.setLimit(RECOMMENDATION_LIMIT);
        // The page's item, when there is one, sets the content the recommendations are for.
        if (getPage() != null && getPage().getItem() != null) {
            params.setContentId(getPage().getItem().getCustomId());
        }
        // On error the failure is only logged and onDone is not called; the caller holds the
        // returned Disposable.
        return getListActions().getRecommendationsList(params, "primary")
                .subscribe(list -> {
                    // The list replaces the current one everywhere before onDone runs.
                    updateItemList(list);
                    onDone.call();
                }, error -> AxisLogger.instance().e("Recommendations could not be loaded", error));
    }

    /** The list manager that fills the row's cards, page by page, for the lifecycle. */
    public ListItemSummaryManager createListManager(Lifecycle lifecycle) {
        // A new manager on each call, over the list and card config as they are now.
        return new ListItemSummaryManager(getItemList(), getListItemConfigHelper(), contentActions, lifecycle);
    }

    public LiveData<DeleteItemContainer> getDeleteEvent() {
        return deleteEvent;
    }

    /**
     * Removes the card's item from the user's bookmarks, or from the watched items for the other
     * user lists; deleteEvent then tells the row.
     */
    public void onDeleteItem(DeleteItemContainer item) {
        // Ignored when no items are loaded or the position lies outside them, e.g. position 5 with
        // 5 items.
        if (getItems() == null || item.getPosition() < 0 || item.getPosition() >= getItems().size()) {
            return;
        }
        ItemSummary itemSummary = getItems().get(item.getPosition());
        // A bookmarks row removes the item at that position from the bookmarks, with the page's
        // analytics model; any other list type removes from the watched items by the container's
        // item id.
        Completable removal = getListItemType() == ListItemType.BOOKMARKS
                ? contentActions.getProfileActions().removeBookmark(itemSummary, AnalyticsPageModel.create(getPage(), getPageNavigator()))
                : contentActions.getProfileActions().removeWatchedItems(
                        new CollectionFormats.CSVParams(Collections.singletonList(item.getItemId())));
        // deleteEvent is posted only on success; a failure is only logged.
        removal.subscribe(() -> deleteEvent.postValue(item),
                error -> AxisLogger.instance().e("Item could not be removed", error));
    }

    public void triggerEntryInteractedEvent() {
        contentActions.getAnalyticsActions().createBrowseEvent(BrowseEvent.Type.ENTRY_INTERACTED, createAnalyticsUiModel());
    }

    /**
     * Same ENTRY_INTERACTED event as above, with the card's image type added.
     */
    public void triggerEntryInteractedEvent(ImageType imageType) {
        contentActions.getAnalyticsActions().createBrowseEvent(BrowseEvent.Type.ENTRY_INTERACTED,
                createAnalyticsUiModel().imageType(imageType));
    }

    public void triggerItemEvent(ItemEvent.Type type, ItemSummary itemSummary) {
        // The card's summary goes into the analytics model.
        contentActions.getAnalyticsActions().createItemEvent(type, createAnalyticsUiModel().itemSummary(itemSummary));
    }

    public void triggerItemClickEvent(ItemSummary itemSummary, ImageType imageType) {
        // The click event carries both the card's summary and its image type.
        contentActions.getAnalyticsActions().createItemEvent(ItemEvent.Type.ITEM_CLICKED,
                createAnalyticsUiModel().itemSummary(itemSummary).imageType(imageType));
    }

    /** Checks the card can play and starts it; needs a playback helper. */
    public void validatePlaybackContent(ItemSummary itemSummary, Action2<Boolean, Pair<Boolean, String>> listener,
                                        String watchPath, String path) {
        // Does nothing without a playback helper; otherwise checks the card for stream delivery
        // with the listener and paths as given.
        if (playbackHelper != null) {
            playbackHelper.validateContent(itemSummary, listener, watchPath, path, MediaFile.DeliveryTypeEnum.STREAM);
        }
    }
}
