/*
 * A header row for a user profile in the downloads list. It shows the profile's initial and name,
 * and gives the initial a button background built from the profile's color.
 */
package axis.android.sdk.app.downloads.viewholder

import axis.android.sdk.app.databinding.MyDownloadsProfileHeaderBinding
import axis.android.sdk.client.ui.pageentry.ColorProperty
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.downloads.db.entity.UserProfile

class ProfileHeaderViewHolder(private val binding: MyDownloadsProfileHeaderBinding) : MyDownloadsViewHolder(binding.root) {

    fun bind(userProfile: UserProfile) {
        binding.txtNameInitials.text = userProfile.initial
        binding.txtName.text = userProfile.name
        PageUiUtils.setButtonBackground(
            binding.txtNameInitials,
            ColorProperty(userProfile.color, 100.0)
        )
    }
}
