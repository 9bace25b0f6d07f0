/*
 * Backs a RecyclerView adapter with one replaceable Cursor. The row count comes from the cursor,
 * or zero when it is null, and binding positions that same cursor before handing it to onBind.
 */
package axis.android.sdk.app.templates.page.search

import android.database.Cursor

import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerViewCursorAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var cursor: Cursor? = null
        private set

    fun swapCursor(newCursor: Cursor?) {
        cursor = newCursor
        // Rebinds every row, since the new cursor may differ entirely.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (cursor != null) cursor!!.count else 0
    }

    abstract fun onBind(holder: VH?, cursor: Cursor?)

    override fun onBindViewHolder(holder: VH, position: Int) {
        onBind(holder, getItem(position))
    }

    fun getItem(position: Int): Cursor? {
        if (cursor != null && !cursor!!.isClosed) {
            cursor!!.moveToPosition(position)
        }
        // A closed cursor is returned without being moved.
        return cursor
    }
}
