/*
 * Sets up the ST1 row view model from its entry's page and page entry. It keeps the caller's
 * factory for the cards' row elements. This class only stores and returns the factory and never
 * calls it.
 */
package axis.android.sdk.client.templates.pageentry.sports.st1;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.templates.pageentry.sports.DummyListEntryContext;
import axis.android.sdk.client.templates.pageentry.sports.DummyListEntryViewModel;
import axis.android.sdk.client.ui.pageentry.sports.ST1Entry;
import axis.android.sdk.service.model.ItemSummary;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;

/** Row of sports events (ST1); the factory makes each card's row element. */
public class ST1EntryViewModel extends DummyListEntryViewModel {
    /**
     * Final and set once, so every card of the row gets its element from the same function.
     */
    private final Function1<ItemSummary, ListItemRowElement> elementFactory;

    public ST1EntryViewModel(ST1Entry entry, ListConfigHelper listConfigHelper, ContentActions contentActions,
                             DummyListEntryContext listContext,
                             Function1<ItemSummary, ListItemRowElement> elementFactory, CompositeDisposable disposables) {
        // The protected parent constructor takes the page and page entry from ST1Entry itself,
        // which avoids the SportsPageEntry cast.
        super(entry.getPage(), entry.getPageEntry(), listConfigHelper, contentActions, listContext, disposables);
        this.elementFactory = elementFactory;
    }

    public Function1<ItemSummary, ListItemRowElement> getElementFactory() {
        return elementFactory;
    }
}
