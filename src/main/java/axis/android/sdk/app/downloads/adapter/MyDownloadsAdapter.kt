/*
 * Displays a downloads list in a RecyclerView, built from a flat list of ViewTypeEntry rows:
 * profile headers, season headers, "more episodes" links and playable items. getItemViewType maps
 * each entry to an integer type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder binds it from the same list position. Removal goes through removeItemById,
 * which finds the entry and its nearest preceding season header; rebuildAndUpdate then filters a
 * new list, diffs it against the current one and dispatches the changes. The list is taken from
 * the view model's viewTypeEntries when the adapter is built and is changed in place.
 */
package axis.android.sdk.app.downloads.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.MyDownloadsMoreEpisodesBinding
import axis.android.sdk.app.databinding.MyDownloadsProfileHeaderBinding
import axis.android.sdk.app.databinding.MyDownloadsRowBinding
import axis.android.sdk.app.databinding.MyDownloadsSeasonHeaderBinding
import axis.android.sdk.app.downloads.viewholder.MoreEpisodesViewHolder
import axis.android.sdk.app.downloads.viewholder.MyDownloadsViewHolder
import axis.android.sdk.app.downloads.viewholder.PlaybackMediaItemViewHolder
import axis.android.sdk.app.downloads.viewholder.ProfileHeaderViewHolder
import axis.android.sdk.app.downloads.viewholder.SeasonHeaderViewHolder
import axis.android.sdk.app.downloads.viewmodel.MyDownloadsRowViewModel
import axis.android.sdk.app.downloads.viewmodel.MyDownloadsViewModel
import axis.android.sdk.navigation.api.PageNavigator

import io.reactivex.disposables.CompositeDisposable

/**
 * MyDownloadsAdapter class.
 *
 * @property compositeDisposable instance of CompositeDisposable
 * @property myDownloadsViewModel instance of MyDownloadsViewModel
 * @property pageNavigator instance of PageNavigator
 */
class MyDownloadsAdapter(
    private val compositeDisposable: CompositeDisposable,
    private val myDownloadsViewModel: MyDownloadsViewModel,
    private val pageNavigator: PageNavigator
) : RecyclerView.Adapter<MyDownloadsViewHolder>() {

    /**
     * These codes link getItemViewType to onCreateViewHolder; any code other than 0, 2 or 3 falls
     * into the row-holder branch there.
     */
    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_PROFILE_HEADER = 0
        private const val VIEW_TYPE_SEASON_HEADER = 2
        private const val VIEW_TYPE_MORE_EPISODES = 3
    }

    /**
     * Read once at construction; processDiffUpdate clears and refills this same list object rather
     * than replacing it.
     */
    private val mediaMeta: MutableList<ViewTypeEntry> = myDownloadsViewModel.viewTypeEntries

    /**
     * Each row holder gets its own MyDownloadsRowViewModel, which holds a reference back to this
     * adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDownloadsViewHolder = when (viewType) {
        VIEW_TYPE_PROFILE_HEADER -> ProfileHeaderViewHolder(
            MyDownloadsProfileHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        VIEW_TYPE_SEASON_HEADER -> SeasonHeaderViewHolder(
            MyDownloadsSeasonHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        VIEW_TYPE_MORE_EPISODES -> MoreEpisodesViewHolder(
            MyDownloadsMoreEpisodesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            compositeDisposable, myDownloadsViewModel.contentActions
        )

        else -> PlaybackMediaItemViewHolder(
            MyDownloadsRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            compositeDisposable,
            MyDownloadsRowViewModel(
                myDownloadsViewModel,
                this,
                myDownloadsViewModel.contentActions,
                myDownloadsViewModel.downloadActions
            )
        )
    }

    override fun onBindViewHolder(holder: MyDownloadsViewHolder, position: Int) {
        if (holder is ProfileHeaderViewHolder) {
            // The !! holds because getItemViewType gives the profile-header type only when
            // userProfile is non-null.
            holder.bind(mediaMeta[position].userProfile!!)
        } else if (holder is PlaybackMediaItemViewHolder) {
            bindDownloadItem(holder, mediaMeta[position])
        } else if (holder is SeasonHeaderViewHolder) {
            holder.bind(
                String.format(
                    holder.itemView.resources.getString(R.string.dn_season_header),
                    mediaMeta[position].seasonNumber //TODO Does this set correct season number, if some seasons are downloaded not all?
                )
            )
        } else if (holder is MoreEpisodesViewHolder) {
            holder.bind(pageNavigator, mediaMeta[position].showPath) //TODO Profile id?
        }
    }

    /**
     * removeItemById method.
     *
     * @param itemId id of item
     */
    fun removeItemById(itemId: String) {
        // The -1 values mean "not found"; the removal happens only if entryIndexToRemove is set.
        var entryIndexToRemove = -1
        var seasonHeaderIndex = -1
        var seasonNumberToRemove = -1
        var hasOtherEpisodes = false
        //Searching for item to be removed
        for (entry in mediaMeta) {
            if (entry.isSeason()) {
                seasonHeaderIndex = entry.index
                seasonNumberToRemove = entry.seasonNumber
            } else if (entry.playbackMediaMeta?.itemId == itemId) {
                entryIndexToRemove = entry.index
                break
            }
        }

        //checking if season header for removed items should be removed
        for (entry in mediaMeta) {
            if (seasonHeaderIndex > -1 && entry.playbackMediaMeta?.seasonNumber == seasonNumberToRemove && entry.playbackMediaMeta?.itemId != itemId) {
                hasOtherEpisodes = true
                break
            }
        }
        if (entryIndexToRemove > -1) {
            rebuildAndUpdate(
                entryIndexToRemove,
                seasonHeaderIndex,
                hasOtherEpisodes
            )
        }
    }

    /**
     * Entries are matched by their index field, not list position, so every entry that shares a
     * matching index is affected.
     */
    private fun rebuildAndUpdate(index: Int, seasonHeaderIndex: Int, hasOtherEpisodes: Boolean) {
        val newMeta = mutableListOf<ViewTypeEntry>()
        for (entry in mediaMeta) {
            if (entry.index == seasonHeaderIndex) {
                if (hasOtherEpisodes) {
                    newMeta.add(entry)
                }
            } else if (entry.viewType == ViewTypeEntry.ViewType.PROFILE_HEADER) {
                // Profile headers are re-checked with the view model on every removal, so a header
                // can disappear once that profile has nothing left to show.
                if (myDownloadsViewModel.shouldDisplayProfileHeaderForId(entry.userProfile!!.id)) {
                    newMeta.add(entry)
                }
            } else {
                if (entry.index != index) newMeta.add(entry)
            }
        }
        processDiffUpdate(newMeta)

        // Runs after the diff is dispatched, so the adapter already shows the new list when
        // LIST_CLEARED is published. It is published only when no episode, show or movie entries
        // remain.
        if (!hasDownloadedItems(newMeta))
            myDownloadsViewModel.statusPublishRelay.accept(MyDownloadsViewModel.DownloadListStatus.LIST_CLEARED)
    }

    override fun getItemCount(): Int = mediaMeta.size

    /**
     * Order matters: any entry with a userProfile counts as a profile header before its viewType
     * is checked.
     */
    override fun getItemViewType(position: Int): Int = when {
        mediaMeta[position].isProfileEntry() -> VIEW_TYPE_PROFILE_HEADER
        mediaMeta[position].isSeason() -> VIEW_TYPE_SEASON_HEADER
        mediaMeta[position].viewType == ViewTypeEntry.ViewType.MORE_EPISODES -> VIEW_TYPE_MORE_EPISODES
        else -> VIEW_TYPE_ITEM
    }

    /**
     * isPlayableItem method.
     *
     * @param position of item
     * @return true if item is playable (item can be a header)
     */
    fun isPlayableItem(position: Int): Boolean {
        // True for every entry that is not a profile header, season header or more-episodes link.
        return getItemViewType(position) == VIEW_TYPE_ITEM
    }

    /**
     * processDiffUpdate method.
     *
     * @param newMeta all items
     */
    private fun processDiffUpdate(newMeta: List<ViewTypeEntry>) {
        // The diff is computed before the list is cleared so it compares the old contents with the
        // new ones. Updates are dispatched only after the list is replaced, so RecyclerView sees
        // data that matches the notifications.
        val diffResult = DiffUtil.calculateDiff(ViewTypeEntryDiffCallback(mediaMeta, newMeta))
        mediaMeta.clear()
        mediaMeta.addAll(newMeta)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * hasDownloadedItems method.
     *
     * @param viewTypeEntries list view type entries
     * @return true if has downloaded items
     */
    private fun hasDownloadedItems(viewTypeEntries: List<ViewTypeEntry>): Boolean {
        for (entry in viewTypeEntries) {
            if (entry.isPlaybackItem()) return true
        }
        return false
    }

    /**
     * bindDownloadItem method.
     *
     * @param holder PlaybackMediaItemViewHolder
     * @param viewTypeEntry view type entry
     */
    private fun bindDownloadItem(holder: PlaybackMediaItemViewHolder, viewTypeEntry: ViewTypeEntry) {
        // Generic binding always runs; the extra binding below is skipped when playbackMediaMeta
        // is null.
        holder.bind(viewTypeEntry)
        if (viewTypeEntry.isShowEntry) {
            viewTypeEntry.playbackMediaMeta?.let {
                // Show entries pass the download's profile id, which may be null when the download
                // has no profile.
                holder.bindShow(
                    myDownloadsViewModel,
                    it,
                    viewTypeEntry.downloadEntity?.userProfile?.id
                )
            }
        } else {
            viewTypeEntry.playbackMediaMeta?.let {
                holder.bindViewModel(myDownloadsViewModel, it)
            }
        }
    }
}
