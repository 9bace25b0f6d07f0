/*
 * Builds view models for editorial, web, support and DRX11 page entries. Each method logs its name
 * and arguments through Ensighten.evaluateEvent, then constructs one view model from the page, the
 * entry and ContentActions. Three methods pass the factory's own ContentActions. The support view
 * model receives only its config actions, and the DRX11 method takes ContentActions as a parameter
 * instead.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewmodel;

import axis.android.sdk.app.player.viewmodel.PlayerViewModel;
import axis.android.sdk.app.templates.pageentry.editorial.viewmodel.DREd6ViewModel;
import axis.android.sdk.app.templates.pageentry.editorial.viewmodel.Ed5ViewModel;
import axis.android.sdk.app.templates.pageentry.support.viewmodel.SupportEntryViewModel;
import axis.android.sdk.app.templates.pageentry.webview.viewmodel.DRX11EntryViewModel;
import axis.android.sdk.app.templates.pageentry.webview.viewmodel.WebEntryViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

public class CustomEntryVmFactory {
    /**
     * Shared by the Ed5, DREd6, web and support view models. The DRX11 view model uses the
     * caller's instance instead.
     */
    private final ContentActions contentActions;

    public CustomEntryVmFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    public Ed5ViewModel getEd5EntryVm(Page page, PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "getEd5EntryVm", new Object[]{page, pageEntry});
        return new Ed5ViewModel(page, pageEntry, contentActions);
    }

    public DREd6ViewModel getDred6ViewModel(Page page, PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "getDred6ViewModel", new Object[]{page, pageEntry});
        return new DREd6ViewModel(page, pageEntry, contentActions);
    }

    public WebEntryViewModel getWebViewEntryVm(Page page, PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "getWebViewEntryVm", new Object[]{page, pageEntry});
        return new WebEntryViewModel(page, pageEntry, contentActions);
    }

    public SupportEntryViewModel getSupportEntryVm(Page page, PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "getSupportEntryVm", new Object[]{page, pageEntry});
        // Only the config actions are handed on, so this view model gets no other actions from
        // this factory.
        return new SupportEntryViewModel(page, pageEntry, contentActions.getConfigActions());
    }

    /**
     * The contentActions parameter shadows the field. The caller's instance is passed on, and the
     * factory's own instance is not used.
     */
    public DRX11EntryViewModel getDRX11EntryVm(Page page, PageEntry pageEntry, ContentActions contentActions, PlayerViewModel playerViewModel) {
        Ensighten.evaluateEvent(this, "getDRX11EntryVm", new Object[]{page, pageEntry, contentActions, playerViewModel});
        return new DRX11EntryViewModel(page, pageEntry, contentActions);
    }
}
