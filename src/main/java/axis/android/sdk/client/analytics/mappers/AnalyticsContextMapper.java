/*
 * Translates pages, page entries, item lists and item summaries into PayloadContextsItem records
 * and stores them in AnalyticsModel, keyed by the source object's id. It later reads them back,
 * one level at a time, as an AnalyticsContext. The overloads that take two objects store the
 * parent through the single-object form before storing the child, so a lookup for the child level
 * can reach its parent records. Positions are zero-based indexes found by equals. All state lives
 * in AnalyticsModel, and this class holds only a reference to it.
 */
package axis.android.sdk.client.analytics.mappers;

import androidx.annotation.NonNull;

import axis.android.sdk.analytics.model.PayloadContextsItem;
import axis.android.sdk.analytics.model.PayloadContextsItemEntry;
import axis.android.sdk.analytics.model.PayloadContextsItemEntryUserList;
import axis.android.sdk.analytics.model.PayloadContextsItemItem;
import axis.android.sdk.analytics.model.PayloadContextsItemList;
import axis.android.sdk.analytics.model.PayloadContextsItemPage;
import axis.android.sdk.analytics.model.PayloadContextsItemPageSearch;
import axis.android.sdk.analytics.model.PayloadContextsItemPageSearchResultsByType;
import axis.android.sdk.analytics.model.PayloadContextsItemPageTemplate;
import axis.android.sdk.client.analytics.AnalyticsContext;
import axis.android.sdk.client.analytics.AnalyticsModel;
import axis.android.sdk.common.objects.Tuple4;
import axis.android.sdk.service.model.DrtvSearchResults;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import java.util.List;

import javax.inject.Singleton;

/**
 * Maps service models into analytics context payloads and registers each one in AnalyticsModel
 * under the model's own id.
 */
@Singleton
public class AnalyticsContextMapper {

    /**
     * The only field; every context written or read here lives in this shared AnalyticsModel.
     */
    private final AnalyticsModel analyticsModel;

    public AnalyticsContextMapper(AnalyticsModel analyticsModel) {
        this.analyticsModel = analyticsModel;
    }

    /**
     * Stores a PAGE context under the page id, built by mapToPageContext without search data.
     */
    public void addContext(@NonNull Page page) {
        analyticsModel.addContext(page.getId(), new PayloadContextsItem()
                .page(mapToPageContext(page))
                .contextType(PayloadContextsItem.ContextTypeEnum.PAGE));
    }

    /**
     * Same page context as addContext(page), with search details added, registered under the same
     * page id.
     */
    public void addContext(@NonNull Page page, @NonNull DrtvSearchResults results) {
        analyticsModel.addContext(page.getId(), new PayloadContextsItem()
                .page(mapToPageContext(page, results))
                .contextType(PayloadContextsItem.ContextTypeEnum.PAGE));
    }

    /**
     * The page context is registered first, then the entry context under the entry id. An
     * ENTRY-level lookup then finds both.
     */
    public void addContext(@NonNull Page page, @NonNull PageEntry entry) {
        addContext(page);
        // The position is the entry's index in this same page, so an entry from another page is
        // reported at -1.
        analyticsModel.addContext(entry.getId(), new PayloadContextsItem()
                .entry(mapToEntryContext(page, entry))
                .contextType(PayloadContextsItem.ContextTypeEnum.ENTRY));
    }

    /**
     * The list context is registered before the item context. No page or entry context is added
     * here.
     */
    public void addContext(@NonNull ItemList list, @NonNull ItemSummary summary) {
        addContext(list);
        // The position is the summary's index in list.getItems(); for example, the first item
        // gives 0 and an absent one gives -1.
        analyticsModel.addContext(summary.getId(), new PayloadContextsItem()
                .item(mapToItemContext(list, summary))
                .contextType(PayloadContextsItem.ContextTypeEnum.ITEM));
    }

    /**
     * An item met outside a list (the player's item): no list context and no position.
     */
    public void addContext(@NonNull ItemSummary summary) {
        // type goes through String.valueOf, so a null type is sent as the text "null" instead of
        // throwing as toString would in mapToItemContext.
        analyticsModel.addContext(summary.getId(), new PayloadContextsItem()
                .item(new PayloadContextsItemItem().id(summary.getId()).path(summary.getPath())
                        .title(summary.getTitle()).type(String.valueOf(summary.getType())))
                .contextType(PayloadContextsItem.ContextTypeEnum.ITEM));
    }

    /**
     * ids holds the page, entry, list and item ids in that order. All four lookups run for every
     * type, but only the levels the type needs go into the result. PAGE takes page, ENTRY adds
     * entry, LIST adds list, ITEM adds item.
     */
    public AnalyticsContext getAnalyticsContext(@NonNull PayloadContextsItem.ContextTypeEnum cte,
                                                @NonNull Tuple4<String, String, String, String> ids) {
        PayloadContextsItemPage page = analyticsModel.getContextPage(ids.getItem1(), cte);

        PayloadContextsItemEntry entry = analyticsModel.getContextEntry(ids.getItem2(), cte);

        PayloadContextsItemList list = analyticsModel.getContextList(ids.getItem3(), cte);

        PayloadContextsItemItem item = analyticsModel.getContextItem(ids.getItem4(), cte);

        // For ids (p, e, l, i) and ITEM, the context holds all four records; for LIST it holds p,
        // e and l, dropping i even though it was looked up.
        switch (cte) {
            case PAGE:
                return new AnalyticsContext(page);
            case LIST:
                return new AnalyticsContext(page, entry, list);
            case ENTRY:
                return new AnalyticsContext(page, entry);
            case ITEM:
                return new AnalyticsContext(page, entry, list, item);
            default:
                // Reached only by a ContextTypeEnum value outside these four, after all four
                // lookups have already run.
                throw new IllegalArgumentException("Context Type not supported");
        }
    }

    /**
     * Stores a LIST context under the list id; the list-and-item overload calls this before adding
     * the item.
     */
    public void addContext(@NonNull ItemList list) {
        analyticsModel.addContext(list.getId(), new PayloadContextsItem().list(mapToListContext(list))
                .contextType(PayloadContextsItem.ContextTypeEnum.LIST));
    }

    /**
     * Base page record shared by both page overloads, so plain and search pages report the same
     * fields.
     */
    private PayloadContextsItemPage mapToPageContext(@NonNull Page page) {
        // entries is the number of page entries, not their content.
        return new PayloadContextsItemPage()
                .id(page.getId())
                .entries(page.getEntries().size())
                .keywords(page.getMetadata().getKeywords())
                .path(page.getPath())
                .pageKey(page.getKey())
                .template(mapToPageTemplate(page))
                .title(page.getTitle());
    }

    private PayloadContextsItemPage mapToPageContext(@NonNull Page page,
                                                     @NonNull DrtvSearchResults results) {
        // Only the search record is added on top of the base mapping.
        return mapToPageContext(page)
                .search(mapToPageSearch(results));
    }

    /**
     * The common fields are set first, and mapEntryObjects adds the type-specific ones to the same
     * object. The type must be non-null, since toString is called on it.
     */
    private PayloadContextsItemEntry mapToEntryContext(@NonNull Page page,
                                                       @NonNull PageEntry entry) {
        // position is the entry's index within the page.
        PayloadContextsItemEntry analyticsPageEntry = new PayloadContextsItemEntry()
                .type(entry.getType().toString())
                .title(entry.getTitle())
                .template(entry.getTemplate())
                .key(entry.getTemplate())
                .position(getEntryPosition(page, entry));

        mapEntryObjects(entry, analyticsPageEntry);

        return analyticsPageEntry;
    }

    private PayloadContextsItemList mapToListContext(@NonNull ItemList list) {
        // size is taken from list.getSize(), not counted from the loaded items.
        return new PayloadContextsItemList()
                .id(list.getId())
                .path(list.getPath())
                .size(list.getSize())
                .title(list.getTitle());
    }

    private PayloadContextsItemItem mapToItemContext(@NonNull ItemList list,
                                                     @NonNull ItemSummary summary) {
        // Unlike the item-only overload, this one adds a position and calls toString on the type.
        return new PayloadContextsItemItem()
                .id(summary.getId())
                .path(summary.getPath())
                .title(summary.getTitle())
                .type(summary.getType().toString())
                .position(getItemPosition(list, summary));
    }

    private PayloadContextsItemPageTemplate mapToPageTemplate(@NonNull Page page) {
        // isSystem comes from getIsSystemPage and name from the page's template string.
        return new PayloadContextsItemPageTemplate()
                .isStatic(page.getIsStatic())
                .isSystem(page.getIsSystemPage())
                .name(page.getTemplate());
    }

    private PayloadContextsItemPageSearch mapToPageSearch(@NonNull DrtvSearchResults searchResults) {
        // Used only by the search overload, so plain page contexts carry no search record.
        return new PayloadContextsItemPageSearch()
                .results(searchResults.getTotal())
                .term(searchResults.getTerm())
                .resultsByType(mapToPageSearchResultsByType(searchResults));
    }

    /**
     * Playable and series results are counted with their own getSize, while people is a list
     * counted with size().
     */
    private PayloadContextsItemPageSearchResultsByType mapToPageSearchResultsByType(@NonNull DrtvSearchResults results) {
        // movies counts the playable results and tv counts the series results.
        return new PayloadContextsItemPageSearchResultsByType()
                .movies(results.getPlayable().getSize())
                .people(results.getPeople().size())
                .tv(results.getSeries().getSize());
    }

    /**
     * Zero-based index found by indexOf, which compares with equals and returns the first match
     * when there are duplicates. For example, the third entry gives 2. The result is -1 when
     * entries is null or the entry is absent.
     */
    private int getEntryPosition(@NonNull Page page, @NonNull PageEntry entry) {
        List<PageEntry> entries = page.getEntries();
        return entries != null ? entries.indexOf(entry) : -1;
    }

    /**
     * Only people, text and user entries get an extra field; other types are left unchanged.
     */
    private void mapEntryObjects(@NonNull PageEntry entry, @NonNull PayloadContextsItemEntry analyticsPageEntry) {
        // A null entry type would make this switch throw NullPointerException, so every mapped
        // entry needs a type.
        switch (entry.getType()) {
            case PEOPLEENTRY:
                // For a people entry, size is the number of people it holds.
                analyticsPageEntry.size(entry.getPeople().size());
                break;
            case TEXTENTRY:
                // Limit the reported text to its first 100 characters
                String text = entry.getText();
                // For example, a 250-character text is sent as characters 0 to 99, while a text of
                // exactly 100 characters is sent unchanged.
                analyticsPageEntry.text(text.length() > 100 ? text.substring(0, 100) : text);
                break;
            case USERENTRY:
                // A user entry reports only its list's id and path, through mapToUserList.
                analyticsPageEntry.userList(mapToUserList(entry.getList()));
                break;
            default:
                break;
        }
    }

    private PayloadContextsItemEntryUserList mapToUserList(@NonNull ItemList list) {
        return new PayloadContextsItemEntryUserList()
                .id(list.getId())
                .path(list.getPath());
    }

    /**
     * Zero-based index by equals, first match on duplicates. The result is -1 when items is null
     * or the summary is absent.
     */
    private int getItemPosition(@NonNull ItemList list, @NonNull ItemSummary itemSummary) {
        List<ItemSummary> items = list.getItems();
        return items != null ? items.indexOf(itemSummary) : -1;
    }
}
