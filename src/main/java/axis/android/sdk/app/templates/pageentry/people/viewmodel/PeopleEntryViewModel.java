/*
 * Backs a page row that lists people, holding the page and entry through its base class. It gives
 * an adapter the row's person count, validity and item layout, and turns a tap on a person into a
 * page change. The item layout comes from the list config helper. Navigation goes through the page
 * navigator that content actions supplies. init adds nothing beyond the event hook, so every
 * answer is read from getPeople at call time.
 */
package axis.android.sdk.app.templates.pageentry.people.viewmodel;

import axis.android.sdk.app.templates.pageentry.base.viewmodels.BasePeopleEntryViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.Person;
import axis.android.sdk.navigation.api.Screen;

import com.ensighten.Ensighten;

public class PeopleEntryViewModel extends BasePeopleEntryViewModel {
    private final ContentActions contentActions;
    private final ListConfigHelper listConfigHelper;

    public PeopleEntryViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper, ContentActions contentActions) {
        super(page, pageEntry);
        this.contentActions = contentActions;
        this.listConfigHelper = listConfigHelper;
    }

    @Override
    public void init() {
        Ensighten.evaluateEvent(this, "init", null);
    }

    @Override
    public boolean isRowEntryValid() {
        Ensighten.evaluateEvent(this, "isRowEntryValid", null);
        // A null or empty people list makes the row invalid. getPeople is called twice, so both
        // calls must return the same list.
        return getPeople() != null && !getPeople().isEmpty();
    }

    public ListItemConfigHelper getItemConfigHelper() {
        Ensighten.evaluateEvent(this, "getItemConfigHelper", null);
        return listConfigHelper.getListItemConfigHelper();
    }

    public void onItemClick(Person person) {
        Ensighten.evaluateEvent(this, "onItemClick", new Object[]{person});
        // The target screen is built only from the person's path. No other person field affects
        // navigation.
        contentActions.getPageNavigator().changePage(Screen.forPath(person.getPath()));
    }

    public int getSize() {
        Ensighten.evaluateEvent(this, "getSize", null);
        // A null people list counts as 0 items, so an adapter sees an empty row instead of
        // failing.
        return getPeople() != null ? getPeople().size() : 0;
    }

    public int getItemResId() {
        Ensighten.evaluateEvent(this, "getItemResId", null);
        // The layout id is fetched through the item helper on each call, not cached, so it follows
        // any change in the config helper.
        return getItemConfigHelper().getItemResourceId();
    }

    private PageActions getPageActions() {
        Ensighten.evaluateEvent(this, "getPageActions", null);
        return contentActions.getPageActions();
    }
}
