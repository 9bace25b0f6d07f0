package axis.android.sdk.app.templates.pageentry.factories.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.R;
import axis.android.sdk.app.player.viewmodel.PlayerViewModel;
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.app.templates.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.android.sdk.app.templates.pageentry.editorial.viewholder.DRED6ViewHolder;
import axis.android.sdk.app.templates.pageentry.editorial.viewholder.Ed5ViewHolder;
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.CustomEntryVmFactory;
import axis.android.sdk.app.templates.pageentry.support.viewholder.SupportEntryViewHolder;
import axis.android.sdk.app.templates.pageentry.webview.viewholder.DRX11ViewHolder;
import axis.android.sdk.app.templates.pageentry.webview.viewholder.X2ViewHolder;
import axis.android.sdk.app.templates.pageentry.webview.viewholder.X3ViewHolder;
import axis.android.sdk.app.templates.pageentry.webview.viewholder.Xh1ViewHolder;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

import java.text.MessageFormat;

/**
 * Custom entry view holder factory
 */
public class CustomEntryVhFactory {

    /**
     * Custom entry view model factory
     */
    private final CustomEntryVmFactory vmFactory;

    /**
     * Constructor
     * @param vmFactory custom entry view model factory
     */
    public CustomEntryVhFactory(CustomEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    /**
     * Creates ED5 entry view holder
     * @param view associated view to attach to
     * @param fragment associated fragment
     * @param page connected page model
     * @param entry page / block entry model
     * @return returns editorial view holder of defined template
     */
    public Ed5ViewHolder getEd5EntryVh(View view, Fragment fragment,
                                            Page page, PageEntry entry) {
        // No template check is done here, and the entry's template is never read. The caller
        // decides that this entry is ED5.
        Ensighten.evaluateEvent(this, "getEd5EntryVh", new Object[]{view, fragment, page, entry});

        return new Ed5ViewHolder(view, fragment,
                vmFactory.getEd5EntryVm(page, entry), R.layout.ed5_view_holder);
    }

    /**
     * Creates DRED6 entry view holder
     * @param view associated view to attach to
     * @param fragment associated fragment
     * @param page connected page model
     * @param entry page / block entry model
     * @return returns editorial view holder of defined template
     */
    public DRED6ViewHolder getDred6ViewHolder(View view, Fragment fragment,
                                       Page page, PageEntry entry) {
        Ensighten.evaluateEvent(this, "getDred6ViewHolder", new Object[]{view, fragment, page, entry});

        // Reuses the ED5 layout, so a change to ed5_view_holder affects both the Ed5 and the DRED6
        // holders.
        return new DRED6ViewHolder(view, fragment,
                vmFactory.getDred6ViewModel(page, entry), R.layout.ed5_view_holder);
    }

    /**
     * Creates web view entry view holder
     * @param view associated view to attach to
     * @param fragment associated fragment
     * @param page connected page model
     * @param entry page / block entry model
     * @param contentActions content actions
     * @return returns web view entry view holder of defined template
     */
    public BasePageEntryViewHolder getWebViewEntryVh(View view, Fragment fragment,
                                                     Page page, PageEntry entry, ContentActions contentActions) {
        Ensighten.evaluateEvent(this, "getWebViewEntryVh",
                new Object[]{view, fragment, page, entry, contentActions});

        // A null template would make the switch throw NullPointerException rather than reach the
        // default branch.
        PageEntryTemplate template = PageEntryTemplate.fromString(entry.getTemplate());

        switch (template) {
            // X2, X3 and XH1 take the same kind of view model but get distinct holders and
            // layouts. The model is requested inside each branch, so none is built for an unknown
            // template.
            case X2:
                return new X2ViewHolder(view, fragment,
                        vmFactory.getWebViewEntryVm(page, entry), R.layout.x2_view_holder);
            case X3:
                return new X3ViewHolder(view, fragment,
                        vmFactory.getWebViewEntryVm(page, entry), R.layout.x3_view_holder);
            case XH1:
                return new Xh1ViewHolder(view, fragment,
                        vmFactory.getWebViewEntryVm(page, entry), R.layout.xh1_view_holder);
            case DRX11:
                // DRX11 is the only branch that uses contentActions. A new PlayerViewModel is
                // created around it on every call, and the same contentActions goes to both the
                // player and the entry view model.
                return new DRX11ViewHolder(view, fragment,
                        vmFactory.getDRX11EntryVm(page, entry, contentActions,
                                new PlayerViewModel(contentActions)), R.layout.drx11_view_holder);
            default:
                // Any other template is a programming error; its name replaces {0} in the message.
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a " +
                    "web view entry template", template));
        }
    }

    /**
     * Creates support entry view holder
     * @param view associated view to attach to
     * @param fragment associated fragment
     * @param page connected page model
     * @param entry page / block entry model
     * @return returns view holder for support entry
     */
    public SupportEntryViewHolder getSupportEntryVh(View view, Fragment fragment,
                                                    Page page, PageEntry entry) {
        Ensighten.evaluateEvent(this, "getSupportEntryVh", new Object[]{view, fragment, page, entry});
        // Like the ED5 and DRED6 methods, this one never reads the template, so routing is left to
        // the caller.
        return new SupportEntryViewHolder(view, fragment,
                vmFactory.getSupportEntryVm(page, entry), R.layout.support_entry_view_holder);
    }
}
