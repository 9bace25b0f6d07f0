/*
 * Base for account page entries: every such entry counts as valid, needs no setup, and reaches
 * navigation through the shared content actions.
 */
package axis.android.sdk.client.templates.pageentry.account.viewmodel

import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

/** Entry of the account pages (profiles, settings...); it always shows. */
abstract class BaseAccountEntryViewModel(
    page: Page, pageEntry: PageEntry,
    protected val contentActions: ContentActions,
    protected val accountContentHelper: AccountContentHelper?
) : BasePageEntryViewModel(page, pageEntry) {

    /**
     * Read through contentActions on every access, never stored.
     */
    protected val pageNavigator: PageNavigator
        get() = contentActions.pageNavigator

    override fun init() {}

    override fun isRowEntryValid(): Boolean = true
}
