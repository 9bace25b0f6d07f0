/*
 * Plain holder for a page entry template, default episodes list id, page path and entry position.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.model

import axis.android.sdk.app.templates.pageentry.PageEntryTemplate

open class SeasonPager(
        val entryTemplate: PageEntryTemplate,
        val defaultEpisodesListId: String,
        val pagePath: String,
        val entryPosition: Int)
