/*
 * Base view model for a page entry whose getters read layout choices from the entry's custom
 * properties, each with a fallback. The mutable width, height and margin are left for subclasses
 * to compute.
 */
package axis.android.sdk.client.base.viewmodel

import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

/**
 * An entry whose content is sized and placed by the entry's properties; subclasses fill in the
 * width, height and margin.
 */
abstract class BaseDynamicContentEntryVm(page: Page, pageEntry: PageEntry) : BasePageEntryViewModel(page, pageEntry) {
    var width = 0
    var height = 0
    var contentMargin = 0

    /**
     * Each of these getters reads the properties again on every access, so nothing is cached
     * between calls.
     */
    val contentHorizontalAlignment: PropertyValue
        get() = pageEntryProperties.getCustomPropertyValue(PropertyKey.IMAGE_HORIZONTAL_ALIGNMENT, PropertyValue.CENTER)

    /**
     * When the entry sets none, the defaults are centred horizontally, DEFAULT spacing and
     * CONTENT_WIDTH width.
     */
    val contentVerticalSpacing: PropertyValue
        get() = pageEntryProperties.getCustomPropertyValue(PropertyKey.IMAGE_VERTICAL_SPACING, PropertyValue.DEFAULT)

    val widthProperty: PropertyValue
        get() = pageEntryProperties.getCustomPropertyValue(PropertyKey.IMAGE_WIDTH, PropertyValue.CONTENT_WIDTH)

    /**
     * Unset or 0 means the full width (100).
     */
    val widthPercentage: Double
        get() = pageEntryProperties.getDoublePropertyValue(PropertyKey.WIDTH_PERCENTAGE).takeIf { it != 0.0 } ?: 100.0
}
