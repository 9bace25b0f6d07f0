/*
 * Builds a PaginationHelper for an ST3 page entry: a title entry first, then the entry's items as
 * cards laid out in rows of uiContext.columnsCount. Item pages are fetched through ListActions,
 * and each card comes from SportsEventMapper.toCard. The factory is a singleton, and each create
 * call returns a new helper bound to one page, one entry and one UiContext.
 */
package axis.android.sdk.client.base.largelist.entrymapping.paging

import android.content.Context
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.client.base.largelist.PaginationHelper
import axis.android.sdk.client.base.largelist.UiContext
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper
import axis.android.sdk.client.content.listentry.ListActions
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.client.ui.pageentry.sports.st3.ST3RowEntry
import axis.android.sdk.client.ui.pageentry.sports.st3.ST3TitleEntry
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Paging of ST3 lists: a title, then the cards in rows as wide as the screen allows.
 */
@Singleton
class ST3PagingHelperFactory @Inject constructor(
    private val profileActions: ProfileActions,
    private val sessionManager: SessionManager,
    private val listActions: ListActions,
    private val context: Context,
    private val sportsEventMapper: SportsEventMapper
) {
    fun create(page: Page, pageEntry: PageEntry, uiContext: UiContext): PaginationHelper =
        object : PaginationHelper(page, pageEntry, uiContext) {
            override val loadMoreType = LargeListEntryType.ST3_LOAD_MORE

            // The fourth argument is true when this entry is not the page's first entry, compared
            // by identity.
            override fun header(): List<LargeListEntry> = listOf(
                ST3TitleEntry(pageEntry.title, pageEntry.list?.tagline, pageEntry.list?.path, page.entries.firstOrNull() !== pageEntry, page, pageEntry)
            )

            // Example: 7 items with 3 columns give rows of 3, 3 and 1 cards, and each row also
            // receives this helper. A columnsCount of 0 or less makes chunked throw.
            override fun toRows(items: List<ItemSummary>): List<LargeListEntry> =
                items.map { sportsEventMapper.toCard(it, page, pageEntry, LargeListEntryType.ST3_ITEM) }
                    .chunked(uiContext.columnsCount)
                    .map { ST3RowEntry(it, uiContext.columnsCount, this, page, pageEntry) }

            // Each page request goes to ListActions with only the given params.
            override fun loadPage(params: ListParams): Single<ItemList> = listActions.getItemList(params, null)
        }
}
