package axis.android.sdk.app.templates.pageentry.factories.viewholder;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.app.templates.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.android.sdk.app.templates.pageentry.channel.viewholder.EPG4ListViewHolder;
import axis.android.sdk.app.templates.pageentry.channel.viewmodel.EPG4ListViewModel;
import axis.android.sdk.app.templates.pageentry.epg.viewholder.DREPGListViewHolder;
import axis.android.sdk.app.templates.pageentry.epg.viewholder.EPGViewHolder;
import axis.android.sdk.app.templates.pageentry.epg.viewmodel.DREPGListViewModel;
import axis.android.sdk.app.templates.pageentry.epg.viewmodel.EPGViewModel;
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.ListEntryVmFactory;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

import java.text.MessageFormat;

/**
 * EPG entry view holder factory
 */
public class EPGVhFactory {
    /**
     * List entry view model factory
     */
    private ListEntryVmFactory vmFactory;

    /**
     * Constructor
     *
     * @param vmFactory list entry / row view model factory
     */
    public EPGVhFactory(ListEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    /**
     * Create EPG view holder
     *
     * @param view      holder view
     * @param fragment  associated fragment
     * @param page      page model
     * @param entry     page / block entry model
     * @return returns view holder for given template
     */
    public BasePageEntryViewHolder createEPGVh(View view, Fragment fragment, Page page, PageEntry entry) {
        // Runs before the template is resolved, so it is reached even when the method throws.
        Ensighten.evaluateEvent(this, "createEPGVh", new Object[]{view, fragment, page, entry});

        // A null template would make the switch throw NullPointerException rather than reach the
        // default branch.
        PageEntryTemplate template = PageEntryTemplate.fromString(entry.getTemplate());

        // Each branch requests its view model only after its template matches, always passing the
        // view's context. An unknown template therefore builds nothing before the exception.
        switch (template) {
            case EPG_1:
                return getEPGVh(view, fragment, page, entry);
            case EPG4:
                return createEPG4EntryVh(view, fragment, page, entry);
            case DREPG5:
            // DREPG5 and DREPG6 share the holder, the view model and the layout.
            case DREPG6:
                return createDREPGEntryVh(view, fragment, page, entry);
            default:
                // Any other template is a programming error; its name replaces {0} in the message.
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a epg entry template",
                    template));
        }
    }

    /**
     * Get EPG view holder
     * @param view              holder view
     * @param fragment          associated fragment
     * @param page              page model
     * @param entry             page / block entry model
     */
    private BasePageEntryViewHolder getEPGVh(View view, Fragment fragment, Page page, PageEntry entry) {
        Ensighten.evaluateEvent(this, "getEPGVh", new Object[]{view, fragment, page, entry});
        // EPG_1 reaches vmFactory through getEpgViewModel, which only forwards the context, page
        // and entry.
        EPGViewModel epgViewModel = getEpgViewModel(view.getContext(), page, entry);

        return new EPGViewHolder(view, fragment, epgViewModel, R.layout.epg_view_holder);
    }

    private EPGViewModel getEpgViewModel(Context context, Page page, PageEntry entry) {
        Ensighten.evaluateEvent(this, "getEpgViewModel", new Object[]{context, page, entry});
        return vmFactory.getEpgListEntryVm(context, page, entry);
    }

    /**
     * Creates EPG4 entry view holder
     *
     * @param view  layout view
     * @param fragment associated fragment
     * @param page page
     * @param entry page / block entry model
     * @return  view holder
     */
    private BasePageEntryViewHolder createEPG4EntryVh(View view, Fragment fragment,
                                                      Page page, PageEntry entry) {
        Ensighten.evaluateEvent(this, "createEPG4EntryVh", new Object[]{view, fragment, page, entry});
        EPG4ListViewModel epg4ListEntryVm = vmFactory.getEPG4ListEntryVm(view.getContext(), page, entry);
        // EPG4 is the only template using epg4_entry_view_holder.
        return new EPG4ListViewHolder(view, fragment, epg4ListEntryVm, R.layout.epg4_entry_view_holder);
    }

    /**
     * Creates DR EPG entry view holder
     *
     * @param view  layout view
     * @param fragment associated fragment
     * @param page page
     * @param entry page / block entry model
     * @return  view holder For DREPG5 or DREPG6
     */
    private BasePageEntryViewHolder createDREPGEntryVh(View view, Fragment fragment,
                                                      Page page, PageEntry entry) {
        Ensighten.evaluateEvent(this, "createDREPGEntryVh", new Object[]{view, fragment, page, entry});
        DREPGListViewModel drEpgListEntryVm = vmFactory.getDREPGListEntryVm(view.getContext(), page, entry);
        // Uses the generic list entry layout, the same one BrandedVhFactory gives the branded
        // cover holder, so edits to it reach both.
        return new DREPGListViewHolder(view, fragment, drEpgListEntryVm, R.layout.list_entry_view_holder);
    }
}
