/*
 * Backs an image editorial row whose link and caption come from page-entry properties; a click is
 * tracked for analytics and then opens the linked page through the inherited openPage.
 */
package axis.android.sdk.app.templates.pageentry.editorial.viewmodel

import axis.android.sdk.app.templates.pageentry.ImageEntryViewModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.dr.analytics.helper.ClickEventHelper
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

class Ed1ViewModel(
    page: Page,
    pageEntry: PageEntry,
    contentActions: ContentActions
) : ImageEntryViewModel(page, pageEntry, contentActions) {

    var rowPadding: Int = 0
    private val clickEventHelper = ClickEventHelper(contentActions)

    override val link: String?
        get() = pageEntryProperties.getStringPropertyValue(PropertyKey.LINK)

    val caption: String?
        get() = pageEntryProperties.getStringPropertyValue(PropertyKey.CAPTION)

    fun openPage() {
        // Passes the LINK property as read at call time, so a null link is handed on unchanged.
        openPage(link)
    }

    fun onClick() {
        // Logged before openPage, using this row's page and entry as the click's context.
        clickEventHelper.trackItemClicked(page, pageEntry)
        openPage()
    }
}
