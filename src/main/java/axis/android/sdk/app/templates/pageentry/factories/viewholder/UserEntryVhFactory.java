/*
 * Builds the two holders for user account entries. Both public methods report their call to
 * Ensighten.evaluateEvent. Each then requests a UserEntryViewModel from the injected
 * UserEntryVmFactory, passing the container's Context, the page and the entry. The methods differ
 * only in holder class and layout: UserEntryViewHolder with user_list_entry_view_holder, or
 * AccountHeaderViewHolder with account_header_view_holder. No template is checked, so the caller
 * decides which one applies.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.account.viewholder.AccountHeaderViewHolder;
import axis.android.sdk.app.templates.pageentry.account.viewholder.UserEntryViewHolder;
import axis.android.sdk.app.templates.pageentry.account.viewmodel.UserEntryViewModel;
import axis.android.sdk.app.templates.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.UserEntryVmFactory;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

public class UserEntryVhFactory {
    /**
     * Shared by both builders; assigned once in the constructor.
     */
    private final UserEntryVmFactory vmFactory;

    public UserEntryVhFactory(UserEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    public BasePageEntryViewHolder createUserEntryVh(View containerView,
                                                     Fragment fragment,
                                                     Page page,
                                                     PageEntry entry) {
        Ensighten.evaluateEvent(this, "createUserEntryVh", new Object[]{containerView, fragment, page, entry});
        // A view model is requested on each call; this class caches nothing between calls.
        UserEntryViewModel userEntryViewModel = vmFactory.getUserEntryVm(containerView.getContext(), page, entry);
        return new UserEntryViewHolder(containerView, fragment, userEntryViewModel, R.layout.user_list_entry_view_holder);
    }

    public BasePageEntryViewHolder createAccountHeaderVh(View containerView,
                                                         Fragment fragment,
                                                         Page page,
                                                         PageEntry entry) {
        Ensighten.evaluateEvent(this, "createAccountHeaderVh", new Object[]{containerView, fragment, page, entry});
        // Same view model call as createUserEntryVh; only the holder class and layout resource
        // differ.
        UserEntryViewModel userEntryViewModel = vmFactory.getUserEntryVm(containerView.getContext(), page, entry);
        return new AccountHeaderViewHolder(containerView, fragment, userEntryViewModel, R.layout.account_header_view_holder);
    }
}
