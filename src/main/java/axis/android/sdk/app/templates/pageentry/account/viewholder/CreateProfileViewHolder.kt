/*
 * Binds the add-profile tile in a profile list. Outside the switch-profile screen it resizes the
 * tile and its add image to the width_img_profile dimension. In every case, a tap on the add image
 * hands the given profile model to the click listener.
 */
package axis.android.sdk.app.templates.pageentry.account.viewholder

import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.CreateNewProfileItemBinding
import axis.android.sdk.app.templates.pageentry.account.model.ProfileUiModel
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.uicomponents.UiUtils

class CreateProfileViewHolder(private val binding: CreateNewProfileItemBinding,
                              private val isSwitchFragment: Boolean) : RecyclerView.ViewHolder(binding.root) {

    fun bind(profileUiModel: ProfileUiModel?, itemClickListener: Action1<ProfileUiModel>) {
        if (!isSwitchFragment) {
            // The layout params are changed and then assigned back so the view takes the new size.
            // The add image ends up square, with width_img_profile on both sides.
            val layoutParams = binding.layoutProfileItem.layoutParams
            layoutParams.width = UiUtils.getPixelDimensionRes(itemView.context, R.dimen.width_img_profile)
            binding.layoutProfileItem.layoutParams = layoutParams

            val imgAddParams = binding.imgAddProfile.layoutParams
            imgAddParams.width = UiUtils.getPixelDimensionRes(itemView.context, R.dimen.width_img_profile)
            imgAddParams.height = UiUtils.getPixelDimensionRes(itemView.context, R.dimen.width_img_profile)
            binding.imgAddProfile.layoutParams = imgAddParams
        }
        binding.imgAddProfile.setOnClickListener {
            // profileUiModel may be null here and is passed on unchanged.
            itemClickListener.call(profileUiModel)
        }
    }
}
