package axis.android.sdk.dr.analytics.helper

import android.content.Context

/**
 * Where a clicked item sat on screen: its position in the row and the row's fixed position (-1
 * when the row has none), plus the search term shown when it was clicked.
 */
abstract class BaseClickedItemUiHelper @JvmOverloads constructor(
    private val context: Context,
    val itemPosition: Int,
    val fixedRowPosition: Int = -1
) {
    val searchTerm: String?
        get() = retrieveSearchTerm(context)

    protected abstract fun retrieveSearchTerm(context: Context): String?
}
