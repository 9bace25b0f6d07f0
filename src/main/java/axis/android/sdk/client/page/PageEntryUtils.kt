/*
 * Finds a page's entry by exact template string; a null page, missing entries or no match all give
 * null.
 */
package axis.android.sdk.client.page

import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

object PageEntryUtils {
    /** The first entry of the page with the template string, or null. */
    @JvmStatic
    fun getFirstAvailablePageEntry(page: Page?, template: String?): PageEntry? =
        page?.entries?.firstOrNull { it.template == template }
}
