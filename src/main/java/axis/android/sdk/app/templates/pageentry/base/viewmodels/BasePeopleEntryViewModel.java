/*
 * Page entry view model that takes the people list from the page entry once, at construction.
 * getPeople returns that stored reference, so a later replacement of the entry's list is not
 * picked up.
 */
package axis.android.sdk.app.templates.pageentry.base.viewmodels;

import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.Person;

import java.util.List;

public abstract class BasePeopleEntryViewModel extends BasePageEntryViewModel {
    private List<Person> people;

    public BasePeopleEntryViewModel(Page page, PageEntry pageEntry) {
        super(page, pageEntry);
        this.people = pageEntry.getPeople();
    }

    public List<Person> getPeople() {
        return people;
    }
}
