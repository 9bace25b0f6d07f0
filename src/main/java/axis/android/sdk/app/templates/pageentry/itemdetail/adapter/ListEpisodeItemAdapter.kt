/*
 * Binds a list of EpisodeViewModel to holders built from the injected view factory. Each holder
 * also receives the current episode id. setItems and highlightNextEpisode both replace adapter
 * state and redraw every row with notifyDataSetChanged. Holders are unbound when recycled.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.app.templates.pageentry.itemdetail.viewholder.ListItemEpisodeViewHolder
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.EpisodeViewModel

/**
 * Adapter of episode items of an item detail entry
 */
open class ListEpisodeItemAdapter(viewFactory: (ViewGroup) -> ListItemEpisodeViewHolder.ViewWrapper, fragment: Fragment, itemWidth: Int) : RecyclerView.Adapter<ListItemEpisodeViewHolder>() {
    private val viewFactory: (ViewGroup) -> ListItemEpisodeViewHolder.ViewWrapper
    protected val fragment: Fragment
    /**
     * This width is passed to every holder the adapter creates; subclasses read it too.
     */
    protected var itemWidth = 0
    private var items: List<EpisodeViewModel> = emptyList()
    /**
     * Empty until highlightNextEpisode is called; it is passed along on every bind.
     */
    private var currentEpisodeId = ""

    fun setItems(items: List<EpisodeViewModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemEpisodeViewHolder {
        return ListItemEpisodeViewHolder(viewFactory.invoke(parent), fragment, itemWidth)
    }

    override fun onBindViewHolder(holder: ListItemEpisodeViewHolder, position: Int) {
        holder.bindLayout(items[position], currentEpisodeId)
        holder.bindPageEntry()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onViewRecycled(holder: ListItemEpisodeViewHolder) {
        super.onViewRecycled(holder)
        // unbind runs on the holder before it is reused for another episode.
        holder.unbind()
    }

    /**
     * The whole list is redrawn, since any row may gain or lose the highlight.
     */
    open fun highlightNextEpisode(currentEpisodeId: String) {
        this.currentEpisodeId = currentEpisodeId
        notifyDataSetChanged()
    }

    /**
     * Subclasses rely on fragment and itemWidth being assigned here before any onCreateViewHolder
     * call.
     */
    init {
        this.viewFactory = viewFactory
        this.fragment = fragment
        this.itemWidth = itemWidth
    }
}
