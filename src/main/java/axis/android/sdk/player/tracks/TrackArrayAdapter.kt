/*
 * Adapts an array of TrackItem to single-choice list rows, one CheckedTextView per item, showing
 * its title. A row is checked when its item equals the selected item, using TrackItem's title and
 * format-id equality. When selected is null, no real track row is checked.
 */
package axis.android.sdk.player.tracks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView

/**
 * Lists tracks as checkable rows, with the selected one checked.
 */
class TrackArrayAdapter(
    context: Context,
    private val layoutInflater: LayoutInflater,
    items: Array<TrackItem>,
    private val selected: TrackItem?
) : ArrayAdapter<TrackItem>(context, android.R.layout.simple_list_item_single_choice, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Recycles convertView when the list supplies one. The cast holds because the platform
        // single-choice row layout's root is a CheckedTextView.
        val view = (convertView ?: layoutInflater.inflate(android.R.layout.simple_list_item_single_choice, parent, false)) as CheckedTextView
        val item = getItem(position)
        view.text = item?.title
        // This uses TrackItem.equals, so a different instance with the same title and format id
        // still shows as checked.
        view.isChecked = item == selected
        return view
    }
}
