/*
 * Keeps the items of one paged list entry and turns them into rows. loadMore asks the subclass's
 * loadPage for the next page, appends its items, and keeps the new list so that its paging drives
 * the following request. getCachedItems returns header rows and item rows. While more pages exist
 * or a load is running, it also adds a load-more row that carries this helper.
 */
package axis.android.sdk.client.base.largelist

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import io.reactivex.Single

/**
 * The rows of one paged list entry: the items loaded so far laid out as rows, plus a "load more"
 * row while the list has more pages.
 */
abstract class PaginationHelper(
    protected val page: Page,
    protected val pageEntry: PageEntry,
    var uiContext: UiContext
) {
    data class Result(val items: List<LargeListEntry>)

    protected val items = mutableListOf<ItemSummary>()
    protected var itemList: ItemList? = pageEntry.list
    private var isLoading = false

    init {
        // A page entry without a list starts with no items.
        items.addAll(pageEntry.list?.items.orEmpty())
    }

    protected abstract val loadMoreType: LargeListEntryType

    /** The rows of the items. */
    protected abstract fun toRows(items: List<ItemSummary>): List<LargeListEntry>

    /** Requests a page of the list. */
    protected abstract fun loadPage(params: ListParams): Single<ItemList>

    protected open fun header(): List<LargeListEntry> = emptyList()

    private fun hasMore() = itemList?.paging?.next != null

    /**
     * The rows of the first count items already loaded (all when count is larger).
     */
    fun getCachedItems(count: Int = items.size): Result {
        val rows = header() + toRows(items.take(count))
        // Example: 10 items, count 4 and a next page give the header, rows for the first 4 items,
        // then a load-more row. A negative count throws, as take does.
        return Result(if (hasMore() || isLoading) rows + LargeListLoadMore(loadMoreType, page, pageEntry, isLoading, this) else rows)
    }

    /**
     * Loads the next page; emits all rows of the entry.
     */
    fun loadMore(): Single<Result> {
        // Without a list there is nothing to page, so the cached rows are emitted as they are.
        val list = itemList ?: return Single.just(getCachedItems())
        val params = ListParams(list.id).apply {
            // A list on page 1 asks for page 2. With no paging info it also asks for page 2 and
            // leaves the page size null.
            page = (list.paging?.page ?: 1) + 1
            pageSize = list.paging?.size
        }
        // Set when loadMore is called, before subscription, so rows read in between show a loading
        // row.
        isLoading = true
        // The flag is cleared before map runs, so the emitted rows include a load-more row only if
        // the new list has a next page.
        return loadPage(params)
            .doOnSuccess {
                items.addAll(it.items.orEmpty())
                itemList = it
            }
            .doOnEvent { _, _ -> isLoading = false }
            .doFinally { isLoading = false }
            .map { getCachedItems() }
    }

    protected fun ContentActions.loadList(params: ListParams): Single<ItemList> =
        listActions.getItemList(params, null)
}
