/*
 * View model for a page entry that needs an item's details and an ad placement. getItem asks the
 * content actions' item actions for an item with every expansion, getSasPlacement builds an ad
 * placement from the entry's properties and the page, and notifyItemNotFound reports a
 * page-not-found update to the page model. init does nothing, and isRowEntryValid always returns
 * true.
 */
package axis.android.sdk.app.templates.pageentry.webview.viewmodel

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.itementry.ExpandType
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.client.util.SasUtils
import axis.android.sdk.navigation.api.StackAction
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import com.smartadserver.android.library.model.SASAdPlacement
import io.reactivex.Single

class DRX11EntryViewModel(page: Page,
                          pageEntry: PageEntry,
                          val contentActions: ContentActions) :
        BasePageEntryViewModel(page, pageEntry) {
    var isLoaded = false

    override fun init() {}

    override fun isRowEntryValid(): Boolean = true

    /**
     * The id is passed through unchanged, even when null. ExpandType.ALL asks for the item with
     * all of its expansions.
     */
    fun getItem(itemId: String?): Single<ItemDetail> {
        return contentActions.itemActions
                .getItem(ItemParams(itemId, expand = ExpandType.ALL))
    }

    /**
     * Site id, page name and format id come from the entry's properties alone. The keywords also
     * draw on the page and the content actions. All four go to the SASAdPlacement constructor in
     * that order.
     */
    fun getSasPlacement(): SASAdPlacement {
        var sasAdPlacement: SASAdPlacement = SASAdPlacement.MRAID_BANNER_TEST_PLACEMENT
        val siteId: Long = SasUtils.getSiteId(pageEntryProperties)
        val pageName: String = SasUtils.getPageName(pageEntryProperties)
        val formatId: Long = SasUtils.getFormatId(pageEntryProperties)
        val keywords: String = SasUtils.getKeywords(page, pageEntryProperties, contentActions)
        sasAdPlacement = SASAdPlacement(siteId, pageName, formatId, keywords)
        return sasAdPlacement
    }

    /**
     * The update goes to the shared page model rather than to this entry.
     */
    fun notifyItemNotFound() {
        contentActions.pageActions.pageModel.notifyModelUpdates(StackAction.PAGE_NOT_FOUND, "")
    }
}
