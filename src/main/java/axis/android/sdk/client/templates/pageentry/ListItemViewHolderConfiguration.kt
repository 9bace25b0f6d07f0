/*
 * Holds the views and row settings for one card. configure must run first: it stores the card
 * view, lets the subclass find its views, sizes the card from the row's calculated width and wires
 * focus. bind then fills those views from a row element and may run many times as the card is
 * reused. The title position comes from the row properties, and progress, play and remove depend
 * on the list being continue watching. Badges come from subclass hooks.
 */
package axis.android.sdk.client.templates.pageentry

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import axis.android.sdk.client.account.EntitlementsService
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.client.content.listentry.ListItemType
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.client.ui.widget.ImageContainer

/**
 * How a card of a list row is laid out and filled: its size from the row config, image, title
 * (below or over the image), watch progress, badges. Subclasses find the views of their card
 * layout and add badges and event state.
 */
abstract class ListItemViewHolderConfiguration(protected val listItemConfigHelper: ListItemConfigHelper) {

    protected var itemView: View? = null
    protected var imageContainer: ImageContainer? = null
    protected var assetTitle: TextView? = null
    protected var progressBar: ProgressBar? = null
    protected var titleContainer: View? = null
    protected var txtMetadata: TextView? = null
    protected var ivPlay: ImageView? = null
    var ivRemove: View? = null
        protected set
    protected var assetBadge: TextView? = null
    protected var eventDataComposeView: ComposeView? = null

    /**
     * Set on every bind, so the subclass badge hooks can read the element being shown.
     */
    protected var listItemRowElement: ListItemRowElement? = null
    var lifecycle: Lifecycle? = null
    var entitlementsService: EntitlementsService? = null

    /** Called when the card view gets focus or loses it. */
    var focusCallback: ((View, Boolean) -> Unit)? = null

    /** Adapter position of the card that had focus last. */
    var focusIndex: Int = -1

    /** A link the card opens instead of its item's page. */
    var customLink: String? = null

    /** Finds the card views and sizes the card once. */
    fun configure(itemView: View) {
        this.itemView = itemView
        // itemView is stored before registerViewItems runs, because the subclass looks its views
        // up there. The overlay setup comes afterwards, so those views already exist.
        registerViewItems()
        val width = listItemConfigHelper.calculatedItemWidth
        // A width of 0 or less leaves the layout's own size. layoutParams can be null before the
        // view is attached, and then only the image is sized.
        if (width > 0) {
            itemView.layoutParams?.let { it.width = width }
            imageContainer?.requestAspectSizing(listItemConfigHelper.imageType, width)
        }
        if (isTitleOverImage()) {
            setupAssetTitleOverlay()
        }
        // The listener reads focusCallback when focus changes, so a callback set after configure
        // still takes effect.
        itemView.setOnFocusChangeListener { v, hasFocus -> focusCallback?.invoke(v, hasFocus) }
    }

    fun bind(rowElement: ListItemRowElement?) {
        listItemRowElement = rowElement
        val item = rowElement?.itemSummary
        imageContainer?.loadImage(item?.images, listItemConfigHelper.imageType, listItemConfigHelper.calculatedItemWidth)
        assetTitle?.let { title ->
            title.text = item?.title
            // Hidden for a null or empty title and for rows whose title position is NONE; an INSET
            // title is still shown, over the image.
            title.visibility = if (item?.title.isNullOrEmpty() || isTitleHidden()) View.GONE else View.VISIBLE
        }
        itemView?.contentDescription = item?.title
        progressBar?.visibility = if (shouldDisplayProgressBar()) View.VISIBLE else View.GONE
        // Play and remove show on the continue watching cards of DRU2 and U2 rows.
        if (shouldDisplayProgressBar() && listOf("DRU2", "U2").any { it.equals(listItemConfigHelper.template, true) }) {
            ivPlay?.visibility = View.VISIBLE
            ivRemove?.visibility = View.VISIBLE
        }
        bindBadge()
        bindEventBadge()
    }

    /** Watch progress shows on the cards of continue watching rows. */
    protected fun shouldDisplayProgressBar(): Boolean =
        ListItemType.fromString(listItemConfigHelper.itemList?.id) == ListItemType.CONTINUE_WATCHING

    protected fun setCustomTitleColor() {
        listItemConfigHelper.rowProperties?.getColorProperty(PropertyKey.TEXT_COLOR)?.let {
            assetTitle?.setTextColor(it.colorWithOpacity)
        }
    }

    private fun assetTitlePosition(): PropertyValue? =
        listItemConfigHelper.rowProperties?.getCustomPropertyValue(PropertyKey.ASSET_TITLE_POSITION, PropertyValue.BELOW)

    private fun isTitleOverImage(): Boolean = assetTitlePosition() == PropertyValue.INSET

    private fun isTitleHidden(): Boolean = assetTitlePosition() == PropertyValue.NONE

    protected abstract fun registerViewItems()

    protected open fun setupAssetTitleOverlay() {}

    protected open fun bindBadge() {}

    protected open fun bindEventBadge() {}

    open fun createEventUpdater() {}

    open fun cancelEventUpdater() {}
}
