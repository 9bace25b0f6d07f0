/*
 * Holds one scroll callback: the list and its x and y scroll amounts.
 */
package axis.android.sdk.app.templates.page.listdetail

import androidx.recyclerview.widget.RecyclerView

data class RecyclerViewScrollEvent(val view: RecyclerView, val dx: Int, val dy: Int)
