/*
 * Lets DiffUtil compare two lists of any objects by runtime class and hash code.
 */
package axis.android.sdk.app.util

import androidx.recyclerview.widget.DiffUtil

class DiffUtilCallback(private val oldList: List<Any>, private val newList: List<Any>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * Two different strings count as the same item, so a change becomes an update, not a remove
     * plus insert.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].javaClass == newList[newItemPosition].javaClass

    /**
     * Equal hash codes are treated as equal contents, even if the objects differ.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].hashCode() == newList[newItemPosition].hashCode()
}
