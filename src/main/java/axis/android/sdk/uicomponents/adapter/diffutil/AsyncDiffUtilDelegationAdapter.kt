package axis.android.sdk.uicomponents.adapter.diffutil

import android.annotation.SuppressLint
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** Adapter of mixed items whose updates are diffed off the main thread; items are compared by equals. */
abstract class AsyncDiffUtilDelegationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    })

    val items: List<Any>
        get() = differ.currentList

    fun updateItems(items: List<Any>) = differ.submitList(items)

    override fun getItemCount(): Int = differ.currentList.size
}
