/*
 * Builds the view models for text-style page entries, each pairing the given page and entry with
 * the one ContentActions instance held since construction. Three builders pass their arguments
 * straight to a constructor. The H11 builder also copies the page title into the model's text.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewmodel;

import axis.android.sdk.app.templates.pageentry.TextEntryViewModel;
import axis.android.sdk.app.templates.pageentry.editorial.viewmodel.Ed2ViewModel;
import axis.android.sdk.app.templates.pageentry.hero.viewmodel.H10ViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

public class TextEntryVmFactory {

    private final ContentActions contentActions;

    public TextEntryVmFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    /**
     * Plain text entries get a TextEntryViewModel with no further setup.
     */
    public TextEntryViewModel getTextEntryVm(Page page, PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "getTextEntryVm", new Object[]{page, pageEntry});
        return new TextEntryViewModel(page, pageEntry, contentActions);
    }

    public H10ViewModel getH11TextEntryVm(Page page, PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "getH11TextEntryVm", new Object[]{page, pageEntry});
        H10ViewModel model = new H10ViewModel(page, pageEntry, contentActions);
        // This is the only difference from getH10EntryVm: after construction the model's text is
        // set to the page title. Both entry kinds share H10ViewModel, but this one shows the
        // page's own title.
        model.setText(page.getTitle());
        return model;
    }

    public H10ViewModel getH10EntryVm(Page page, PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "getH10EntryVm", new Object[]{page, pageEntry});
        return new H10ViewModel(page, pageEntry, contentActions);
    }

    public Ed2ViewModel getEd2EntryVm(Page page, PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "getEd2EntryVm", new Object[]{page, pageEntry});
        return new Ed2ViewModel(page, pageEntry, contentActions);
    }
}
