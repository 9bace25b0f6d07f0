/*
 * Adapter for a list row's cards. One ListItemSummaryManager, tied to the fragment's lifecycle,
 * owns the list and hands each bound holder its row element as pages load. When elementFactory is
 * given, each holder gets its own bindable that rebuilds the element from its item summary before
 * binding; otherwise the holder is handed to the manager directly. deleteItem shrinks the row's
 * count, passes the list back to the manager and tells the RecyclerView.
 */
package axis.android.sdk.client.templates.pageentry.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.client.content.listentry.ListItemSummaryManager
import axis.android.sdk.client.templates.pageentry.base.DeleteItemContainer
import axis.android.sdk.client.templates.pageentry.base.viewholder.ListItemSummaryViewHolder
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import java.util.function.Consumer

/**
 * The cards of a list row. The list manager fills each card, loading the list's pages as they
 * come into view; elementFactory makes the row element of an item (e.g. with its event state),
 * and onDelete gets the cards the user removes.
 */
open class ListRowItemAdapter @JvmOverloads constructor(
    protected val fragment: Fragment,
    protected val itemList: ItemList,
    protected val listItemConfigHelper: ListItemConfigHelper,
    protected val contentActions: ContentActions,
    private val elementFactory: ((ItemSummary) -> ListItemRowElement)? = null,
    private val onDelete: ((DeleteItemContainer) -> Unit)? = null
) : RecyclerView.Adapter<ListItemSummaryViewHolder>() {

    /**
     * Built on the same ItemList object that deleteItem later hands back through refreshItemList.
     */
    val listItemSummaryManager =
        ListItemSummaryManager(itemList, listItemConfigHelper, contentActions, fragment.lifecycle)

    /** One bindable per holder, so a rebound holder replaces its own pending request. */
    private val factoryBindables = mutableMapOf<ListItemSummaryViewHolder, ListItemSummaryManager.RowElementBindable>()

    /** True while a page of the list is being loaded. */
    val isLoading: Boolean
        get() = listItemSummaryManager.isLoading

    /**
     * The card layout comes from the config helper and is inflated unattached, since RecyclerView
     * attaches it; the Kotlin onDelete is wrapped as a Java Consumer, or null when absent.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ListItemSummaryViewHolder =
        ListItemSummaryViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(listItemConfigHelper.itemResourceId, viewGroup, false),
            listItemConfigHelper, onDelete?.let { delete -> Consumer<DeleteItemContainer> { delete(it) } },
            contentActions, fragment.lifecycle)

    /**
     * The holder is released before any request, whichever branch is taken below.
     */
    override fun onBindViewHolder(holder: ListItemSummaryViewHolder, position: Int) {
        holder.release()
        // With no factory the holder itself is the target of the request, and the elvis returns
        // from the method here.
        val factory = elementFactory ?: return listItemSummaryManager.requestAt(position, holder)
        // getOrPut creates the bindable on a holder's first bind and reuses it on every later bind
        // of that holder.
        listItemSummaryManager.requestAt(position, factoryBindables.getOrPut(holder) {
            object : ListItemSummaryManager.RowElementBindable {
                override fun bind(listItemRowElement: ListItemRowElement?) {
                    // The factory rebuilds the element from the loaded element's item summary; a
                    // null element reaches the holder as null.
                    holder.bind(listItemRowElement?.let { factory(it.itemSummary) })
                }
            }
        })
    }

    /**
     * Prefers the list's declared size over the loaded items, so unloaded pages still get
     * positions; e.g. size null with 3 items loaded gives 3, and neither gives 0.
     */
    override fun getItemCount(): Int = itemList.size ?: itemList.items?.size ?: 0

    /** Takes the removed card out of the row. */
    fun deleteItem(item: DeleteItemContainer) {
        // Drops the declared size by one, never below zero: 5 becomes 4, and a null size becomes
        // 0.
        itemList.size = ((itemList.size ?: 1) - 1).coerceAtLeast(0)
        listItemSummaryManager.refreshItemList(itemList)
        // Notified after the manager has the updated list, so the RecyclerView removes the card at
        // its own position.
        notifyItemRemoved(item.position)
    }
}
