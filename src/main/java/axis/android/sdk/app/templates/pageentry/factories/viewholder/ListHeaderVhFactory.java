/*
 * Picks the list header holder for a page entry from its template. createListHeaderVh parses the
 * template and builds one ListHeaderViewModel from the injected factory. It then chooses
 * LhViewHolder for LH_1 and LFH_1, or Lh2ViewHolder for LH_2 and LFH_2. Both holders receive the
 * same view model type and the lh_view_holder layout. Any other template raises
 * IllegalStateException.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder;
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.ListHeaderVmFactory;
import axis.android.sdk.app.templates.pageentry.listdetail.viewholder.Lh2ViewHolder;
import axis.android.sdk.app.templates.pageentry.listdetail.viewholder.LhViewHolder;
import axis.android.sdk.app.templates.pageentry.listdetail.viewmodel.ListHeaderViewModel;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

import java.text.MessageFormat;

public class ListHeaderVhFactory {
    private final ListHeaderVmFactory vmFactory;

    public ListHeaderVhFactory(ListHeaderVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    public BasePageEntryViewHolder createListHeaderVh(View containerView, Fragment fragment, Page page, PageEntry entry) {
        Ensighten.evaluateEvent(this, "createListHeaderVh", new Object[]{containerView, fragment, page, entry});
        PageEntryTemplate template = PageEntryTemplate.fromString(entry.getTemplate());
        // The view model is built before the switch, so getListHeaderViewModel runs even for a
        // template that then fails in the default branch.
        ListHeaderViewModel listHeaderViewModel = vmFactory.getListHeaderViewModel(page, entry);
        switch (template) {
            // Each LFH case falls through to the same holder as its LH counterpart.
            case LH_1:
            case LFH_1:
                return new LhViewHolder(containerView, fragment, listHeaderViewModel, R.layout.lh_view_holder);
            case LH_2:
            case LFH_2:
                // Reuses lh_view_holder; only the holder class differs from the LH_1 branch.
                return new Lh2ViewHolder(containerView, fragment, listHeaderViewModel, R.layout.lh_view_holder);
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a List header template", template));
        }
    }

}
