/*
 * Reuses the divider drawer item but swaps in its own layout resource and type id, so the adapter
 * inflates the blank layout instead of a drawn line.
 */
package axis.android.sdk.app.drawer.ui

import axis.android.sdk.app.R
import com.mikepenz.materialdrawer.model.DividerDrawerItem

/**
 * A divider row that draws no line: blank space between drawer entries.
 */
class CustomEmptyDividerDrawerItem : DividerDrawerItem() {

    override fun getLayoutRes(): Int = R.layout.drawer_empty_divider_item
    /**
     * The distinct type id keeps this row's views apart when the adapter recycles.
     */
    override fun getType(): Int = R.id.drawer_empty_divider_item

}
