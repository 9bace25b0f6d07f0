/*
 * Assembles a UserEntryViewModel for a user-account page entry. It combines the held
 * ContentActions with three helpers built on each call: an account helper made from its account
 * and profile actions, a list configuration helper for the user row and the entry's template, and
 * a playback helper. Nothing is cached, so every call builds fresh helpers.
 */
package axis.android.sdk.app.templates.pageentry.factories.viewmodel;

import android.content.Context;

import axis.android.sdk.app.templates.pageentry.PageEntryTemplate;
import axis.android.sdk.app.templates.pageentry.RowType;
import axis.android.sdk.app.templates.pageentry.account.viewmodel.UserEntryViewModel;
import axis.android.sdk.app.templates.pageentry.factories.util.ListConfigUtil;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.player.PlayerUtil;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import com.ensighten.Ensighten;

public class UserEntryVmFactory {

    private final ContentActions contentActions;

    public UserEntryVmFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    public UserEntryViewModel getUserEntryVm(Context context, Page page, PageEntry pageEntry) {
        Ensighten.evaluateEvent(this, "getUserEntryVm", new Object[]{context, page, pageEntry});
        final AccountContentHelper accountContentHelper = new AccountContentHelper(contentActions.getAccountActions(),
                contentActions.getProfileActions());
        // The template string on the page entry is turned into a PageEntryTemplate so the list
        // configuration matches this entry's layout. The row type is always USER.
        final ListConfigHelper listConfigHelper = ListConfigUtil.INSTANCE.getListConfigHelper(
                context,
                RowType.USER,
                PageEntryTemplate.fromString(pageEntry.getTemplate())
        );
        return new UserEntryViewModel(page, pageEntry,
                listConfigHelper,
                contentActions,
                PlayerUtil.createPlaybackHelper(context, contentActions),
                accountContentHelper
        );
    }

}
