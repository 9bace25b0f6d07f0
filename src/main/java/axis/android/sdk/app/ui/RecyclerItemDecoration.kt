/*
 * Item decoration that puts the gap on the trailing side of each item: on the right for horizontal
 * lists, at the bottom otherwise.
 */
package axis.android.sdk.app.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a gap of [setSpace] px between the items of a list laid out in [orientation]
 * (RecyclerView.VERTICAL or HORIZONTAL); none after the last item.
 */
class RecyclerItemDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {

    /**
     * Zero until setSpace is called, so a new decoration adds no gap.
     */
    private var space = 0

    fun setSpace(space: Int) {
        this.space = space
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The last item is found through state.itemCount, so with 5 items, position 4 gets an
        // empty rect. A view without an adapter position gets none either.
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) {
            outRect.setEmpty()
        } else if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, space, 0)
        } else {
            outRect.set(0, 0, 0, space)
        }
    }
}
