package axis.android.sdk.client.templates.pageentry.base.viewholder

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.client.content.listentry.ListItemSummaryManager
import axis.android.sdk.client.templates.pageentry.ListItemViewHolderConfiguration
import axis.android.sdk.client.templates.pageentry.base.DeleteItemContainer
import axis.android.sdk.dr.analytics.helper.BaseClickedItemUiHelper
import axis.android.sdk.dr.analytics.helper.ClickEventHelper
import axis.android.sdk.dr.analytics.helper.ItemUiHelper
import java.util.function.Consumer

/**
 * Base viewholder for [ListItemSummary] items
 */
open class ListItemSummaryViewHolder : RecyclerView.ViewHolder,
        ListItemSummaryManager.RowElementBindable {

    @JvmField
    protected val listItemConfigHelper: ListItemConfigHelper

    constructor(itemView: View,
                listItemConfigHelper: ListItemConfigHelper) : super(itemView) {
        this.listItemConfigHelper = listItemConfigHelper
        // The configuration may be null, and every later use is null-safe.
        listItemViewHolderConfiguration = listItemConfigHelper.provideViewHolderConfiguration()
        listItemViewHolderConfiguration?.configure(itemView)
        // On gaining focus, the adapter position is recorded as focusIndex. focusChangeListener is
        // read when the callback fires, so a listener assigned after construction still receives
        // every focus change.
        listItemViewHolderConfiguration?.focusCallback = { v, hasFocus ->
            if (hasFocus) listItemViewHolderConfiguration?.focusIndex = bindingAdapterPosition
            focusChangeListener?.onFocusChange(v, hasFocus)
        }
    }

    @JvmField
    protected var listItemRowElement: ListItemRowElement? = null

    private var listItemViewHolderConfiguration: ListItemViewHolderConfiguration? = null

    var contentActions: ContentActions? = null

    private var clickEventHelper: ClickEventHelper? = null

    @JvmField
    protected var assetTitleHidden = false

    private var deleteClick: Consumer<DeleteItemContainer>? = null

    @JvmField
    var focusChangeListener: View.OnFocusChangeListener? = null

    protected var duringTriggerFocusEvent = false


    /**
     * Main constructor
     *
     * @param itemView View to be bound for this ViewHolder
     * @param listItemConfigHelper Set of utility functions for visual construction of row element
     * @param customLink Custom link set on the view holder configuration
     * @param contentActions [ContentActions] API for triggering start play operation, availability check, ...
     */
    constructor(itemView: View,
                listItemConfigHelper: ListItemConfigHelper,
                customLink: String,
                contentActions: ContentActions
    ) : this(itemView, listItemConfigHelper) {
        listItemViewHolderConfiguration?.customLink = customLink
        this.contentActions = contentActions
    }

    /**
     * Main constructor
     *
     * @param itemView View to be bound for this ViewHolder
     * @param listItemConfigHelper Set of utility functions for visual construction of row element
     * @param deleteClick Consumer called with the item to delete when the remove button is clicked
     * @param contentActions [ContentActions] API for triggering start play operation, availability check, ...
     */
    constructor(itemView: View,
                listItemConfigHelper: ListItemConfigHelper,
                deleteClick: Consumer<DeleteItemContainer>?,
                contentActions: ContentActions,
                lifecycle: Lifecycle? = null
    ) : this(itemView, listItemConfigHelper) {
        this.contentActions = contentActions
        this.deleteClick = deleteClick
        listItemViewHolderConfiguration?.lifecycle = lifecycle
        listItemViewHolderConfiguration?.entitlementsService = contentActions.accountActions.entitlementsService
        // The updater is created only after the lifecycle and entitlements service are set on the
        // configuration. cancelEventUpdater stops it.
        listItemViewHolderConfiguration?.createEventUpdater()
    }

    /**
     * Bind [ListItemRowElement] by default implementation.
     *
     * When overriding custom functionality, remember to call
     * [RowElementBindable.bind] for default functionality to be executed.
     *
     * @param listItemRowElement Currently bound row element, or null, if not present
     */
    override fun bind(listItemRowElement: ListItemRowElement?) {
        this.listItemRowElement = listItemRowElement
        listItemViewHolderConfiguration?.bind(listItemRowElement)
        // The helper is built once, on the first bind that has contentActions. If contentActions
        // is still null then, a later bind tries again.
        if (clickEventHelper == null) {
            clickEventHelper = contentActions?.let { ClickEventHelper(it) }
        }

        listItemRowElement?.let { rowElement ->
            if (listItemConfigHelper.itemClickListener != null) {
                itemView.setOnClickListener {
                    // Tracking runs before the click callback and reads the row element as it is
                    // at click time.
                    trackItemClickedEvent()
                    listItemConfigHelper.itemClickListener!!.call(rowElement.itemSummary)
                }
            } else {
                // Clearing the listener stops a recycled view from keeping the click behaviour of
                // the row it showed before.
                itemView.setOnClickListener(null)
            }
        }

        // The remove listener is set again on every bind so that it captures this row element and
        // not one from an earlier binding.
        removeItemListener(listItemRowElement)
    }

    /**
     * Fires tracking of "clickedItem" event based on current ListItemSummary data.
     */
    protected open fun trackItemClickedEvent() {
        clickEventHelper?.trackItemClicked(
                listItemConfigHelper,
                getClickedItemAnalyticsUiHelper(),
                listItemRowElement?.itemSummary)
    }

    protected open fun getClickedItemAnalyticsUiHelper(): BaseClickedItemUiHelper {
        // The position is taken when the click is tracked, not when the row was bound.
        return ItemUiHelper(itemView.context, bindingAdapterPosition, listItemConfigHelper.fixedRowPosition)
    }

    /**
     * Default instantiation of [View] items contained in [RecyclerView.ViewHolder] over default `itemView` provided in constructor.
     *
     * Should probably be overridden when instantiating real layout.
     */
    protected open fun registerViewItems() {

    }

    /**
     * Default setup of custom properties for [View] items contained in [RecyclerView.ViewHolder] default layout.
     *
     * Should probably be overridden when instantiating and setting up real layout.
     */
    protected open fun setupCustomProperties() {

    }

    /**
     * Method that can be used for the views to be released after the view holder is no longer needed
     */
    open fun release()  {

    }

    fun removeItemListener(listItemRowElement: ListItemRowElement?) {

        listItemViewHolderConfiguration?.ivRemove?.setOnClickListener {
            // bindingAdapterPosition is negative when the holder no longer maps to an adapter
            // item. In that case, or when the item has no id, the click does nothing.
            if (bindingAdapterPosition >= 0 && listItemRowElement != null && listItemRowElement.itemSummary != null &&
                    listItemRowElement.itemSummary.id != null)
                // The position is read at click time, so it reflects any moves since bind.
                deleteClick?.accept(DeleteItemContainer(bindingAdapterPosition, listItemRowElement.itemSummary.id))
        }
    }

    fun cancelEventUpdater() {
        listItemViewHolderConfiguration?.cancelEventUpdater()
    }
}
