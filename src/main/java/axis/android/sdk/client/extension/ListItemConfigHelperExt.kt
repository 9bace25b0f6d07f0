/*
 * Fills a list item config helper so that a list standing alone renders and reports like a page
 * row.
 */
package axis.android.sdk.client.extension

import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

/**
 * Sets up a row of recommendations for an item outside any page (e.g. the player's end board):
 * the row and its clicks are reported as the entry titled rowTitle, on a page named pageTitle at
 * pagePath, about the item.
 */
fun ListItemConfigHelper.setupRecommendationsItemConfig(
    itemList: ItemList,
    rowTitle: String,
    pageTitle: String,
    template: String,
    item: ItemSummary,
    pagePath: String?
) {
    setItemList(itemList)
    setRowTitle(rowTitle)
    setTemplate(template)
    // The made-up entry takes its id from the list, so row events name the list.
    setPageEntry(PageEntry().id(itemList.id).title(rowTitle).template(template).list(itemList))
    // The made-up page takes the item's id; pagePath may be null.
    setPage(Page().id(item.id).path(pagePath).title(pageTitle))
}
