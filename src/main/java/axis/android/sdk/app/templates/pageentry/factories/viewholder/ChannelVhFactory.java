package axis.android.sdk.app.templates.pageentry.factories.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.app.templates.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.android.sdk.app.templates.pageentry.channel.viewholder.CH1ViewHolder;
import axis.android.sdk.app.templates.pageentry.channel.viewmodel.CH1ViewModel;
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.ChannelVmFactory;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

import java.text.MessageFormat;

/**
 * Channel entry view holder factory
 */
public class ChannelVhFactory {

    /**
     * Channel entry view model factory
     */
    private final ChannelVmFactory vmFactory;

    /**
     * Constructor
     *
     * @param vmFactory         channel entry view model factory
     */
    public ChannelVhFactory(ChannelVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    /**
     * Create channel view holder
     *
     * @param view  holder view
     * @param fragment associated fragment
     * @param page connected page model
     * @param entry page / block entry model
     * @return      returns view holder for given template
     */
    public BasePageEntryViewHolder createChannelVh(View view, Fragment fragment,
                                                   Page page, PageEntry entry) {
        // Runs before the template is resolved, so it is reached even when the method throws.
        Ensighten.evaluateEvent(this, "createChannelVh", new Object[]{view, fragment, page, entry});

        // A null template would make the switch throw NullPointerException rather than reach the
        // default branch.
        PageEntryTemplate template = PageEntryTemplate.fromString(entry.getTemplate());
        // The CH1 view model is requested before the template is checked, so it is built even when
        // the default branch throws.
        CH1ViewModel ch1ViewModel = vmFactory.getCH1Vm(page, entry);

        switch (template) {
            // CH1 and CHD1 share the holder, the view model and the layout.
            case CH1:
            case CHD1:
                return getCH1Vh(view, fragment, ch1ViewModel);
            default:
                // Any other template is a programming error; its name replaces {0} in the message.
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a channel template",
                        template));
        }
    }

    /**
     * Creates CH1 entry view holder
     *
     * @param view  layout view
     * @param fragment associated fragment
     * @param viewModel view model
     * @return  view holder
     */
    private CH1ViewHolder getCH1Vh(View view, Fragment fragment,
                                   CH1ViewModel viewModel) {
        Ensighten.evaluateEvent(this, "getCH1Vh", new Object[]{view, fragment, viewModel});

        return new CH1ViewHolder(view, fragment, viewModel, R.layout.ch1_viewholder_layout);
    }
}
