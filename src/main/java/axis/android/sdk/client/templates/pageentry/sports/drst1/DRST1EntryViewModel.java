/*
 * Sets up the DRST1 row view model from its entry's page and page entry. It keeps the function
 * that turns each item into a row element for the cards. The factory is only stored and handed out
 * here; this class never calls it.
 */
package axis.android.sdk.client.templates.pageentry.sports.drst1;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.templates.pageentry.sports.DummyListEntryContext;
import axis.android.sdk.client.templates.pageentry.sports.DummyListEntryViewModel;
import axis.android.sdk.client.ui.pageentry.sports.DRST1Entry;
import axis.android.sdk.service.model.ItemSummary;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;

/** The broadcaster's row of sports events (DRST1). */
public class DRST1EntryViewModel extends DummyListEntryViewModel {
    /**
     * Supplied by the caller; it decides which row element type, and so which card data, each item
     * gets.
     */
    private final Function1<ItemSummary, ListItemRowElement> elementFactory;

    public DRST1EntryViewModel(DRST1Entry entry, ListConfigHelper listConfigHelper, ContentActions contentActions,
                               DummyListEntryContext listContext,
                               Function1<ItemSummary, ListItemRowElement> elementFactory, CompositeDisposable disposables) {
        // DRST1Entry gives the page and page entry directly, so the parent's casting public
        // constructor is bypassed.
        super(entry.getPage(), entry.getPageEntry(), listConfigHelper, contentActions, listContext, disposables);
        this.elementFactory = elementFactory;
    }

    public Function1<ItemSummary, ListItemRowElement> getElementFactory() {
        return elementFactory;
    }
}
