/*
 * Builds the view models for the generic image entry, the H9 hero and the Ed1 and Ed4 editorial
 * entries. Every method passes its name and arguments to Ensighten.evaluateEvent. It then
 * constructs a new view model from the page, the entry and the ContentActions given to the
 * constructor. Nothing is cached, so each call returns a new instance.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewmodel;

import axis.android.sdk.app.templates.pageentry.ImageEntryViewModel;
import axis.android.sdk.app.templates.pageentry.editorial.viewmodel.Ed1ViewModel;
import axis.android.sdk.app.templates.pageentry.editorial.viewmodel.Ed4ViewModel;
import axis.android.sdk.app.templates.pageentry.hero.viewmodel.H9ViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

public class ImageEntryVmFactory {

    /**
     * The single ContentActions shared by all four view models this factory creates.
     */
    private final ContentActions contentActions;

    public ImageEntryVmFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    public ImageEntryViewModel getImageEntryVm(Page page, PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "getImageEntryVm", new Object[]{page, pageEntry});
        return new ImageEntryViewModel(page, pageEntry, contentActions);
    }

    public H9ViewModel getH9EntryVm(Page page, PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "getH9EntryVm", new Object[]{page, pageEntry});
        return new H9ViewModel(page, pageEntry, contentActions);
    }

    public Ed1ViewModel getEd1EntryVm(Page page, PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "getEd1EntryVm", new Object[]{page, pageEntry});
        return new Ed1ViewModel(page, pageEntry, contentActions);
    }

    public Ed4ViewModel getEd4EntryVm(Page page, PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "getEd4EntryVm", new Object[]{page, pageEntry});
        return new Ed4ViewModel(page, pageEntry, contentActions);
    }
}
