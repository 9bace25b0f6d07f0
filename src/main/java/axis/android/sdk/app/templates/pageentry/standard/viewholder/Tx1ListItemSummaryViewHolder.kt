/*
 * Shows one list item as a link button whose text is the item title and whose accessibility
 * description is a cleaned-up copy of it. A tap first records an analytics click event and then
 * passes the item summary to the row's click listener. Styling comes from the row properties: the
 * text color, with a default color resource when its value is null, and a stroke color taken from
 * the background color property. registerViewItems applies the styling once, and bind is called
 * for each item that the holder shows.
 */
package axis.android.sdk.app.templates.pageentry.standard.viewholder

import android.os.Parcelable
import android.view.View

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.Tx1LinkItemBinding
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.client.templates.pageentry.base.viewholder.ListItemSummaryViewHolder
import axis.android.sdk.client.ui.pageentry.PageEntryProperties
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.dr.ClickedItemUiHelper
import axis.android.sdk.dr.analytics.helper.ClickEventHelper
import axis.android.sdk.uicomponents.UiUtils

class Tx1ListItemSummaryViewHolder(itemView: View, listItemConfigHelper: ListItemConfigHelper, contentActions: ContentActions) :
        ListItemSummaryViewHolder(itemView, listItemConfigHelper) {

    private val clickEventHelper = ClickEventHelper(contentActions)
    /**
     * This helper is built again on every read, so a tap records the adapter position at the time
     * of the tap, not at bind time.
     */
    private val clickedItemAnalyticsUiHelper: ClickedItemUiHelper
        get() = ClickedItemUiHelper(itemView.context, bindingAdapterPosition, listItemConfigHelper.fixedRowPosition)

    companion object {
        private const val TAG = "Tx1ListItemSummaryViewHolder"
        // Lazy regex for each bracketed span. The lazy match stops at the first closing bracket,
        // so "[a] b [c]" loses both pairs and leaves " b ".
        private const val ACC_BRACKETS = "\\[.*?]"
    }

    /**
     * The binding is re-created from itemView on every read and is never stored.
     */
    private val binding: Tx1LinkItemBinding
        get() = Tx1LinkItemBinding.bind(itemView)

    override fun registerViewItems() {
        setupCustomProperties()
    }

    override fun bind(listItemRowElement: ListItemRowElement?) {
        this.listItemRowElement = listItemRowElement
        listItemRowElement?.let {
            // The click handler is attached only if a listener exists when bind runs; otherwise
            // only an error is logged.
            if (listItemConfigHelper.itemClickListener != null) {
                binding.btnAssetLink.setOnClickListener {
                    // Analytics is tracked before the listener is called. The cast needs
                    // itemSummary to be Parcelable, or it throws ClassCastException.
                    clickEventHelper.trackItemClicked(listItemConfigHelper,
                            clickedItemAnalyticsUiHelper,
                            listItemRowElement.itemSummary as Parcelable)
                    listItemConfigHelper.itemClickListener?.let { itemClickListener ->
                        itemClickListener.call(listItemRowElement.itemSummary)
                    }
                }
            } else {
                AxisLogger.instance().e(TAG, "Action1 interface itemClickListener is not implemented")
            }
            val title = listItemRowElement.itemSummary.title
            binding.btnAssetLink.text = title
            // The visible text keeps its brackets, but the spoken description drops them and is
            // lowercased with the Danish locale. For example, "Nyheder [Live]" is read as "nyheder
            // ".
            binding.btnAssetLink.contentDescription = title
                    .replace(ACC_BRACKETS.toRegex(), "")
                    .lowercase(StringUtils.DANISH_LOCALE)

        }
    }

    override fun setupCustomProperties() {
        val elementProperties: PageEntryProperties? = listItemConfigHelper.rowProperties
        val colorProperty = elementProperties?.getColorProperty(PropertyKey.TEXT_COLOR)
        // Applies only when a color property exists but its color value is null. The property
        // object is changed in place, so later reads of that same object get the default.
        if (StringUtils.isNull(colorProperty?.color) && colorProperty != null) {
            colorProperty.color = UiUtils.getHexFromColorResource(itemView.context, R.color.tx1_button_color_default)
        }
        colorProperty?.let { PageUiUtils.setTextColorProperty(binding.btnAssetLink, it) }
        elementProperties?.let { setBackgroundProperty(it) }
    }

    private fun setBackgroundProperty(properties: PageEntryProperties) {
        // The background color property sets the button's stroke color. The default color and
        // stroke width resources are passed along with it.
        properties.getColorProperty(PropertyKey.BACKGROUND_COLOR)?.let { property ->
            PageUiUtils.setStrokeColorProperty(binding.btnAssetLink, property, R.color.tx1_button_color_default, R.dimen.ed5_btn_stoke_width)
        }
    }
}
