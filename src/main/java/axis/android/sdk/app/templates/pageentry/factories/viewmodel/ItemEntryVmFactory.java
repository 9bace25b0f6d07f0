/*
 * Builds the Pr1 entry view model: getPr1EntryViewModel passes its name and arguments to
 * Ensighten.evaluateEvent, then constructs a new one from the page, the entry and the
 * ContentActions supplied to the constructor.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewmodel;

import axis.android.sdk.app.templates.pageentry.item.viewmodel.Pr1EntryViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

public class ItemEntryVmFactory {

    private final ContentActions contentActions;

    public ItemEntryVmFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    public Pr1EntryViewModel getPr1EntryViewModel(Page page, PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "getPr1EntryViewModel", new Object[]{page, pageEntry});
        return new Pr1EntryViewModel(page, pageEntry, contentActions);
    }
}
