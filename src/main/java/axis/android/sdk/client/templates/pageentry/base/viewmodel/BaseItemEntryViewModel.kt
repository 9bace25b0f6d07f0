/*
 * Makes a page entry's item available to subclasses as an ItemDetail, and exposes its custom
 * metadata. Both properties are set once, during construction. If the item is of another type, the
 * cast fails, the error is logged, and both properties stay null.
 */
package axis.android.sdk.client.templates.pageentry.base.viewmodel

import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.ItemCustomMetadata
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

abstract class BaseItemEntryViewModel(page: Page, pageEntry: PageEntry) : BasePageEntryViewModel(page, pageEntry) {

    var itemDetail: ItemDetail? = null

    var customMetadataList: List<ItemCustomMetadata>? = null

    init {
        try {
            itemDetail = pageEntry.item as ItemDetail
            // Series details take their offers from the first episode
            val firstEpisode = itemDetail?.episodes?.items?.firstOrNull()
            if (firstEpisode != null) {
                // Only non-null offers from the first episode replace the detail's own offers. The
                // cast does not copy, so this writes into the page entry's own item.
                firstEpisode.offers?.let { itemDetail?.offers = it }
            }
            customMetadataList = itemDetail?.customMetadata

        } catch (ex: ClassCastException) {
            AxisLogger.instance().e(TAG, "Page Entry contains an ItemSummery instead of ItemDetail", ex)
        }
    }

    companion object {
        private val TAG = BaseItemEntryViewModel::class.java.simpleName
    }
}
