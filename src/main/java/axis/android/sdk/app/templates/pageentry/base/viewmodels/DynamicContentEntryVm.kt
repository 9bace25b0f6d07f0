/*
 * Base for dynamic content entries that adds optional display properties and a width derived from
 * the screen width, the entry's width property and the content margin. Subclasses supply
 * initDimensions and may override the null defaults.
 */
package axis.android.sdk.app.templates.pageentry.base.viewmodels

import axis.android.sdk.client.base.viewmodel.BaseDynamicContentEntryVm
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.pageentry.ColorProperty
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.uicomponents.UiUtils

@Suppress("UnnecessaryAbstractClass")
abstract class DynamicContentEntryVm(
        page: Page,
        pageEntry: PageEntry,
        private val contentActions: ContentActions
) : BaseDynamicContentEntryVm(page, pageEntry) {

    abstract fun initDimensions()

    /** Content read from the entry properties by the subclasses that show it; none by default. */
    open val link: String? get() = null
    open val imageText: String? get() = null
    open val textVerticalAlignment: PropertyValue? get() = null
    open val textHorizontalAlignment: PropertyValue? get() = null
    open val textColorProperty: ColorProperty? get() = null

    fun getResourceProvider(): ResourceProvider = contentActions.resourceProvider

    /**
     * Example: a screen of 1080 with contentMargin 20 gives 1040 for CONTENT_WIDTH.
     * WIDTH_PERCENTAGE at 50 gives (1080 − 40) × 0.5 = 520, truncated to Int, and a percentage of
     * 0.0 gives 0. Any other width property keeps the full screen width.
     */
    val dynamicWidth: Int get() {
        var width = UiUtils.getScreenWidth(getResourceProvider().applicationContext)
        when (widthProperty) {
            PropertyValue.CONTENT_WIDTH -> width -= contentMargin * 2
            PropertyValue.WIDTH_PERCENTAGE ->
                width = if (widthPercentage != 0.0)
                    (((width - contentMargin * 2).toDouble() * (widthPercentage / 100.0)).toInt())
                else
                    0
            else -> Unit
        }
        return width
    }
}
