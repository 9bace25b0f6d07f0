/*
 * DiffUtil callback that compares two snapshots of download list rows, so the adapter updates only
 * the rows that changed.
 */
package axis.android.sdk.app.downloads.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same when they show the same kind of thing for the same item (or season, profile);
 * their content is the same when the download's state and progress also match.
 */
class ViewTypeEntryDiffCallback(
    private val oldEntries: List<ViewTypeEntry>,
    private val newEntries: List<ViewTypeEntry>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldEntries.size

    override fun getNewListSize(): Int = newEntries.size

    /**
     * Every comparison is null-safe. Two rows of the same view type whose meta, season and profile
     * are all null count as the same item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldEntries[oldItemPosition]
        val new = newEntries[newItemPosition]
        return old.viewType == new.viewType &&
            old.playbackMediaMeta?.itemId == new.playbackMediaMeta?.itemId &&
            old.seasonNumber == new.seasonNumber &&
            old.userProfile?.id == new.userProfile?.id
    }

    /**
     * Only state and whole percentage count, so a change in bytes that leaves the percentage
     * unchanged does not rebind the row. Two rows without a download entity compare as equal.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldStatus = oldEntries[oldItemPosition].downloadEntity?.downloadStatus
        val newStatus = newEntries[newItemPosition].downloadEntity?.downloadStatus
        return oldStatus?.state == newStatus?.state &&
            oldStatus?.percentageProgress == newStatus?.percentageProgress
    }
}
