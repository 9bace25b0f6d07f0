/*
 * Serves the items of a paged ItemList to views by position. requestAt binds at once when the item
 * is loaded. Otherwise it binds null, records the view under its position, and starts loading the
 * next page through the list actions. When the page arrives, its items are appended, the paging
 * info is replaced and every waiting request is replayed, which may start a further page.
 * isLoading allows only one load at a time.
 */
package axis.android.sdk.client.content.listentry

import androidx.lifecycle.Lifecycle
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.ItemList

/**
 * The items of a paged row: binds the item at a position to its view, loading the list's next
 * page when a view asks past the items loaded (the view is bound once the page arrives).
 */
open class ListItemSummaryManager @JvmOverloads constructor(
    private var itemList: ItemList?,
    val listItemConfigHelper: ListItemConfigHelper?,
    val contentActions: ContentActions?,
    private val lifecycle: Lifecycle? = null
) : androidx.lifecycle.LifecycleObserver {
    /**
     * A view holder or view that shows one item.
     */
    interface RowElementBindable {
        fun bind(listItemRowElement: ListItemRowElement?)
    }

    var isLoading = false
        private set

    /** True while the next page is being loaded (same as [isLoading]). */
    val paging: Boolean
        get() = isLoading

    private val pending = mutableMapOf<Int, RowElementBindable>()

    constructor(other: ListItemSummaryManager) :
        this(other.itemList, other.listItemConfigHelper, other.contentActions, other.lifecycle)

    fun refreshItemList(itemList: ItemList?) {
        this.itemList = itemList
    }

    fun requestAt(position: Int, bindable: RowElementBindable) {
        // A view may be reused for another position. Dropping its older pending entry stops a late
        // page from binding it to a position it no longer shows.
        pending.values.removeAll { it === bindable }
        val items = itemList?.items.orEmpty()
        if (position < items.size) {
            bindable.bind(ListItemRowElement(items[position]).apply {
                // Looked up on every bind; the result is null when any link in the chain is
                // missing.
                watchedStatus = contentActions?.accountActions?.resumePointService?.getWatchedStatusForItem(id, duration)
            })
            return
        }
        // Binding null first clears stale content while the page loads.
        bindable.bind(null)
        pending[position] = bindable
        loadNextPage()
    }

    private fun loadNextPage() {
        // Returns without loading when any of these holds: no list, no paging info, no actions, a
        // load in progress, or no next page.
        val list = itemList ?: return
        val paging = list.paging ?: return
        val actions = contentActions ?: return
        if (isLoading || paging.next == null) return
        isLoading = true
        val params = ListParams(list.id).apply {
            // Asks for the page after the current one. A null current page counts as 1, so the
            // request asks for page 2; a current page of 3 asks for 4.
            page = (paging.page ?: 1) + 1
            pageSize = paging.size
        }
        // On failure the error is only logged. doFinally clears isLoading, and waiting views stay
        // pending until a later requestAt starts another load.
        actions.listActions.getItemList(params, listItemConfigHelper?.distributor)
            .doFinally { isLoading = false }
            .subscribe({ nextPage ->
                isLoading = false
                list.items = list.items.orEmpty() + nextPage.items.orEmpty()
                list.paging = nextPage.paging
                // Copied and cleared before replaying, because requestAt adds new entries for
                // positions still past the end of the list.
                val waiting = pending.toMap()
                pending.clear()
                // Once the lifecycle is destroyed, waiting views are dropped without being bound.
                if (lifecycle?.currentState == Lifecycle.State.DESTROYED) return@subscribe
                waiting.forEach { (position, bindable) -> requestAt(position, bindable) }
            }, { AxisLogger.instance().e(TAG, "Could not load the next page", it) })
    }

    private companion object {
        const val TAG = "ListItemSummaryManager"
    }
}
