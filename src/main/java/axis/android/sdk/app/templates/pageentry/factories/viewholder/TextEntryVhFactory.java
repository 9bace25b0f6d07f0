/*
 * Turns a text-type page entry into its holder by branching on its template. createTextEntryVh
 * parses the template, sends H_10 and H_11 to getPageHeaderHeroVh, and sends ED_2 and ED_3 to
 * getEd2Vh; anything else throws IllegalStateException. The hero builder parses the template again
 * to choose between two view model calls on the injected TextEntryVmFactory. Both results go into
 * an H10ViewHolder. Each method reports its name and arguments to Ensighten.evaluateEvent first.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder;
import axis.android.sdk.app.templates.pageentry.editorial.viewholder.Ed2ViewHolder;
import axis.android.sdk.app.templates.pageentry.factories.viewmodel.TextEntryVmFactory;
import axis.android.sdk.app.templates.pageentry.hero.viewholder.H10ViewHolder;
import axis.android.sdk.app.templates.pageentry.hero.viewmodel.H10ViewModel;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

import java.text.MessageFormat;

public class TextEntryVhFactory {
    private final TextEntryVmFactory vmFactory;

    public TextEntryVhFactory(TextEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    public BasePageEntryViewHolder createTextEntryVh(View containerView, Fragment fragment, Page page, PageEntry entry) {
        Ensighten.evaluateEvent(this, "createTextEntryVh", new Object[]{containerView, fragment, page, entry});
        // If fromString returned null, the switch on it would throw NullPointerException rather
        // than reach the default branch.
        PageEntryTemplate template = PageEntryTemplate.fromString(entry.getTemplate());
        switch (template) {
            case H_10:
            case H_11:
                return getPageHeaderHeroVh(containerView, fragment, page, entry);
            case ED_2:
            case ED_3:
                // ED_3 gets no distinct handling: both templates go through getEd2EntryVm and
                // Ed2ViewHolder.
                return getEd2Vh(containerView, fragment, page, entry);
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a text entry template", template));
        }
    }

    private BasePageEntryViewHolder getPageHeaderHeroVh(View containerView, Fragment fragment, Page page, PageEntry entry) {
        Ensighten.evaluateEvent(this, "getPageHeaderHeroVh", new Object[]{containerView, fragment, page, entry});
        // The template is parsed again from the entry rather than passed in from
        // createTextEntryVh.
        PageEntryTemplate template = PageEntryTemplate.fromString(entry.getTemplate());
        H10ViewModel viewModel;
        switch (template) {
            case H_10:
                viewModel = vmFactory.getH10EntryVm(page, entry);
                break;
            case H_11:
                // For example, an entry whose template parses to H_11 takes this branch, so its
                // view model comes from getH11TextEntryVm, yet it is still shown by the
                // H10ViewHolder below.
                viewModel = vmFactory.getH11TextEntryVm(page, entry);
                break;
            // Reached only if called with a template other than H_10 or H_11; createTextEntryVh
            // never routes other templates here.
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a text entry template", template));
        }
        return new H10ViewHolder(containerView, fragment, viewModel);
    }

    private BasePageEntryViewHolder getEd2Vh(View containerView, Fragment fragment, Page page, PageEntry entry) {
        Ensighten.evaluateEvent(this, "getEd2Vh", new Object[]{containerView, fragment, page, entry});
        return new Ed2ViewHolder(containerView, fragment, vmFactory.getEd2EntryVm(page, entry));
    }
}
