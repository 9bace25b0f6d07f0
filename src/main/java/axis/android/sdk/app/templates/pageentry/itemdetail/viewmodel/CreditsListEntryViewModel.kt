/*
 * Backs a page entry that lists an item's credits. It reads the credits through an
 * ItemDetailHelper built from the entry's item and gives the view the sorted list and its count.
 * Clicking a credit opens that credit's path, and any interaction with the entry is recorded as a
 * browse event.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel

import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.page.ItemDetailHelper
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.Credit
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

class CreditsListEntryViewModel(page: Page, pageEntry: PageEntry, private val contentActions: ContentActions) :
        BasePageEntryViewModel(page, pageEntry) {

    /**
     * The item is cast to ItemDetail during construction, so an entry whose item is not an
     * ItemDetail throws here before any other member runs.
     */
    private val itemDetailHelper = ItemDetailHelper(pageEntry.item as ItemDetail)
    private val analyticsActions: AnalyticsActions = contentActions.analyticsActions

    /**
     * The row is valid only when the helper has at least one credit; a null list and an empty list
     * both make it invalid.
     */
    override fun isRowEntryValid() = !itemDetailHelper.credits.isNullOrEmpty()

    override fun init() {
        // no init overrides required
    }

    private fun getPageNavigator(): PageNavigator = contentActions.pageNavigator

    /**
     * When the helper has no sorted list, the size falls back to zero.
     */
    val size: Int
        get() = itemDetailHelper.sortedCredits?.size ?: 0

    val sortedCredits: List<Credit>
        get() = itemDetailHelper.sortedCredits

    fun onItemClick(credit: Credit) {
        // The screen is resolved from the credit's own path through the navigator held by the
        // shared content actions.
        getPageNavigator().changePage(Screen.forPath(credit.path))
    }

    fun triggerEntryEvent() {
        analyticsActions.createBrowseEvent(BrowseEvent.Type.ENTRY_INTERACTED, createAnalyticsUiModel())
    }
}
