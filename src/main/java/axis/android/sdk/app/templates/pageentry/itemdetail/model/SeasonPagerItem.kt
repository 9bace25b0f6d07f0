/*
 * Extends SeasonPager with an optional title and item id. Both can be set only through chained
 * calls that return the same instance, so each stays null until its setter is called.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.model

import axis.android.sdk.app.templates.pageentry.PageEntryTemplate

class SeasonPagerItem(entryTemplate: PageEntryTemplate, defaultEpisodesListId: String, pagePath: String, entryPosition: Int) : SeasonPager(entryTemplate, defaultEpisodesListId, pagePath, entryPosition) {
    var title: String? = null
        private set
    var itemId: String? = null
        private set

    fun title(title: String?): SeasonPagerItem {
        this.title = title
        return this
    }

    fun itemId(itemId: String?): SeasonPagerItem {
        this.itemId = itemId
        return this
    }

}
