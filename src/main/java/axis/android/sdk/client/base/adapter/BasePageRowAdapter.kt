/*
 * RecyclerView adapter for one page's rows. An entry's view type is its index in entryTypes,
 * recorded the first time the entry is seen, and onCreateViewHolder turns that index back into the
 * entry. Item ids are stable hashes of the entry key, the row type and the row data. Callers use
 * them as scroll anchors and find the same row again after setPageRows swaps the rows.
 */
package axis.android.sdk.client.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.client.base.BasePageEntryFactory
import axis.android.sdk.client.base.BasePageRowFactory
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.base.viewholder.PageRowViewHolder
import axis.android.sdk.client.ui.pageentry.PageRow
import axis.android.sdk.service.model.Page

/**
 * The rows of a page: an entry row is drawn by the holder the page entry factory makes for that
 * entry (in the entry layout), any other row by the page row factory for its view type.
 */
class BasePageRowAdapter(
    private val page: Page,
    private val pageEntryFactory: BasePageEntryFactory,
    @LayoutRes private val entryLayoutId: Int,
    private val pageRowFactory: BasePageRowFactory
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts with one entry row per page entry; a page with null entries starts empty.
     */
    private var pageRows: List<PageRow> = page.entries.orEmpty().map { PageRow(it) }

    /** Entries by view type: each entry row gets a view type of its own. */
    private val entryTypes = mutableListOf<PageRow>()

    init {
        setHasStableIds(true)
    }

    fun setPageRows(rows: List<PageRow>?) {
        // Null clears the list, and the whole list is redrawn. entryTypes is not cleared, so
        // entries keep their view types.
        pageRows = rows.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = pageRows.size

    override fun getItemId(position: Int): Long {
        val row = pageRows[position]
        // The key is the entry id, or the template when the id is null; a null key hashes to 0.
        // Example: a key hashing to 97, row view type 0 and null data give (31*97+0)*31+0 = 93217.
        return (31L * (row.pageEntry.id ?: row.pageEntry.template).hashCode() + row.viewType) * 31L + (row.data?.hashCode() ?: 0)
    }

    override fun getItemViewType(position: Int): Int {
        val row = pageRows[position]
        if (row.viewType != PageRow.ENTRY) return row.viewType
        // Entries are matched by identity, so an equal but distinct PageEntry object gets a new
        // view type. Example: entries A, B, A give types 0, 1, 0.
        val index = entryTypes.indexOfFirst { it.pageEntry === row.pageEntry }
        if (index >= 0) return index
        entryTypes.add(row)
        return entryTypes.size - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A view type at or past the number of recorded entries goes to the row factory.
        if (viewType >= entryTypes.size) {
            return pageRowFactory.createViewHolder(parent, inflater, viewType)
        }
        val pageEntry = entryTypes[viewType].pageEntry
        val view = inflater.inflate(entryLayoutId, parent, false) as ViewGroup
        // The position passed is the first row holding this entry, or -1 if there is none. A null
        // holder throws.
        return pageEntryFactory.createViewHolder(view, pageEntry, page, pageRows.indexOfFirst { it.pageEntry === pageEntry })
            ?: throw IllegalStateException("No view holder for page entry ${pageEntry.template}")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Entry holders bind from the entry they were built with; only row holders read the row at
        // the position.
        when (holder) {
            is BasePageEntryViewHolder<*> -> holder.bindPageEntry()
            is PageRowViewHolder -> holder.bind(pageRows[position])
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? BasePageEntryViewHolder<*>)?.unbind()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? BasePageEntryViewHolder<*>)?.onAttach()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? BasePageEntryViewHolder<*>)?.onDetach()
    }

    /**
     * A key of the row at the position that stays with it when rows are added or removed.
     */
    fun getScrollAnchor(position: Int): Long? = if (position in pageRows.indices) getItemId(position) else null

    /**
     * Scans the rows in order and returns null when no row has that id any more.
     */
    fun findPositionForScrollAnchor(anchor: Long): Int? =
        pageRows.indices.firstOrNull { getItemId(it) == anchor }
}
