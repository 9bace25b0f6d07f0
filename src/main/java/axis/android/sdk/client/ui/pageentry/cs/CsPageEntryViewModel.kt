/*
 * Turns one continuous-scroll entry into grid rows for the page adapter and swaps them in place
 * when a new sort order arrives. The rows live in the row LiveData shared by the whole page, so a
 * sort result rewrites that list while keeping other entries' rows in their order. Cards read
 * through listItemSummaryManager, which is replaced on each sort, so holders should read it from
 * the view model rather than keep an old reference.
 */
package axis.android.sdk.client.ui.pageentry.cs

import androidx.lifecycle.MutableLiveData
import axis.android.sdk.app.templates.page.listdetail.SortFilterType
import axis.android.sdk.app.templates.pageentry.continuous.viewmodel.CsViewModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.content.listentry.ListItemSummaryManager
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.client.ui.pageentry.PageEntryUiEvent
import axis.android.sdk.client.ui.pageentry.PageRow
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import io.reactivex.disposables.CompositeDisposable

/**
 * A continuous-scroll entry: its whole list as a grid, one page row per line of cards, under an
 * optional header row; an empty list shows a no-results row. The cards are filled through one
 * list item manager, which loads the pages of the list as the lines are shown. Choosing a sort
 * order in the header loads the list in that order and puts its lines in place of the old ones.
 */
class CsPageEntryViewModel(
    page: Page,
    pageEntry: PageEntry,
    private val contentActions: ContentActions,
    val listConfigHelper: ListConfigHelper,
    private val headerTitle: String?,
    private val pageRows: MutableLiveData<List<PageRow>>
) : BasePageEntryViewModel(page, pageEntry) {

    var listItemSummaryManager = ListItemSummaryManager(pageEntry.list, listConfigHelper.listItemConfigHelper, contentActions)
        private set

    /**
     * Holds only the pending sort load; it is cleared on a new sort and on dispose.
     */
    private val disposables = CompositeDisposable()

    /** One line of cards: the list positions [firstIndex, firstIndex + count). */
    class CsRow(val viewModel: CsPageEntryViewModel, val firstIndex: Int, val count: Int)

    override fun init() {}

    override fun isRowEntryValid(): Boolean = pageEntry.list != null

    override fun onPageEntryUiEvent(pageEntryUiEvent: PageEntryUiEvent) {
        if (pageEntryUiEvent !is PageEntryUiEvent.SortChanged) return
        // sortIndex must be a valid index into SortFilterType.values(), otherwise this throws.
        val params = ListParams(pageEntry.list?.id).apply { pageSize = SORTED_PAGE_SIZE }
        CsViewModel.setSortOrder(params, SortFilterType.values()[pageEntryUiEvent.sortIndex])
        // Drops any earlier sort load, so a slower older result cannot overwrite the newest
        // choice.
        disposables.clear()
        disposables.add(contentActions.listActions.getItemList(params, listConfigHelper.listItemConfigHelper.distributor)
            .subscribe({ list ->
                val shown = pageRows.value.orEmpty()
                // Rows are matched by entry identity; if the entry has left the page in the
                // meantime, the result is ignored.
                val at = shown.indexOfFirst { it.pageEntry === pageEntry }
                if (at < 0) return@subscribe
                pageEntry.list = list
                listItemSummaryManager = ListItemSummaryManager(list, listConfigHelper.listItemConfigHelper, contentActions)
                // All rows of this entry are removed and the new ones are inserted where the first
                // one stood; for example, [A, header, row, row, B] with at = 1 becomes [A, header,
                // new rows..., B].
                pageRows.value = shown.filter { it.pageEntry !== pageEntry }.toMutableList().apply { addAll(at, getPageRows()) }
            }, { AxisLogger.instance().e(TAG, "Could not load the list in the chosen order", it) }))
    }

    override fun dispose() {
        disposables.clear()
    }

    override fun getPageRows(): List<PageRow> {
        val rows = mutableListOf<PageRow>()
        headerTitle?.let { rows.add(PageRow(pageEntry, VIEW_TYPE_HEADER, it)) }
        val size = listSize
        if (size == 0) {
            rows.add(PageRow(pageEntry, VIEW_TYPE_NO_RESULTS))
            return rows
        }
        // At least one column, since step needs a positive value.
        val columns = listConfigHelper.gridItems.coerceAtLeast(1)
        // Example: 10 items and 4 columns give rows (0,4), (4,4) and (8,2).
        for (first in 0 until size step columns) {
            rows.add(PageRow(pageEntry, VIEW_TYPE_ROW, CsRow(this, first, minOf(columns, size - first))))
        }
        return rows
    }

    /** Total items of the list, counting those not loaded yet. */
    private val listSize: Int
        get() = pageEntry.list?.let { list -> maxOf(list.size ?: 0, list.items?.size ?: 0) } ?: 0

    companion object {
        /**
         * Row kinds set on each PageRow this model emits.
         */
        const val VIEW_TYPE_ROW = 5000
        const val VIEW_TYPE_NO_RESULTS = 5002
        const val VIEW_TYPE_HEADER = 5003
        /** A sorted list is loaded as one page of up to this many items, as the old CS holder did. */
        private const val SORTED_PAGE_SIZE = 100
        private const val TAG = "CsPageEntryViewModel"
    }
}
