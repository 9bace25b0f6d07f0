/*
 * RecyclerView holder base; subclasses bind one FollowingEntry to their row view.
 */
package axis.android.sdk.app.templates.page.following

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class FollowingViewHolder(itemView: View)
    : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(entry: FollowingEntry)
}
