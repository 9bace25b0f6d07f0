/*
 * Mutable request parameters shared by list, schedule and live-stream calls; each caller sets only
 * the fields its call uses.
 */
package axis.android.sdk.client.content.listentry

import axis.android.sdk.client.base.network.ApiConstants
import axis.android.sdk.client.util.EnvironmentUtils
import axis.android.sdk.service.CollectionFormats
import org.joda.time.LocalDate

/**
 * Parameters of a list, schedule or live-stream request.
 */
class ListParams @JvmOverloads constructor(var id: String? = null) {
    /**
     * Pages count from 1. ListItemSummaryManager sets this to the current page plus one when
     * paging.
     */
    var page: Int = 1
    var pageSize: Int? = null
    var maxRating: String? = null
    var accessibility: CollectionFormats.CSVParams? = null
    var order: ListOrderType? = null
    var orderBy: ListOrderByType? = null
    var param: String? = null
    var itemType: String? = null
    var relations: List<String>? = null
    /**
     * Both defaults are read once, when the object is built, so later reassignment of those
     * sources does not reach an existing ListParams.
     */
    var device: String? = EnvironmentUtils.deviceType()
    var featuredFlags: CollectionFormats.CSVParams? = ApiConstants.featuredFlags
    var contentId: String? = null
    var limit: Int? = null
    var channels: CollectionFormats.CSVParams? = null
    var date: LocalDate? = null
    var hour: Int? = null
    var minute: Int? = null
    var duration: Int? = null
}
