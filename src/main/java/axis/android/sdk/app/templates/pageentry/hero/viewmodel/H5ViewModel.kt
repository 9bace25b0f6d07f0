/*
 * Keeps one ThumbnailUiModel per item in the entry's list for an H5 thumbnail strip and tracks
 * which model is selected. It also forwards the item width and the click listener to the thumbnail
 * config helper. The models are built once in init, with the first one marked selected. Nothing
 * here changes oldSelectedPosition, so a caller moving the selection has to keep it current.
 * Otherwise resetPreviousSelectedState clears the wrong model.
 */
package axis.android.sdk.app.templates.pageentry.hero.viewmodel

import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.app.templates.pageentry.hero.model.ThumbnailUiModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.templates.pageentry.hero.viewmodel.base.BaseH5ViewModel
import axis.android.sdk.common.objects.functional.Action2
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

class H5ViewModel(page: Page, pageEntry: PageEntry, listConfigHelper: ListConfigHelper, contentActions: ContentActions) :
        BaseH5ViewModel(page, pageEntry, listConfigHelper, contentActions) {

    internal val thumbnailUiModels: MutableList<ThumbnailUiModel>

    /**
     * Index of the model that resetPreviousSelectedState clears; it starts at 0, which matches the
     * first model selected in init.
     */
    internal var oldSelectedPosition: Int = 0

    init {
        thumbnailUiModels = ArrayList()
        createThumbnailUiModels()
    }

    fun getThumbnailUiModels(): List<ThumbnailUiModel> {
        return thumbnailUiModels
    }

    val itemColumns: Int
        get() = thumbnailConfigHelper?.itemColumns ?: 0

    fun setCalculatedItemWidth(calculatedItemWidth: Int) {
        thumbnailConfigHelper?.setCalculatedItemWidth(calculatedItemWidth)
    }

    fun isEndOfList(position: Int): Boolean {
        // Example with 5 items: positions 1 to 4 return false, while 0 and 5 return true, so the
        // first position also counts as an end.
        return position <= 0 || position > actualListSize - 1
    }

    fun removeClickListener() {
        thumbnailConfigHelper?.setThumbnailItemClickListener(null)
    }

    fun setThumbnailClickListener(thumbnailClickListener: Action2<ItemSummary, Int>?) {
        thumbnailConfigHelper?.setThumbnailItemClickListener(thumbnailClickListener)
    }

    fun setCurrentSelectedState(position: Int) {
        // Only sets this flag and leaves the other models as they are; a position outside the
        // models throws IndexOutOfBoundsException.
        getThumbnailUiModels()[position].isSelected = true
    }

    fun resetPreviousSelectedState() {
        getThumbnailUiModels()[oldSelectedPosition].isSelected = false
    }

    private fun createThumbnailUiModels(): List<ThumbnailUiModel> {
        thumbnailUiModels.clear()

        // A null item list leaves the models empty, with nothing selected.
        itemList.items?.let {
            it.forEach { item -> thumbnailUiModels.add(createUiModel(item.id, item.images, false)) }
            thumbnailUiModels.firstOrNull()?.isSelected = true
        }

        // Caps only the returned list at MAX_LIMIT (20 items give 12); thumbnailUiModels itself
        // keeps every item.
        return if (thumbnailUiModels.size >= MAX_LIMIT) thumbnailUiModels.subList(0, MAX_LIMIT) else thumbnailUiModels
    }

    private fun createUiModel(id: String, images: Map<String, String>, isSelected: Boolean): ThumbnailUiModel {
        return ThumbnailUiModel(id, images, isSelected)
    }

    fun triggerItemFocusedEvent(position: Int) {
        itemList.items?.let {
            // A null item at this position fires no event, and a position past the end of the list
            // throws.
            it[position]?.let {
                triggerItemEvent(ItemEvent.Type.ITEM_FOCUSED, it)
            }
        }
    }

    companion object {
        const val INITIAL_PREFETCH_COUNT = 6
        private const val MAX_LIMIT = 12
    }

}
