/*
 * Builds the holder for a Pr1 entry. It records the call with Ensighten.evaluateEvent, asks the
 * injected ItemEntryVmFactory for a Pr1EntryViewModel for the page and entry, and wraps it in a
 * Pr1EntryViewHolder. No template is checked here, so the caller must route only matching entries
 * to it.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.R;
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder;
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.ItemEntryVmFactory;
import axis.android.sdk.app.templates.pageentry.item.viewholder.Pr1EntryViewHolder;
import axis.android.sdk.app.templates.pageentry.item.viewmodel.Pr1EntryViewModel;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

public class ItemEntryVhFactory {
    /**
     * Set once in the constructor; the only source of view models here.
     */
    private final ItemEntryVmFactory vmFactory;

    public ItemEntryVhFactory(ItemEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    public BasePageEntryViewHolder createPr1EntryVh(View containerView,
                                                    Fragment fragment,
                                                    Page page,
                                                    PageEntry entry) {
        Ensighten.evaluateEvent(this, "createPr1EntryVh", new Object[]{containerView, fragment, page, entry});
        // The holder inflates its own pr1_entry_view_holder layout.
        Pr1EntryViewModel viewModel = vmFactory.getPr1EntryViewModel(page, entry);
        // Only the view, fragment and view model are passed; no layout id is supplied by this
        // factory.
        return new Pr1EntryViewHolder(containerView, fragment, viewModel);
    }
}
