/*
 * Builds a grid of hero tiles for a list entry, three tiles per unit, and fills them with item
 * summaries. The constructor registers a ListItemSummaryManager with the fragment lifecycle,
 * computes tile sizes and inflates every unit once. bindPageEntry then asks that manager to load
 * one summary per used tile and hides or disables the spare ones. Tiles call back into this holder
 * for clicks and touches, which become page navigation and interaction events. Tile sizes are
 * recomputed only when the screen orientation differs from the one seen last.
 */
package axis.android.sdk.app.templates.pageentry.hero.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.gridlayout.widget.GridLayout
import axis.android.sdk.app.R
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.content.listentry.ListItemSummaryManager
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.UiUtils

class H7ViewHolder(view: View, fragment: Fragment, listEntryViewModel: ListEntryViewModel) :
        BasePageEntryViewHolder<ListEntryViewModel>(view, fragment, R.layout.empty, listEntryViewModel),
        H7ItemListener {

    companion object {
        /**
         * Used both for the tile aspect heights and for the reported item click events.
         */
        val IMAGE_TYPE: ImageType = ImageType.fromString(ImageType.WALLPAPER)
        private const val MIN_TABLE_UNIT_NUMBER = 2
        private const val MIN_PHONE_UNIT_NUMBER = 1
        private const val UNIT_ITEM_NUMBER = 3
        /**
         * Caps the items shown, so a grid never exceeds 8 units of 3 tiles.
         */
        private const val MAX_ITEM_COUNT = 24
    }

    private val listItemSummaryManager: ListItemSummaryManager
    private val layoutInflater: LayoutInflater
    /**
     * Ordered as hero, sub-hero 1, sub-hero 2 for each unit, so list index i maps to tile i.
     */
    private val gridItems: MutableList<H7GridItem>

    private lateinit var h7Layout: View
    private lateinit var h7MainView: View

    /**
     * Orientation at the last size computation; bindPageEntry compares the current orientation
     * against it.
     */
    private var orientation: Int
    private var heroImageSize: ImageSize
    private var subHeroImageSize: ImageSize

    init {

        listItemSummaryManager = ListItemSummaryManager(listEntryViewModel.itemList,
                listEntryViewModel.listItemConfigHelper, listEntryViewModel.contentActions)
        pageFragment.lifecycle.addObserver(listItemSummaryManager)

        layoutInflater = LayoutInflater.from(itemView.context)
        gridItems = ArrayList<H7GridItem>(entryVm.actualListSize)

        orientation = view.resources.configuration.orientation
        heroImageSize = ImageSize()
        subHeroImageSize = ImageSize()

        // Sizes must exist before the tiles are created, since each tile receives them at
        // construction.
        setupImageSizes()
        addChildToParent()
    }

    private fun setupImageSizes() {
        val gridWidth: Int
        if (isTablet())
            // Tablets use 60% of the screen width: a 1000 px screen gives a 600 px hero and 300 px
            // sub-heroes, each with the wallpaper aspect height for its width.
            gridWidth = (UiUtils.getScreenWidth(itemView.context) * 0.6).toInt()
        else
            gridWidth = UiUtils.getScreenWidth(itemView.context)
        var gridHeight = PageUiUtils.getAspectHeight(IMAGE_TYPE, gridWidth)

        heroImageSize = ImageSize(gridWidth, gridHeight)

        gridHeight = PageUiUtils.getAspectHeight(IMAGE_TYPE, gridWidth / 2)
        subHeroImageSize = ImageSize(gridWidth / 2, gridHeight)
    }

    private fun addChildToParent() {
        gridItems.clear()
        if (isTablet()) {
            // On tablets the units go into a shared container, which must be set before
            // addGridItems runs and is attached to itemView only after all units are in it.
            h7Layout = layoutInflater.inflate(R.layout.h7_layout, null, false)
            h7MainView = h7Layout.findViewById(R.id.h7_linear_layout)
        }
        for (i in 0 until calculateNumberOfUnits()) {
            if (isTablet()) {
                // Odd units use the reversed layout, so consecutive tablet units alternate between
                // the normal and the reversed layout.
                if (i % 2 != 0)
                    addGridItems(true)
                else
                    addGridItems(false)
            } else {
                addGridItems(false)
            }
        }
        if (isTablet())
            (itemView as ViewGroup).addView(h7Layout)
    }

    private fun calculateNumberOfUnits(): Int {
        // No items means no units and therefore no tiles.
        if (entryVm.getItems() == null || entryVm.getItems()!!.isEmpty()) {
            return 0
        }
        val minUnitCount = getMinUnitCount()
        val rowCount = getUnitCount()
        // Rounds the item count up to whole units, with a floor: 7 items give 3 units, while 2
        // items on a tablet give 2 units instead of 1.
        return if (rowCount < minUnitCount) minUnitCount else rowCount
    }

    private fun getUnitCount(): Int {
        val items = getItemCount()
        var rowCount = items / UNIT_ITEM_NUMBER
        if (items % UNIT_ITEM_NUMBER != 0) {
            rowCount += 1
        }
        return rowCount
    }

    private fun getItemCount(): Int {
        return Math.min(entryVm.actualListSize, MAX_ITEM_COUNT)
    }

    private fun getMinUnitCount(): Int {
        return if (isTablet()) MIN_TABLE_UNIT_NUMBER else MIN_PHONE_UNIT_NUMBER
    }

    private fun addGridItems(isReverse: Boolean) {
        val layoutId = if (isReverse) R.layout.h7_list_item_reverse else R.layout.h7_list_item

        val subGridLayout = layoutInflater.inflate(layoutId, null, false) as GridLayout
        subGridLayout.visibility = View.VISIBLE

        // Each unit is one GridLayout shared by its three tiles.
        gridItems.add(H7GridItem(subGridLayout, H7ItemType.HERO, heroImageSize, this))
        gridItems.add(H7GridItem(subGridLayout, H7ItemType.SUBHERO_1, subHeroImageSize, this))
        gridItems.add(H7GridItem(subGridLayout, H7ItemType.SUBHERO_2, subHeroImageSize, this))

        if (!UiUtils.isTablet(itemView.context))
            (itemView as ViewGroup).addView(subGridLayout)
        else
            (h7MainView as ViewGroup).addView(subGridLayout)
    }

    override fun unbind() {
        // Do nothing
    }

    override fun bindPageEntry() {
        val newOrientation = itemView.resources.configuration.orientation
        if (orientation != newOrientation) {
            updateImageSizes()
            orientation = newOrientation
        }

        var itemCount = getItemCount()
        //Non table has only 1 or 3 thumbnails, remove last one
        val remainder = itemCount % UNIT_ITEM_NUMBER
        // Example: 5 phone items become 4, while 2 items stay 2 because the count must exceed 3.
        if (!isTablet() && remainder == 2 && itemCount > 3) {
            itemCount -= 1
        }

        for ((i, item) in gridItems.withIndex()) {
            if (i < itemCount) {
                listItemSummaryManager.requestAt(i, item)
            } else if (!isTablet() && itemCount >= UNIT_ITEM_NUMBER) {
                item.hideItem()
            } else {
                item.disableItem()
            }
        }
    }

    private fun updateImageSizes() {
        // Skips the work when no units were built.
        if (!gridItems.isEmpty()) {
            setupImageSizes()
            for (item in gridItems) {
                if (item.h7ItemType == H7ItemType.HERO) {
                    item.updateImageViewSize(heroImageSize)
                } else {
                    item.updateImageViewSize(subHeroImageSize)
                }
            }
        }
    }

    override fun onItemClicked(itemSummary: ItemSummary) {
        entryVm.getPageNavigator().changePage(Screen.forPath(itemSummary.path))
        entryVm.triggerItemClickEvent(itemSummary, IMAGE_TYPE)
    }

    override fun onItemTouched() {
        entryVm.triggerEntryInteractedEvent()
    }
}
