/*
 * Gives the PR1 holder its item, image map and fixed hero image type, and turns a click into page
 * navigation plus an analytics event. The item, its images and the navigator are read through
 * getters on every access, so they follow the current pageEntry. Only analyticsActions is captured
 * at construction.
 */
package axis.android.sdk.app.templates.pageentry.item.viewmodel

import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.templates.pageentry.base.viewmodel.BaseItemEntryViewModel
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

/**
 * View model of the PR1 entry template
 */
class Pr1EntryViewModel(page: Page, pageEntry: PageEntry, private val contentActions: ContentActions) : BaseItemEntryViewModel(page, pageEntry) {

    /**
     * Read from contentActions on each access rather than stored.
     */
    private val pageNavigator: PageNavigator
        get() = contentActions.pageNavigator

    private val itemSummary: ItemSummary?
        get() = pageEntry.item

    /**
     * Parsed from the same key that containsBannerImageType checks, so the checked key and the
     * loaded image type match.
     */
    val imageType: ImageType
        get() = ImageType.fromString("hero7x1")

    private val analyticsActions: AnalyticsActions = contentActions.analyticsActions
    /**
     * Null when the entry has no item; otherwise the item's images map as it is.
     */
    val images: Map<String, String>?
        get() = if (itemSummary != null) itemSummary!!.images else null

    /**
     * Only the presence of an item counts here; images are checked separately by
     * containsBannerImageType.
     */
    override fun isRowEntryValid(): Boolean {
        return itemSummary != null
    }

    /**
     * Navigation runs before the event is logged. The event carries the page, the entry, the item
     * and the hero image type.
     */
    fun onItemClick() {
        val analyticsUiModel = AnalyticsUiModel().page(page).pageEntry(pageEntry)
        val screen = Screen.forPath(itemSummary?.path)
        pageNavigator.changePage(screen)
        analyticsActions.createItemEvent(ItemEvent.Type.ITEM_CLICKED, analyticsUiModel.itemSummary(itemSummary).imageType(imageType))
    }

    /**
     * There is nothing to prepare, since every value is derived on demand.
     */
    override fun init() {}
    /**
     * True only for a non-null map holding the hero key. For example, a map with only other keys
     * returns false.
     */
    fun containsBannerImageType(): Boolean {
        val images = images
        return images != null && images.containsKey("hero7x1")
    }
}
