package axis.android.sdk.uicomponents.androidadapters

import android.graphics.Rect
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView

/** Item-selected listener whose callbacks do nothing; override the ones needed. */
open class OnItemSelectedAdapter : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** Equal offsets around the items of a list, in px. */
class SimpleItemDecoration(private val itemOffsetHorizontal: Int = 0, private val itemOffsetVertical: Int = 0) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(itemOffsetHorizontal, itemOffsetVertical, itemOffsetHorizontal, itemOffsetVertical)
    }
}
