/*
 * Reads a list page once, when constructed, so later changes to the page are not seen; missing
 * entries become an empty list.
 */
package axis.android.sdk.client.page

import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

/**
 * List detail page: its entries and the list the page is about.
 */
open class ListDetailHelper(page: Page) {
    val pageEntries: List<PageEntry> = page.entries.orEmpty()

    val pageItemList: ItemList? = page.list
}
