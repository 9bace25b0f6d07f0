package axis.android.sdk.uicomponents.overlay

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

/** One option of an options list. */
class SelectableItem @JvmOverloads constructor(
    val name: String?,
    @DrawableRes val iconResId: Int = 0,
    var isSelected: Boolean = false
) {
    constructor(name: String?, isSelected: Boolean) : this(name, 0, isSelected)
}

/** Row of an options list; a tap selects its option. */
class SelectableViewHolder(private val textView: CheckedTextView) : RecyclerView.ViewHolder(textView) {

    fun interface OnItemSelectedListener {
        fun onItemSelected(item: SelectableItem)
    }

    fun bind(item: SelectableItem, onClick: () -> Unit) {
        textView.text = item.name
        textView.isChecked = item.isSelected
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconResId, 0, 0, 0)
        textView.setOnClickListener { onClick() }
    }
}

/** A list of options of which one is selected; the listener hears each selection. */
open class SelectableAdapter(
    private val listener: SelectableViewHolder.OnItemSelectedListener?,
    val items: List<SelectableItem>
) : RecyclerView.Adapter<SelectableViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SelectableViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView)

    override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
        holder.bind(items[position]) {
            // Read before setSelection: its data change leaves the holder without a position.
            val selected = holder.bindingAdapterPosition
            if (selected == RecyclerView.NO_POSITION) return@bind
            setSelection(selected)
            listener?.onItemSelected(items[selected])
        }
    }

    override fun getItemCount(): Int = items.size

    fun getItem(position: Int): SelectableItem = items[position]

    /** The position of the selected option, -1 when none is. */
    fun getSelectedItemPosition(): Int = items.indexOfFirst { it.isSelected }

    fun setSelection(position: Int) {
        items.forEachIndexed { index, item -> item.isSelected = index == position }
        notifyDataSetChanged()
    }
}
