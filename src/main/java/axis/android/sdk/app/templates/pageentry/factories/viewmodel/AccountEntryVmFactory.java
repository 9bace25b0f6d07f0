/*
 * Builds the view models for account page entries from one ContentActions held by the factory.
 * Each method first passes its name and arguments to Ensighten.evaluateEvent. It then wraps the
 * account and profile actions from ContentActions in a new AccountContentHelper. That helper goes,
 * with the page, the entry and ContentActions, to the view model's constructor. No helper is
 * cached, so two calls never share an AccountContentHelper, and the methods can be called in any
 * order.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewmodel;

import axis.android.sdk.app.templates.page.account.viewmodels.ManagePinViewModel;
import axis.android.sdk.app.templates.pageentry.account.viewmodel.A3ViewModel;
import axis.android.sdk.app.templates.pageentry.account.viewmodel.A4ViewModel;
import axis.android.sdk.app.templates.pageentry.account.viewmodel.A5ViewModel;
import axis.android.sdk.app.templates.pageentry.account.viewmodel.AccountEntryViewModel;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.PinHelper;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

public class AccountEntryVmFactory {

    /**
     * Set once in the constructor and used by every method, so each account view model receives
     * this same instance.
     */
    private final ContentActions contentActions;

    public AccountEntryVmFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    public AccountEntryViewModel getAccountEntryVm(Page page, PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "getAccountEntryVm", new Object[]{page, pageEntry});
        // A fresh helper is made per call, and the account and profile actions are read from
        // contentActions at call time, not when the factory was built.
        AccountContentHelper helper = new AccountContentHelper(contentActions.getAccountActions(), contentActions.getProfileActions());
        return new AccountEntryViewModel(page, pageEntry, contentActions, helper);
    }

    public A3ViewModel getA3EntryVm(Page page, PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "getA3EntryVm", new Object[]{page, pageEntry});
        AccountContentHelper helper = new AccountContentHelper(contentActions.getAccountActions(), contentActions.getProfileActions());
        return new A3ViewModel(page, pageEntry, contentActions, helper);
    }

    public A4ViewModel getA4EntryVm(Page page, PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "getA4EntryVm", new Object[]{page, pageEntry});
        AccountContentHelper helper = new AccountContentHelper(contentActions.getAccountActions(), contentActions.getProfileActions());
        return new A4ViewModel(page, pageEntry, contentActions, helper);
    }

    /**
     * A5 also gets PIN management: a new PinHelper over the same account actions on each call, so
     * every A5ViewModel has its own.
     */
    public A5ViewModel getA5EntryVm(Page page, PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "getA5EntryVm", new Object[]{page, pageEntry});
        AccountContentHelper helper = new AccountContentHelper(contentActions.getAccountActions(), contentActions.getProfileActions());
        PinHelper pinHelper = new PinHelper(contentActions.getAccountActions());
        return new A5ViewModel(page, pageEntry, contentActions, helper, pinHelper);
    }
}
