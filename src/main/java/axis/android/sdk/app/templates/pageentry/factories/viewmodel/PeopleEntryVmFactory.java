/*
 * Builds the people entry view model with a list config it makes itself. getPeopleEntryViewModel
 * calls getPeopleListConfigHelper, which wraps the people item layout resource in a
 * ListItemConfigHelper and then in a ListConfigHelper. That helper is passed, with the page, the
 * entry and the shared ContentActions, to the view model.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewmodel;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.people.viewmodel.PeopleEntryViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

public class PeopleEntryVmFactory {
    private final ContentActions contentActions;

    public PeopleEntryVmFactory(ContentActions contentActions) {

        this.contentActions = contentActions;
    }

    public PeopleEntryViewModel getPeopleEntryViewModel(Page page, PageEntry entry) {
        Ensighten.evaluateEvent(this, "getPeopleEntryViewModel", new Object[]{page, entry});
        return new PeopleEntryViewModel(page, entry, getPeopleListConfigHelper(), contentActions);
    }

    private ListConfigHelper getPeopleListConfigHelper() {
        Ensighten.evaluateEvent(this, "getPeopleListConfigHelper", null);
        // A new config pair is built on every call, so view models never share one, and the layout
        // is fixed regardless of the entry's template.
        ListItemConfigHelper listItemConfigHelper = new ListItemConfigHelper(R.layout.list_item_people);
        return new ListConfigHelper(listItemConfigHelper);
    }
}
