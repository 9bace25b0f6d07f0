/*
 * Common base for downloads list holders; adds nothing to RecyclerView.ViewHolder.
 */
package axis.android.sdk.app.downloads.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class MyDownloadsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
