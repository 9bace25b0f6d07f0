/*
 * Reports the scroll offset by adding up the remembered heights of every item above the first
 * visible one, instead of using the base class estimate.
 */
package axis.android.sdk.uicomponents

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Vertical layout manager whose scroll offset is the real distance scrolled, in px. */
class LinearLayoutManagerAccurateOffset(context: Context) : LinearLayoutManager(context) {
    /**
     * Maps each adapter position to the last height seen in a layout pass. A position never laid
     * out counts as 0 px in the sum.
     */
    private val childHeights = HashMap<Int, Int>()

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        for (i in 0 until childCount) {
            getChildAt(i)?.let { childHeights[getPosition(it)] = it.height }
        }
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        val first = getChildAt(0) ?: return 0
        val position = getPosition(first)
        // Example: items 0 and 1 measured 200 px each, and item 2 is first with its top at -50 px,
        // so the offset is 400 - (-50) = 450.
        return (0 until position).sumOf { childHeights[it] ?: 0 } - getDecoratedTop(first)
    }
}
