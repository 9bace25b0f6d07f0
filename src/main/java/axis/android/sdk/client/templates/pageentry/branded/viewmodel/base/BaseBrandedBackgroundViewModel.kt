/*
 * Base of branded rows drawn over a background. It says whether the list's images hold the
 * background image and gives the primary background colour of the list's themes. Subclasses may
 * override the image type or the colour.
 */
package axis.android.sdk.client.templates.pageentry.branded.viewmodel.base

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel
import axis.android.sdk.client.util.ThemeUtils
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.Theme
import axis.android.sdk.service.model.ThemeColor
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

/** Branded row drawn over a background image; listContainerHeight is the measured list height. */
abstract class BaseBrandedBackgroundViewModel(
    page: Page, pageEntry: PageEntry, listConfigHelper: ListConfigHelper, contentActions: ContentActions
) : ListEntryViewModel(page, pageEntry, listConfigHelper, contentActions) {

    /**
     * Zero until the view stores the measured height; nothing here updates it.
     */
    var listContainerHeight: Int = 0

    open val imageTypeBackground: ImageType
        get() = ImageType.fromString("wallpaper")

    val isBackgroundImageAvailable: Boolean
        get() = itemListImages?.containsKey(imageTypeBackground.toString()) == true

    open val backgroundThemeColor: ThemeColor?
        get() = ThemeUtils.getPrimaryColor(themes, Theme.TypeEnum.BACKGROUND)
}
