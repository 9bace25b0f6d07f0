/*
 * Builds the holder for a people entry. It reports the call to Ensighten.evaluateEvent and gets a
 * PeopleEntryViewModel for the page and entry from the injected PeopleEntryVmFactory. It then
 * wraps that view model in a PeopleEntryViewHolder. No template is checked, so routing is the
 * caller's job.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.R;
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder;
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.PeopleEntryVmFactory;
import axis.android.sdk.app.templates.pageentry.people.viewholder.PeopleEntryViewHolder;
import axis.android.sdk.app.templates.pageentry.people.viewmodel.PeopleEntryViewModel;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

public class PeopleVhFactory {
    /**
     * Set once in the constructor and used for every call.
     */
    private final PeopleEntryVmFactory vmFactory;

    public PeopleVhFactory(PeopleEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    public BasePageEntryViewHolder createPeopleEntryVh(View containerView,
                                                       Fragment fragment,
                                                       Page page,
                                                       PageEntry entry) {
        Ensighten.evaluateEvent(this, "createPeopleEntryVh", new Object[]{containerView, fragment, page, entry});
        PeopleEntryViewModel viewModel = vmFactory.getPeopleEntryViewModel(page, entry);
        // Uses the same list_entry_view_holder resource as the standard list entry holder.
        return new PeopleEntryViewHolder(containerView, fragment, viewModel, R.layout.list_entry_view_holder);
    }
}
