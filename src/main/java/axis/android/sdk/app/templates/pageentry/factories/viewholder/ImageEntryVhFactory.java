/*
 * Turns an image-type page entry into its view holder by branching on the entry's template.
 * createImageEntryVh parses the template once and asks the injected ImageEntryVmFactory for the
 * view model that matches it. It then passes that view model to a private builder, which
 * constructs the holder and adds a layout resource in the ED_1 and ED_4 cases. Each method first
 * hands its own name and arguments to Ensighten.evaluateEvent. Templates other than H_9, ED_1 and
 * ED_4 end in an IllegalStateException.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder;
import axis.android.sdk.app.templates.pageentry.editorial.viewholder.Ed1ViewHolder;
import axis.android.sdk.app.templates.pageentry.editorial.viewholder.Ed4ViewHolder;
import axis.android.sdk.app.templates.pageentry.editorial.viewmodel.Ed1ViewModel;
import axis.android.sdk.app.templates.pageentry.editorial.viewmodel.Ed4ViewModel;
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.ImageEntryVmFactory;
import axis.android.sdk.app.templates.pageentry.hero.viewholder.H9ViewHolder;
import axis.android.sdk.app.templates.pageentry.hero.viewmodel.H9ViewModel;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

import java.text.MessageFormat;

public class ImageEntryVhFactory {
    /**
     * Source of every view model handed to a holder; fixed at construction and shared by all
     * calls.
     */
    private final ImageEntryVmFactory vmFactory;

    public ImageEntryVhFactory(ImageEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    public BasePageEntryViewHolder createImageEntryVh(View containerView, Fragment fragment, Page page, PageEntry entry) {
        Ensighten.evaluateEvent(this, "createImageEntryVh", new Object[]{containerView, fragment, page, entry});
        PageEntryTemplate template = PageEntryTemplate.fromString(entry.getTemplate());
        // The view model is requested inside each branch, so an unsupported template throws before
        // the view model factory is called at all.
        switch (template) {
            case H_9:
                return getH9Vh(containerView, fragment, vmFactory.getH9EntryVm(page, entry));
            case ED_1:
                return getEd1Vh(containerView, fragment, vmFactory.getEd1EntryVm(page, entry));
            case ED_4:
                return getEd4Vh(containerView, fragment, vmFactory.getEd4EntryVm(page, entry));
            // The exception message starts with the parsed template's name, followed by the fixed
            // text.
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a image entry template", template));
        }
    }

    /**
     * Unlike the two ED builders, no layout id is passed here; H9ViewHolder is constructed from
     * the view, fragment and view model alone.
     */
    private H9ViewHolder getH9Vh(View containerView, Fragment fragment, H9ViewModel entryViewModel) {
        Ensighten.evaluateEvent(this, "getH9Vh", new Object[]{containerView, fragment, entryViewModel});
        return new H9ViewHolder(containerView, fragment, entryViewModel);
    }

    private Ed1ViewHolder getEd1Vh(View containerView, Fragment fragment, Ed1ViewModel entryViewModel) {
        Ensighten.evaluateEvent(this, "getEd1Vh", new Object[]{containerView, fragment, entryViewModel});
        // The ED_1 and ED_4 holders get their layout resources from this factory rather than
        // choosing them themselves.
        return new Ed1ViewHolder(containerView, fragment, entryViewModel, R.layout.ed1_view_holder);
    }

    private Ed4ViewHolder getEd4Vh(View containerView, Fragment fragment, Ed4ViewModel entryViewModel) {
        Ensighten.evaluateEvent(this, "getEd4Vh", new Object[]{containerView, fragment, entryViewModel});
        return new Ed4ViewHolder(containerView, fragment, entryViewModel, R.layout.ed4_view_holder);
    }

}
