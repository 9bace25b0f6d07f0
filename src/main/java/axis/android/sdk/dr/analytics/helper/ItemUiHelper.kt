package axis.android.sdk.dr.analytics.helper

import android.content.Context

/**
 * For items outside the search page: no search term.
 */
class ItemUiHelper(context: Context, itemPosition: Int, fixedRowPosition: Int) :
    BaseClickedItemUiHelper(context, itemPosition, fixedRowPosition) {

    override fun retrieveSearchTerm(context: Context): String? = null
}
