/*
 * Lets a sports entry be shown by the ordinary list row code. Page and page entry come out of the
 * sports entry, and clicks go to the list context wrapped as large-list items. The summary manager
 * is held once it is handed over.
 */
package axis.android.sdk.client.templates.pageentry.sports;

import axis.android.sdk.client.base.largelist.LargeListEntry;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemSummaryManager;
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel;
import axis.android.sdk.client.ui.pageentry.sports.SportsPageEntry;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import io.reactivex.disposables.CompositeDisposable;

/**
 * List row view model of a sports entry shown on an ordinary page: card clicks go to the list
 * context; the row's adapter hands over its list manager.
 */
public class DummyListEntryViewModel extends ListEntryViewModel {
    /**
     * Receives every card click in place of the base class handling.
     */
    protected final DummyListEntryContext listContext;
    /**
     * Kept for subclasses; this class only stores it and never disposes it.
     */
    protected final CompositeDisposable disposables;
    /**
     * Null until setListItemSummaryManager is called.
     */
    private ListItemSummaryManager listItemSummaryManager;

    public DummyListEntryViewModel(LargeListEntry entry, ListConfigHelper listConfigHelper, ContentActions contentActions,
                                   DummyListEntryContext listContext, CompositeDisposable disposables) {
        // Throws ClassCastException unless the entry is a SportsPageEntry; subclasses with their
        // own entry types call the protected constructor instead.
        this(((SportsPageEntry) entry).getPage(), ((SportsPageEntry) entry).getPageEntry(), listConfigHelper,
                contentActions, listContext, disposables);
    }

    protected DummyListEntryViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper,
                                      ContentActions contentActions, DummyListEntryContext listContext,
                                      CompositeDisposable disposables) {
        super(page, pageEntry, listConfigHelper, contentActions);
        this.listContext = listContext;
        this.disposables = disposables;
    }

    @Override
    public void onItemClick(ItemSummary item) {
        // The base onItemClick is not called, so any handling it does is skipped for these rows.
        listContext.onItemClick(new axis.android.sdk.client.base.largelist.LargeListItemSummary(item));
    }

    public ListItemSummaryManager getListItemSummaryManager() {
        return listItemSummaryManager;
    }

    public void setListItemSummaryManager(ListItemSummaryManager listItemSummaryManager) {
        this.listItemSummaryManager = listItemSummaryManager;
    }
}
