/*
 * Wraps a text page entry, copying its text when constructed and treating the entry as a valid row
 * only when that text passes the StringUtils.isNull check; it also gives access to the resource
 * provider from ContentActions.
 */
package axis.android.sdk.app.templates.pageentry

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

open class TextEntryViewModel(page: Page, pageEntry: PageEntry, private val contentActions: ContentActions) : BasePageEntryViewModel(page, pageEntry) {
    var text: String

    init {
        this.text = pageEntry.text
    }

    override fun init() {}

    override fun isRowEntryValid(): Boolean {
        return !StringUtils.isNull(text)
    }

    fun getResourceProvider(): ResourceProvider {
        return contentActions.resourceProvider
    }

}
