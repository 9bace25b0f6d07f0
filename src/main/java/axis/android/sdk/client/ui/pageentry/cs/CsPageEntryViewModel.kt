package axis.android.sdk.client.ui.pageentry.cs

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.content.listentry.ListItemSummaryManager
import axis.android.sdk.client.ui.pageentry.PageRow
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

/**
 * A continuous-scroll entry: its whole list as a grid, one page row per line of cards, under an
 * optional header row; an empty list shows a no-results row. The cards are filled through one
 * list item manager, which loads the pages of the list as the lines are shown.
 */
class CsPageEntryViewModel(
    page: Page,
    pageEntry: PageEntry,
    contentActions: ContentActions,
    val listConfigHelper: ListConfigHelper,
    private val headerTitle: String?
) : BasePageEntryViewModel(page, pageEntry) {

    val listItemSummaryManager = ListItemSummaryManager(pageEntry.list, listConfigHelper.listItemConfigHelper, contentActions)

    /** One line of cards: the list positions [firstIndex, firstIndex + count). */
    class CsRow(val viewModel: CsPageEntryViewModel, val firstIndex: Int, val count: Int)

    override fun init() {}

    override fun isRowEntryValid(): Boolean = pageEntry.list != null

    override fun getPageRows(): List<PageRow> {
        val rows = mutableListOf<PageRow>()
        headerTitle?.let { rows.add(PageRow(pageEntry, VIEW_TYPE_HEADER, it)) }
        val size = listSize
        if (size == 0) {
            rows.add(PageRow(pageEntry, VIEW_TYPE_NO_RESULTS))
            return rows
        }
        val columns = listConfigHelper.gridItems.coerceAtLeast(1)
        for (first in 0 until size step columns) {
            rows.add(PageRow(pageEntry, VIEW_TYPE_ROW, CsRow(this, first, minOf(columns, size - first))))
        }
        return rows
    }

    /** Total items of the list, counting those not loaded yet. */
    private val listSize: Int
        get() = pageEntry.list?.let { list -> maxOf(list.size ?: 0, list.items?.size ?: 0) } ?: 0

    companion object {
        const val VIEW_TYPE_ROW = 5000
        const val VIEW_TYPE_NO_RESULTS = 5002
        const val VIEW_TYPE_HEADER = 5003
    }
}
