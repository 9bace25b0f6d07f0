/*
 * Mutable holder for a search request's term and optional filters, extending BaseApiParams; unset
 * filters stay null.
 */
package axis.android.sdk.client.search

import axis.android.sdk.client.base.network.BaseApiParams
import axis.android.sdk.service.CollectionFormats

class SearchParams(term: String?) : BaseApiParams() {
    var term: String? = term
    var maxRating: String? = null
    /**
     * Grouping starts enabled rather than unset.
     */
    var group: Boolean = true
    var maxResults: Int? = null
    var include: CollectionFormats.CSVParams? = null
}
