/*
 * Shows a FollowingTitle entry's text in the title view; an entry of any other type leaves the
 * view as it was.
 */
package axis.android.sdk.app.templates.page.following

import axis.android.sdk.app.databinding.ItemFollowingTitleBinding

class FollowingTitleViewHolder(private val binding: ItemFollowingTitleBinding) : FollowingViewHolder(binding.root) {

    override fun bind(entry: FollowingEntry) {
        if (entry is FollowingTitle) {
            binding.title.setText(entry.text)
        }
    }
}
