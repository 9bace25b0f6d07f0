/*
 * RecyclerView adapter for a large list. Each row's view type is the ordinal of its entry type,
 * and holders get adapterContext plus the fragment, which setFragment must supply before the first
 * holder is created. adapterContext forwards every event to listContext except load-more clicks on
 * rows that carry a pagination helper. For those, the adapter shows a loading row, asks the helper
 * for the next page, and splices the returned rows over that entry's old rows. Pending loads are
 * disposed when the adapter leaves its RecyclerView.
 */
package axis.android.sdk.client.base.largelist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.templates.pageentry.sports.DummyListEntryContext
import axis.android.sdk.common.log.AxisLogger
import io.reactivex.disposables.CompositeDisposable

/**
 * Shows large list entries with the holders of their types. "Load more" rows load the next page
 * of their entry through its pagination helper; every other event goes to the list context.
 */
class LargeListAdapter(
    private val holderFactory: LargeListHolderFactory,
    private val orientationHelper: LargeListOrientationHelper,
    private var uiContext: UiContext,
    private val listContext: LargeListEntryContext
) : RecyclerView.Adapter<BaseLargeListEntryViewHolder>() {

    private var entries: List<LargeListEntry> = emptyList()
    private var fragment: BaseFragment? = null
    private val disposables = CompositeDisposable()

    // The sports rows drawn by ordinary row holders (ST1, DRST1, C1) take their context as a DummyListEntryContext.
    private val adapterContext = object : DummyListEntryContext(), LargeListEntryContext by listContext {
        override fun onLoadMoreClick(position: Int, entry: LargeListLoadMore) {
            // A row without a helper goes to listContext unchanged.
            val helper = entry.paginationHelper ?: return listContext.onLoadMoreClick(position, entry)
            // Redraws the cached rows at once, with any load-more row swapped for a loading copy
            // of the one that was clicked.
            replaceRows(entry, helper.getCachedItems().items.map { if (it === entry || it is LargeListLoadMore) entry.copy(isLoading = true) else it })
            disposables.add(helper.loadMore().subscribe({ replaceRows(entry, it.items) }, {
                AxisLogger.instance().e(TAG, "Could not load more", it)
                // On failure the cached rows come back. The helper has cleared its loading flag by
                // then, so the load-more row shows as idle again.
                replaceRows(entry, helper.getCachedItems().items)
            }))
        }
    }

    fun setFragment(fragment: BaseFragment) {
        this.fragment = fragment
    }

    fun setItems(items: List<LargeListEntry>) {
        entries = items
        notifyDataSetChanged()
    }

    fun setUiContext(uiContext: UiContext) {
        this.uiContext = uiContext
        // Lays the current rows out again for the new screen.
        setItems(orientationHelper.recalculateOnOrientationChange(entries, uiContext))
    }

    fun isEmpty(): Boolean = entries.isEmpty()

    operator fun get(position: Int): LargeListEntry = entries[position]

    /** Puts the changed entry at the position and redraws the part of its row the payload names (e.g. a bookmark). */
    fun updateItem(position: Int, entry: LargeListEntry, payload: Any) {
        // A copy is changed, so the list last given to setItems is not altered here.
        entries = entries.toMutableList().also { it[position] = entry }
        notifyItemChanged(position, payload)
    }

    /** Puts the entry's new rows where its old ones were. */
    private fun replaceRows(anyRowOfEntry: LargeListEntry, rows: List<LargeListEntry>) {
        // An entry's rows are found by PageEntry identity and replaced as one run from first to
        // last. Example: [A, B1, B2, C] with new rows [B1, B2, B3] gives [A, B1, B2, B3, C]. If no
        // row has the entry, nothing changes.
        val first = entries.indexOfFirst { it.pageEntry === anyRowOfEntry.pageEntry }
        if (first < 0) return
        val last = entries.indexOfLast { it.pageEntry === anyRowOfEntry.pageEntry }
        setItems(entries.subList(0, first) + rows + entries.subList(last + 1, entries.size))
    }

    override fun getItemCount(): Int = entries.size

    /**
     * onCreateViewHolder turns the ordinal back into the type, so both depend on the enum's order.
     */
    override fun getItemViewType(position: Int): Int = entries[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLargeListEntryViewHolder =
        holderFactory.create(parent, LargeListEntryType.values()[viewType], adapterContext,
            fragment ?: throw IllegalStateException("setFragment was not called"))

    override fun onBindViewHolder(holder: BaseLargeListEntryViewHolder, position: Int) = holder.bind(entries[position])

    override fun onBindViewHolder(holder: BaseLargeListEntryViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload the row is fully bound; otherwise only the parts the payloads name are
        // redrawn.
        if (payloads.isEmpty()) holder.bind(entries[position]) else holder.bind(payloads)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        disposables.clear()
    }

    private companion object {
        const val TAG = "LargeListAdapter"
    }
}
