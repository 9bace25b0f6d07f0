/*
 * Builds a PaginationHelper for an STV2 page entry in which each item is its own card row, made by
 * SportsEventMapper.toCard and fetched page by page through ListActions. The factory is a
 * singleton, and each create call returns a new helper tied to one page, one entry and one
 * UiContext.
 */
package axis.android.sdk.client.base.largelist.entrymapping.paging

import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.client.base.largelist.PaginationHelper
import axis.android.sdk.client.base.largelist.UiContext
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper
import axis.android.sdk.client.content.listentry.ListActions
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Paging of STV2 lists: one card per row.
 */
@Singleton
class STV2PagingHelperFactory @Inject constructor(
    private val listActions: ListActions,
    private val sportsEventMapper: SportsEventMapper
) {
    fun create(page: Page, pageEntry: PageEntry, uiContext: UiContext): PaginationHelper =
        object : PaginationHelper(page, pageEntry, uiContext) {
            override val loadMoreType = LargeListEntryType.STV2_LOAD_MORE

            // There is one row per item and no chunking, so uiContext.columnsCount plays no part.
            // header is not overridden, so PaginationHelper's own header applies.
            override fun toRows(items: List<ItemSummary>): List<LargeListEntry> =
                items.map { sportsEventMapper.toCard(it, page, pageEntry, LargeListEntryType.STV2_ITEM) }

            override fun loadPage(params: ListParams): Single<ItemList> = listActions.getItemList(params, null)
        }
}
