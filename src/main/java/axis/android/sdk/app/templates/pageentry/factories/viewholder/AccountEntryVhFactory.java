/*
 * Picks and builds the account view holder for a page entry by parsing the entry's template string
 * and pairing a matching view model from the injected AccountEntryVmFactory with a fixed layout
 * resource. createAccountEntryVh fetches the view models, then switches on the parsed template to
 * choose the holder class. Templates outside the account set raise IllegalStateException. The only
 * state is the view model factory given to the constructor, which each call reads.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.app.templates.pageentry.account.viewholder.A1ViewHolder;
import axis.android.sdk.app.templates.pageentry.account.viewholder.A3ViewHolder;
import axis.android.sdk.app.templates.pageentry.account.viewholder.A4ViewHolder;
import axis.android.sdk.app.templates.pageentry.account.viewholder.A5ViewHolder;
import axis.android.sdk.app.templates.pageentry.account.viewholder.AccountManageViewHolder;
import axis.android.sdk.app.templates.pageentry.account.viewmodel.A3ViewModel;
import axis.android.sdk.app.templates.pageentry.account.viewmodel.A4ViewModel;
import axis.android.sdk.app.templates.pageentry.account.viewmodel.A5ViewModel;
import axis.android.sdk.app.templates.pageentry.account.viewmodel.AccountEntryViewModel;
import axis.android.sdk.app.templates.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.AccountEntryVmFactory;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

import java.text.MessageFormat;

/**
 * Account entry view holder factory
 */
public class AccountEntryVhFactory {

    /**
     * Account entry view model factory
     */
    private final AccountEntryVmFactory vmFactory;

    /**
     * Constructor
     *
     * @param vmFactory         account entry view model factory
     */
    public AccountEntryVhFactory(AccountEntryVmFactory vmFactory) {
        // Stored without a null check, so a null factory only fails later, with a
        // NullPointerException when createAccountEntryVh first asks it for a view model.
        this.vmFactory = vmFactory;
    }

    /**
     * Create account entry view holder
     *
     * @param view  holder view
     * @param fragment associated fragment
     * @param page page model
     * @param entry page / block entry model
     * @return      returns view holder for given template
     */
    public BasePageEntryViewHolder createAccountEntryVh(View view, Fragment fragment,
                                                        Page page, PageEntry entry) {
        // Reports the call and all four arguments to Ensighten before any other work, so the event
        // is recorded even when the template is then rejected.
        Ensighten.evaluateEvent(this, "createAccountEntryVh", new Object[]{view, fragment, page, entry});

        // The switch below dispatches on this parsed value; if it were null, Java would throw
        // NullPointerException at the switch instead of reaching the IllegalStateException in
        // default.
        PageEntryTemplate template = PageEntryTemplate.fromString(entry.getTemplate());

        // These three view models are fetched for every template, before the switch. For A_1, for
        // example, the A4 and A5 models are built but only the account model reaches the holder.
        // The A3 model, by contrast, is fetched only inside its own case.
        AccountEntryViewModel accountEntryViewModel = vmFactory.getAccountEntryVm(page, entry);
        A4ViewModel a4ViewModel = vmFactory.getA4EntryVm(page, entry);
        A5ViewModel a5ViewModel = vmFactory.getA5EntryVm(page, entry);

        switch (template) {

            case A_1:
                return new A1ViewHolder(view, fragment, accountEntryViewModel, R.layout.a1_view_holder);
            case A_3:
                A3ViewModel a3ViewModel = vmFactory.getA3EntryVm(page, entry);
                return new A3ViewHolder(view, fragment, a3ViewModel, R.layout.a3_view_holder);
            case A_4:
                return new A4ViewHolder(view, fragment, a4ViewModel, R.layout.a4_view_holder);
            // A_6, MANAGE_MY_ACCOUNT and SETTINGS fall through to one holder and one layout, all
            // fed by the general account entry view model.
            case A_6:
            case MANAGE_MY_ACCOUNT:
            case SETTINGS:
                return new AccountManageViewHolder(view, fragment, accountEntryViewModel,
                        R.layout.account_manage_view_holder);
            case A_5:
                return new A5ViewHolder(view, fragment, a5ViewModel, R.layout.a5_view_holder);
            // Any template not listed above ends here. The message puts the template value in
            // front of the fixed text.
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a account entry template"
                    , template));
        }
    }
}
