/*
 * Holds the query options of one page request as mutable properties. Only path comes in through
 * the constructor; every other option starts null, and pageRefreshTime starts at 0, so expiry
 * stays off until a caller sets it.
 */
package axis.android.sdk.client.page

import axis.android.sdk.service.CollectionFormats

/**
 * Request parameters of one page load. pageRefreshTime is in minutes; 0 turns expiry off.
 */
class PageParams(var path: String?) {
    var listPageSize: Int? = null
    var maxListPrefetch: Int? = null
    var itemDetailExpand: String? = null
    var itemDetailSelectSeason: String? = null
    var textEntryFormat: String? = null
    var maxRating: String? = null
    var accessibility: CollectionFormats.CSVParams? = null
    var device: String? = null
    var featuredFlags: CollectionFormats.CSVParams? = null
    var pageRefreshTime: Long? = 0L
}
