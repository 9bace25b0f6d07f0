/*
 * Base RecyclerView holder for page rows. Subclasses override bind, and the empty default leaves a
 * static layout untouched.
 */
package axis.android.sdk.client.base.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.client.ui.pageentry.PageRow

/**
 * Holder of a page row that is not a whole page entry (e.g. a line of a continuous-scroll entry,
 * its header or loading row); this base shows the layout as is.
 */
open class PageRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun bind(pageRow: PageRow) {}
}
