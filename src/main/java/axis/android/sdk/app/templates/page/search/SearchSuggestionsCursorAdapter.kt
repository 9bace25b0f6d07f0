/*
 * Shows search suggestion rows from a Cursor and reports taps. The constructor rejects a null
 * click listener, so each click can call it directly. Each view holder reads the
 * SUGGEST_COLUMN_TEXT_1 column at bind time. A tap re-reads that column from the adapter's current
 * cursor at the holder's present adapter position, not from the bound value.
 */
package axis.android.sdk.app.templates.page.search

import android.app.SearchManager
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.app.R
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action1

class SearchSuggestionsCursorAdapter(
        private val itemClickListener: Action1<String?>?) :
        RecyclerViewCursorAdapter<SearchSuggestionsCursorAdapter.SearchSuggestionsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchSuggestionsViewHolder {
        val adapter = this
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recent_search_list_item,
                parent, false)
        val viewHolder = SearchSuggestionsViewHolder(view)
        viewHolder.itemView.setOnClickListener {
            val currentPosition = viewHolder.bindingAdapterPosition
            // Skips taps while the holder has no adapter position, such as after its item is
            // removed.
            if (currentPosition != RecyclerView.NO_POSITION) {
                val currentCursor = adapter.cursor
                if (currentCursor != null) {
                    // The cursor is shared with binding, so it must be moved to the tapped row
                    // first.
                    currentCursor.moveToPosition(currentPosition)
                    val index = currentCursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)
                    itemClickListener!!.call(currentCursor.getString(index))
                } else {
                    AxisLogger.instance().e(TAG, "Cursor returned null")
                }
            }
        }
        return viewHolder
    }

    override fun onBind(holder: SearchSuggestionsViewHolder?, cursor: Cursor?) {
        holder?.bindData(cursor)
    }

    class SearchSuggestionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val txtSearch: TextView = itemView.findViewById<TextView>(R.id.tv_recent_search_item)!!

        fun bindData(cursor: Cursor?) {
            // A null cursor leaves the view's previous text in place.
            if (cursor != null) {
                val index = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)
                txtSearch.text = cursor.getString(index)
            }
        }
    }

    companion object{
        private const val TAG = "SearchSuggestionsCursorAdapter"
    }
    init {
        if (itemClickListener == null) {
            throw IllegalStateException("Action1 not implemented")
        }
    }
}
