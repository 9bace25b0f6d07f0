/*
 * View model for a page entry that shows a web page. link reads the entry's LINK property, adds an
 * http scheme when it has none, and returns null when the result is not a valid URL.
 * initDimensions takes the dynamic width and derives the height from the ASPECT_RATIO property, or
 * uses the HEIGHT property when the ratio is FIXED_HEIGHT.
 */
package axis.android.sdk.app.templates.pageentry.webview.viewmodel

import android.webkit.URLUtil
import axis.android.sdk.app.templates.pageentry.base.viewmodels.DynamicContentEntryVm
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

class WebEntryViewModel(page: Page,
                        pageEntry: PageEntry,
                        contentActions: ContentActions) : DynamicContentEntryVm(page, pageEntry, contentActions) {
    var isLoaded = false
    var rowPadding = 0

    override fun init() {}

    override fun isRowEntryValid(): Boolean = true

    override val link: String?
        get() {
            var url = pageEntryProperties.getStringPropertyValue(PropertyKey.LINK)
            // Links without a scheme are treated as plain http
            if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
                url = "http://" + pageEntryProperties.getStringPropertyValue(PropertyKey.LINK)
            }
            return if (URLUtil.isValidUrl(url)) url else null
        }

    /**
     * Falls back to SIXTEEN_X_NINE when the entry sets no ASPECT_RATIO.
     */
    private val aspectRatio: PropertyValue
        get() = pageEntryProperties.getCustomPropertyValue(PropertyKey.ASPECT_RATIO, PropertyValue.SIXTEEN_X_NINE)

    /**
     * Returns width divided by height. FIXED_HEIGHT maps to 0, which getWebViewHeight treats as a
     * signal to use the HEIGHT property instead.
     */
    private fun calculateAspectRatio(): Float {
        return when (aspectRatio) {
            PropertyValue.THREE_X_ONE -> 3.0f
            PropertyValue.ONE_X_ONE -> 1.0f
            PropertyValue.SEVEN_X_ONE -> 7.0f
            PropertyValue.TWO_X_ONE -> 2.0f
            PropertyValue.FIXED_HEIGHT -> 0f
            PropertyValue.SIXTEEN_X_NINE -> 16.0f / 9.0f
            else -> 16.0f / 9.0f
        }
    }

    override fun initDimensions() {
        width = dynamicWidth
        height = getWebViewHeight(width)
    }

    /**
     * Example: a width of 900 with THREE_X_ONE gives 900 / 3.0 = 300. With FIXED_HEIGHT, the
     * HEIGHT property is truncated to an int, and the width is ignored.
     */
    private fun getWebViewHeight(width: Int): Int {
        return if (calculateAspectRatio() == 0f) {
            pageEntryProperties.getDoublePropertyValue(PropertyKey.HEIGHT).toInt()
        } else {
            (width / calculateAspectRatio()).toInt()
        }
    }
}
