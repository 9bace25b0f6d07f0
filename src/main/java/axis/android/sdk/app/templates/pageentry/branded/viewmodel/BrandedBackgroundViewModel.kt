/*
 * Supplies the height figures for a branded row's background image on top of the base branded
 * background view model. Tablets take the height from the measured list container, and phones take
 * it from the background image type's aspect at full screen width. A separate helper sizes the
 * background from the list item image plus padding.
 */
package axis.android.sdk.app.templates.pageentry.branded.viewmodel

import axis.android.sdk.app.R
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.templates.pageentry.branded.viewmodel.base.BaseBrandedBackgroundViewModel
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.uicomponents.UiUtils

open class BrandedBackgroundViewModel(page: Page,
                                      pageEntry: PageEntry,
                                      listConfigHelper: ListConfigHelper,
                                      contentActions: ContentActions) : BaseBrandedBackgroundViewModel(page, pageEntry, listConfigHelper, contentActions) {

    fun getBrandedBackgroundImageHeight(): Int {
        return if (resourceProvider.isTablet) {
            listContainerHeight
        } else {
            PageUiUtils.getAspectHeight(
                    imageTypeBackground,
                    UiUtils.getScreenWidth(resourceProvider.applicationContext))
        }
    }

    fun calculateBackgroundImageHeight(): Int {
        // listItemImageType must be set before this is called, or the non-null assertion throws.
        val imageType: ImageType = listItemImageType!!
        // Padding is added above and below: an aspect height of 300 with a top padding of 12 gives
        // 324.
        return (PageUiUtils.getAspectHeight(imageType, listItemWidth)
                + 2 * resourceProvider.getDimen(R.dimen.padding_top_rcv_branded_image).toInt())

    }

}
