/*
 * Supplies the search term for clicked-item analytics by reading the current query from the main
 * search view, and passes the position data straight to the base helper.
 */
package axis.android.sdk.dr

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import axis.android.sdk.dr.analytics.helper.BaseClickedItemUiHelper
import dk.dr.webplayer.R

class ClickedItemUiHelper : BaseClickedItemUiHelper {
    constructor(context: Context, itemPosition: Int) : super(context, itemPosition)
    constructor(context: Context, itemPosition: Int, fixedRowPosition: Int) : super(context, itemPosition, fixedRowPosition)

    /**
     * Returns null when the context is not an AppCompatActivity or has no view with id sv_main.
     */
    override fun retrieveSearchTerm(context: Context): String? {
        return if (context is AppCompatActivity) {
            context.findViewById<SearchView?>(R.id.sv_main)?.query?.toString()
        } else null
    }
}
