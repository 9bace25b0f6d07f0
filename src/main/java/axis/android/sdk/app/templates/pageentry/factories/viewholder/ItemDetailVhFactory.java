/*
 * Builds the holders for item detail entries, one public method per holder type, with no template
 * check. The caller chooses which method fits the entry. Each method hands its name and arguments
 * to Ensighten.evaluateEvent, gets a view model from the injected ItemDetailEntryVmFactory, and
 * constructs the holder with a fixed layout resource. The D10 and DRD11 methods both use
 * getDetailEntryVm and differ only in holder class and layout. The hero and D9 methods each use a
 * dedicated view model call.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.ItemDetailEntryVmFactory;
import axis.android.sdk.app.templates.pageentry.itemdetail.viewholder.D10ViewHolder;
import axis.android.sdk.app.templates.pageentry.itemdetail.viewholder.D9ViewHolder;
import axis.android.sdk.app.templates.pageentry.itemdetail.viewholder.DRD11ViewHolder;
import axis.android.sdk.app.templates.pageentry.itemdetail.viewholder.DhHeroViewHolder;
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.D9ViewModel;
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.DhHeroViewModel;
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.ItemDetailViewModel;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

public class ItemDetailVhFactory {
    /**
     * Shared by all four builders; set once in the constructor and never replaced.
     */
    private final ItemDetailEntryVmFactory vmFactory;

    public ItemDetailVhFactory(ItemDetailEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    public BasePageEntryViewHolder getDetailHeroVh(View containerView, Fragment fragment, Page page, PageEntry entry) {
        Ensighten.evaluateEvent(this, "getDetailHeroVh", new Object[]{containerView, fragment, page, entry});
        // Only this builder passes a Context, taken from containerView, to the view model factory.
        DhHeroViewModel viewModel =
                vmFactory.getDhHeroEntryVm(page, entry, containerView.getContext());
        // The hero holder is tied to the dh_16_9_hero_layout resource; a different layout means
        // changing this line.
        return new DhHeroViewHolder(containerView, fragment, viewModel,
                R.layout.dh_16_9_hero_layout);
    }

    public BasePageEntryViewHolder getD10EntryVh(View containerView, Fragment fragment, Page page, PageEntry entry) {
        Ensighten.evaluateEvent(this, "getD10EntryVh", new Object[]{containerView, fragment, page, entry});
        // Same view model call as getDRD11EntryVh; only the holder class and the d10_row_layout
        // resource differ.
        ItemDetailViewModel itemDetailViewModel = vmFactory.getDetailEntryVm(page, entry);
        return new D10ViewHolder(containerView, fragment, itemDetailViewModel, R.layout.d10_row_layout);
    }

    public BasePageEntryViewHolder getD9EntryVh(View containerView, Fragment fragment, Page page, PageEntry entry) {
        Ensighten.evaluateEvent(this, "getD9EntryVh", new Object[]{containerView, fragment, page, entry});
        // The D9 path uses its own D9ViewModel type rather than the shared ItemDetailViewModel.
        D9ViewModel itemDetailViewModel = vmFactory.getD9EntryVm(page, entry);
        return new D9ViewHolder(containerView, fragment, itemDetailViewModel, R.layout.d9_row_layout);
    }

    public BasePageEntryViewHolder getDRD11EntryVh(View containerView, Fragment fragment, Page page, PageEntry entry) {
        Ensighten.evaluateEvent(this, "getDRD11EntryVh", new Object[]{containerView, fragment, page, entry});
        ItemDetailViewModel itemDetailViewModel = vmFactory.getDetailEntryVm(page, entry);
        return new DRD11ViewHolder(containerView, fragment, itemDetailViewModel, R.layout.drd11_row_layout);
    }
}
