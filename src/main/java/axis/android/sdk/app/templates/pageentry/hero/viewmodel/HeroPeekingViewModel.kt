/*
 * Works out the item size for a peeking hero. Each item is the list item width minus side padding
 * on both sides, where the padding is 6% of the screen width. The computed width is also passed to
 * the list item config helper.
 */
package axis.android.sdk.app.templates.pageentry.hero.viewmodel

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.templates.pageentry.hero.viewmodel.base.BaseHeroPeekingViewModel
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.uicomponents.UiUtils

open class HeroPeekingViewModel(page: Page, pageEntry: PageEntry, listConfigHelper: ListConfigHelper, contentActions: ContentActions) : BaseHeroPeekingViewModel(page, pageEntry, listConfigHelper, contentActions) {

    fun updateItemWidth(): Int {
        // Example: a 1080 px screen gives padding 64 (1080 × 0.06 = 64.8, truncated), so a list
        // item width of 1000 gives 872.
        val entryItemWidth = listItemWidth - padding * 2
        listItemConfigHelper?.setCalculatedItemWidth(entryItemWidth)

        return entryItemWidth
    }

    /**
     * Subclasses may override this; it is computed on each read, so it follows the current screen
     * width.
     */
    open val padding: Int
        get() = (UiUtils.getScreenWidth(resourceProvider.applicationContext) * MARGIN_PERCENT).toInt()

    companion object {
        private const val MARGIN_PERCENT = 0.06
    }
}
