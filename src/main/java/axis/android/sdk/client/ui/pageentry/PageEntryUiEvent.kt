package axis.android.sdk.client.ui.pageentry

import axis.android.sdk.service.model.PageEntry

/**
 * A user action on a page row, sent to the view model of the row's page entry.
 */
sealed class PageEntryUiEvent(val pageEntry: PageEntry) {
    /** The row wants its next page of items. */
    class LoadMore(pageEntry: PageEntry) : PageEntryUiEvent(pageEntry)

    /** The header asked for another sort order or filter. */
    class SortChanged(pageEntry: PageEntry, val sortIndex: Int) : PageEntryUiEvent(pageEntry)

    /** Try the failed request again. */
    class Retry(pageEntry: PageEntry) : PageEntryUiEvent(pageEntry)
}
