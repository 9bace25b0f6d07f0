package axis.android.sdk.app.templates.pageentry.hero.viewholder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.gridlayout.widget.GridLayout

import axis.android.sdk.app.R
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.client.content.listentry.ListItemSummaryManager
import axis.android.sdk.client.ui.widget.ImageContainer
import axis.android.sdk.service.model.ItemSummary

/**
 * H7 hero view class
 * This class contain all actions and logic for H7 related hero views
 *
 * @param gridLayout parent layout which holds all items
 * @param h7ItemType type of item (hero, subhero_1, subhero_2), check {@link H7ItemType}
 * @param imageSize size of image
 * @param h7ItemListener event which notify in case click on item or touching on image container
 */
class H7GridItem(
    gridLayout: GridLayout,
    val h7ItemType: H7ItemType,
    private var imageSize: ImageSize,
    private val h7ItemListener: H7ItemListener
) : ListItemSummaryManager.RowElementBindable {

    /**
     * Each item type has its own view ids, so several H7GridItems can share one GridLayout.
     */
    private val gridItemParent: View = gridLayout.findViewById(h7ItemType.gridItemParentId)
    private var imgContainer: ImageContainer = gridLayout.findViewById(h7ItemType.imgContainerId)
    private var txtTitle: TextView = gridLayout.findViewById(h7ItemType.txtTitleId)
    private var imgGradient: View = gridLayout.findViewById(h7ItemType.imgGradientId)
    private var imgHero: ImageView

    init {
        imgHero = imgContainer.imageView
        // The size is set here and again on every bind, so updateImageViewSize also takes effect
        // on later binds.
        imgHero.layoutParams = FrameLayout.LayoutParams(imageSize.width, imageSize.height)
    }

    /**
     * Update image view size
     */
    fun updateImageViewSize(imageSize: ImageSize) {
        this.imageSize = imageSize
        imgHero.layoutParams = FrameLayout.LayoutParams(imageSize.width, imageSize.height)
    }

    /**
     * Disable listener and touch actions with grid.
     * Show no image option
     */
    fun disableItem() {
        gridItemParent.apply {
            isClickable = false
            isEnabled = false
        }
        // INVISIBLE keeps the gradient's space in the layout.
        imgGradient.visibility = View.INVISIBLE
        // The when covers every H7ItemType, so each slot gets its own empty background colour.
        @ColorRes val colorRes: Int = when (h7ItemType) {
            H7ItemType.HERO -> R.color.h7_hero_background
            H7ItemType.SUBHERO_1 -> R.color.h7_sub_hero_1_background
            H7ItemType.SUBHERO_2 -> R.color.h7_sub_hero_2_background
        }
        imgContainer.setBackgroundColor(ContextCompat.getColor(imgHero.context, colorRes))
        // An empty map gives the container no image source for this slot.
        imgContainer.loadImage(
            emptyMap<String, String>(),
            H7ViewHolder.IMAGE_TYPE,
            imageSize.width
        )
    }

    /**
     * hide item from view
     */
    fun hideItem() {
        // GONE removes the cell from layout, unlike disableItem, which keeps it in place.
        gridItemParent.visibility = View.GONE
    }

    override fun bind(listItemRowElement: ListItemRowElement?) {
        // A null element or summary leaves the previous binding as it was.
        if (listItemRowElement == null) {
            return
        }
        val itemSummary = listItemRowElement.itemSummary ?: return
        bindImage(itemSummary)
        bindTitle(itemSummary)
        bindListeners(itemSummary)
    }

    /**
     * bind images
     */
    private fun bindImage(itemSummary: ItemSummary) {
        imgContainer.loadImage(
            itemSummary.images,
            H7ViewHolder.IMAGE_TYPE, imageSize.width
        )
        imgHero.layoutParams = FrameLayout.LayoutParams(imageSize.width, imageSize.height)
        imgHero.contentDescription = itemSummary.title
    }

    /**
     * Hide text for deeplinks
     *  otherwise show it
     */
    private fun bindTitle(itemSummary: ItemSummary) {
        if (itemSummary.type == ItemSummary.TypeEnum.LINK) {
            txtTitle.visibility = View.GONE
        } else {
            // Set visible explicitly because the view may have been hidden by an earlier LINK
            // bind.
            txtTitle.visibility = View.VISIBLE
            txtTitle.text = itemSummary.title
        }
    }

    /**
     * Bind onClick event on gridItemParent
     * another listener is onTouch which will notify if user
     * touch on grid item.
     */
    private fun bindListeners(itemSummary: ItemSummary) {
        // Listeners are replaced on each bind so they report the summary bound last.
        gridItemParent.setOnClickListener {
            h7ItemListener.onItemClicked(itemSummary)
        }

        imgContainer.setOnTouchListener { _, _ ->
            h7ItemListener.onItemTouched()
            // Returning false leaves the touch unconsumed, so the parent's click still fires.
            false
        }
    }
}
