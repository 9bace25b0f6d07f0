/*
 * Builds the holders for list-based page entries, one public method per holder type, with no
 * template check of its own. Each method reports its name and arguments to
 * Ensighten.evaluateEvent, obtains a view model and constructs the holder with its layout
 * resources. Most view models come from the injected ListEntryVmFactory, using the container's
 * Context and a RowType. The D8 and D4 paths instead construct CreditsListEntryViewModel or
 * ItemDetailViewModel directly, feeding them the content actions the factory exposes. Several
 * holders share the list_entry_view_holder layout.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.RowType;
import axis.android.sdk.app.templates.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.android.sdk.app.templates.pageentry.continuous.viewholder.CsViewHolder;
import axis.android.sdk.app.templates.pageentry.continuous.viewmodel.CsViewModel;
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.ListEntryVmFactory;
import axis.android.sdk.app.templates.pageentry.hero.viewholder.H7ViewHolder;
import axis.android.sdk.app.templates.pageentry.itemdetail.viewholder.D4ViewHolder;
import axis.android.sdk.app.templates.pageentry.itemdetail.viewholder.D8ViewHolder;
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.CreditsListEntryViewModel;
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.ItemDetailViewModel;
import axis.android.sdk.app.templates.pageentry.standard.viewholder.ListEntryViewHolder;
import axis.android.sdk.app.templates.pageentry.standard.viewholder.Tx1ViewHolder;
import axis.android.sdk.app.templates.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

public class ListVhFactory {
    /**
     * Supplies list view models and also the content actions given to the view models built
     * directly in this class.
     */
    private final ListEntryVmFactory vmFactory;

    public ListVhFactory(ListEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    public BasePageEntryViewHolder createListEntryVh(View containerView,
                                                     Fragment fragment,
                                                     Page page,
                                                     PageEntry entry,
                                                     RowType rowType) {
        Ensighten.evaluateEvent(this, "createListEntryVh", new Object[]{containerView, fragment, page, entry, rowType});
        // The caller's rowType is passed through unchanged; the other list builders here fix it to
        // STANDARD or CUSTOM.
        ListEntryViewModel listEntryViewModel = vmFactory.getListEntryVm(containerView.getContext(), page, entry, rowType);
        return new ListEntryViewHolder(containerView, fragment, listEntryViewModel, R.layout.list_entry_view_holder);
    }

    public BasePageEntryViewHolder createD8EntryVh(View containerView,
                                                   Fragment fragment,
                                                   Page page,
                                                   PageEntry entry) {
        Ensighten.evaluateEvent(this, "createD8EntryVh", new Object[]{containerView, fragment, page, entry});
        // Built directly rather than through a factory method, so only the content actions come
        // from vmFactory.
        CreditsListEntryViewModel creditsListEntryViewModel = new CreditsListEntryViewModel(page, entry, vmFactory.getContentActions());
        // D8ViewHolder receives two layout resources, the shared list_entry_view_holder and
        // d8_list_item.
        return new D8ViewHolder(containerView, fragment, creditsListEntryViewModel, R.layout.list_entry_view_holder, R.layout.d8_list_item);
    }

    public BasePageEntryViewHolder createD4EntryVh(View containerView,
                                                   Fragment fragment,
                                                   Page page,
                                                   PageEntry entry) {
        Ensighten.evaluateEvent(this, "createD4EntryVh", new Object[]{containerView, fragment, page, entry});
        // A separate ItemDetailViewModel over the same page and entry, used here only to run
        // updatePageEntryWithTrailers. The holder is given the list view model built below.
        ItemDetailViewModel itemDetailViewModel = new ItemDetailViewModel(page, entry, vmFactory.getContentActions());
        itemDetailViewModel.updatePageEntryWithTrailers();
        // Requested after the trailer update, with the row type fixed to STANDARD.
        ListEntryViewModel listEntryViewModel = vmFactory.getListEntryVm(containerView.getContext(), page, entry, RowType.STANDARD);
        return new D4ViewHolder(containerView, fragment, listEntryViewModel, R.layout.d4_entry_view_holder);
    }

    public BasePageEntryViewHolder createH7EntryVh(View containerView,
                                                   Fragment fragment,
                                                   Page page,
                                                   PageEntry entry) {
        Ensighten.evaluateEvent(this, "createH7EntryVh", new Object[]{containerView, fragment, page, entry});
        ListEntryViewModel listEntryViewModel = vmFactory.getListEntryVm(containerView.getContext(), page, entry, RowType.STANDARD);
        // H7ViewHolder is given no layout id, unlike the other holders built in this class.
        return new H7ViewHolder(containerView, fragment, listEntryViewModel);
    }

    public BasePageEntryViewHolder createCsEntryVh(View containerView, Fragment fragment, Page page, PageEntry entry) {
        Ensighten.evaluateEvent(this, "createCsEntryVh", new Object[]{containerView, fragment, page, entry});
        // The CS path has its own view model call, which takes a Context but no RowType.
        CsViewModel viewModel = vmFactory.getCsListEntryVm(containerView.getContext(), page, entry);
        return new CsViewHolder(containerView, fragment, viewModel, R.layout.cs_entry_view_holder);
    }

    public BasePageEntryViewHolder createTx1EntryVh(View containerView, Fragment fragment, Page page, PageEntry entry) {
        Ensighten.evaluateEvent(this, "createTx1EntryVh", new Object[]{containerView, fragment, page, entry});
        // Same shared layout as the plain list entry, but the row type is fixed to CUSTOM.
        ListEntryViewModel listEntryViewModel = vmFactory.getListEntryVm(containerView.getContext(), page, entry, RowType.CUSTOM);
        return new Tx1ViewHolder(containerView, fragment, listEntryViewModel, R.layout.list_entry_view_holder);
    }
}
