/*
 * Episode adapter that creates D2ItemViewHolder rows instead of the base holder. Binding,
 * recycling and highlighting are inherited from ListEpisodeItemAdapter. It keeps its own copy of
 * the factory, typed to produce the wrapper that the D2 holder takes.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment

import axis.android.sdk.app.templates.pageentry.itemdetail.viewholder.D2ItemViewHolder
import axis.android.sdk.app.templates.pageentry.itemdetail.viewholder.ListItemEpisodeViewHolder

class D2ListItemAdapter constructor(viewFactory: (ViewGroup) -> D2ItemViewHolder.ViewWrapper, fragment: Fragment, itemWidth: Int) : ListEpisodeItemAdapter(viewFactory, fragment, itemWidth) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemEpisodeViewHolder {
        // fragment and itemWidth are the protected fields set by the base class constructor.
        return D2ItemViewHolder(viewFactory.invoke(parent), fragment, itemWidth)
    }

    private val viewFactory: (ViewGroup) -> D2ItemViewHolder.ViewWrapper

    init {
        this.viewFactory = viewFactory
    }
}
