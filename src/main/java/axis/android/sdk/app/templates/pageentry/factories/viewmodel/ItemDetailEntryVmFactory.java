/*
 * Builds the view models for item detail entries. getDetailEntryVm and getDhHeroEntryVm parse the
 * entry's template string with PageEntryTemplate.fromString and accept only the templates they
 * list, throwing IllegalStateException for any other. getD9EntryVm builds without checking. The DH
 * hero path also creates a playback helper from the caller's Context and the shared
 * ContentActions, and passes on the download, item data and chainplay objects the caller supplies.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewmodel;

import android.content.Context;

import axis.android.sdk.app.downloads.DownloadActions;
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.D9ViewModel;
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.DhHeroViewModel;
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.ItemDetailViewModel;
import axis.android.sdk.client.account.ChainplayService;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.item.ItemDataHelper;
import axis.android.sdk.client.player.PlayerUtil;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

import java.text.MessageFormat;

public class ItemDetailEntryVmFactory {

    private final ContentActions contentActions;

    public ItemDetailEntryVmFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    public ItemDetailViewModel getDetailEntryVm(Page page, PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "getDetailEntryVm", new Object[]{page, pageEntry});
        // The switch below assumes fromString yields a non-null value; a null here makes the
        // switch throw NullPointerException before the default branch is reached.
        PageEntryTemplate pageEntryTemplate = PageEntryTemplate.fromString(pageEntry.getTemplate());

        switch (pageEntryTemplate) {
            case D_10:
            case DRD_11:
                return new ItemDetailViewModel(page, pageEntry, contentActions);

            default:
                // Only D_10 and DRD_11 reach the view model. For example, a DH_1 entry passed here
                // fails with a message naming that template.
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a detail hero entry template", pageEntryTemplate));
        }
    }

    public D9ViewModel getD9EntryVm(Page page, PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "getD9EntryVm", new Object[]{page, pageEntry});
        return new D9ViewModel(page, pageEntry, contentActions);
    }

    public DhHeroViewModel getDhHeroEntryVm(Page page, PageEntry pageEntry, Context context, DownloadActions downloadActions,
                                            ItemDataHelper itemDataHelper, ChainplayService chainplayService) {
        Ensighten.evaluateEvent(this, "getDhHeroEntryVm", new Object[]{page, pageEntry, context, downloadActions, itemDataHelper, chainplayService});
        PageEntryTemplate pageEntryTemplate = PageEntryTemplate.fromString(pageEntry.getTemplate());

        switch (pageEntryTemplate) {
            case DH_1:
            case DH_2:
                // Only DH_1 and DH_2 get here. A new playback helper is built per call from the
                // caller's context, so each hero view model gets its own.
                return new DhHeroViewModel(page, pageEntry, contentActions, PlayerUtil.createPlaybackHelper(context, contentActions),
                        downloadActions, itemDataHelper, chainplayService);

            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a detail hero entry template", pageEntryTemplate));
        }
    }
}
