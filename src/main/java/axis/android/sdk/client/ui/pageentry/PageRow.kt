/*
 * A row of a page list: its page entry, a view type that defaults to ENTRY, and an optional
 * payload. Equality compares all three.
 */
package axis.android.sdk.client.ui.pageentry

import axis.android.sdk.service.model.PageEntry

/**
 * One row of a page list. A plain row shows its page entry through the page entry factory; a row
 * with a viewType other than ENTRY is built by the page row factory, with data as its payload.
 */
data class PageRow @JvmOverloads constructor(
    val pageEntry: PageEntry,
    val viewType: Int = ENTRY,
    val data: Any? = null
) {
    companion object {
        const val ENTRY = -1
    }
}
