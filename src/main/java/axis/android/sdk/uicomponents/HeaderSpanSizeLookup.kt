/*
 * Sets column widths for a grid list that has one leading header.
 */
package axis.android.sdk.uicomponents

import androidx.recyclerview.widget.GridLayoutManager

/** The first item (the header) takes the whole row of the grid. */
class HeaderSpanSizeLookup(private val layoutManager: GridLayoutManager) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Example: with spanCount 3, position 0 spans 3 columns and positions 1, 2 and 3 share the
     * next row. spanCount is read on each call, so a changed count applies at once.
     */
    override fun getSpanSize(position: Int): Int = if (position == 0) layoutManager.spanCount else 1
}
