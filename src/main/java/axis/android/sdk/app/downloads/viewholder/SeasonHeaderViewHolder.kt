/*
 * Keeps the header row's view binding, so each bind call only swaps in the new title text and
 * overwrites whatever an earlier bind left.
 */
package axis.android.sdk.app.downloads.viewholder

import axis.android.sdk.app.databinding.MyDownloadsSeasonHeaderBinding

/**
 * The season title above a season's downloaded episodes.
 */
class SeasonHeaderViewHolder(private val binding: MyDownloadsSeasonHeaderBinding) : MyDownloadsViewHolder(binding.root) {

    fun bind(title: String) {
        binding.txtSeasonTitle.text = title
    }
}
