/*
 * Binds one profile row of a RecyclerView. It fills in the initials, name and category, shows a
 * lock icon for locked profiles, tints the initials circle with the profile's colour and sends row
 * clicks to the given listener. When isSwitchFragment is false, it also shows the category, uses a
 * semibold font, sizes the row and the initials circle from one dimension and recolours the name
 * and lock. The child views are made unfocusable, so the row is focused and announced as one item.
 */
package axis.android.sdk.app.templates.pageentry.account.viewholder

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.ProfileListItemBinding
import axis.android.sdk.app.templates.pageentry.account.model.ProfileUiModel
import axis.android.sdk.common.extension.isNotNullOrEmpty
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.dr.extension.getProfileCategory
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.setTintColor

class ProfileItemViewHolder(
        private val binding: ProfileListItemBinding,
        private val isSwitchFragment: Boolean) : RecyclerView.ViewHolder(binding.root) {

    fun bindListEntry(profileUiModel: ProfileUiModel, itemClickListener: Action1<ProfileUiModel>) {
        with(binding) {
            txtNameInitials.text = profileUiModel.initials
            txtName.text = profileUiModel.fullName
            txtCategory.text = profileUiModel.getProfileCategory(itemView.context)

            // Only the holder where isSwitchFragment is false changes these. The other holder
            // keeps the sizes and font set in the layout file, and isSwitchFragment never changes
            // for a holder.
            if (!isSwitchFragment) {
                txtCategory.visibility = View.VISIBLE
                val typeface: Typeface? = ResourcesCompat.getFont(itemView.context, R.font.drpublik_semibold)
                txtName.typeface = typeface

                val layoutParams: ViewGroup.LayoutParams = layoutProfileItem.layoutParams
                layoutParams.width = UiUtils.getPixelDimensionRes(itemView.context, R.dimen.width_img_profile)
                layoutProfileItem.layoutParams = layoutParams

                // Width and height take the same dimension, so the initials background stays
                // square.
                val layoutParams2: ViewGroup.LayoutParams = txtNameInitials.layoutParams
                layoutParams2.width = UiUtils.getPixelDimensionRes(itemView.context, R.dimen.width_img_profile)
                layoutParams2.height = UiUtils.getPixelDimensionRes(itemView.context, R.dimen.width_img_profile)
                txtNameInitials.layoutParams = layoutParams2
            }
            imgProfileLock.visibility = if (profileUiModel.isLocked) View.VISIBLE else View.GONE
            val bgDrawable: Drawable? = txtNameInitials.background
            var background: GradientDrawable? = if (bgDrawable is GradientDrawable) bgDrawable else null
            // mutate() gives this view its own drawable state, so setting the colour does not
            // change other views that share the same background resource.
            background?.mutate()
            // Color.parseColor reads forms such as "#RRGGBB" and throws IllegalArgumentException
            // on text it can't parse. With an empty colour or a background that isn't a
            // GradientDrawable, the existing fill is kept.
            if (profileUiModel.color.isNotNullOrEmpty() && background != null) {
                background.setColor(Color.parseColor(profileUiModel.color))
            }

            // The listener is set again on every bind, so a recycled holder reports the model it
            // shows now.
            itemView.setOnClickListener { itemClickListener.call(profileUiModel) }

            switchColorOnAccountPage()

            // With the children unfocusable, focus and accessibility land on itemView, which reads
            // the content description set below.
            txtNameInitials.isFocusable = false
            txtName.isFocusable = false
            txtCategory.isFocusable = false
            imgProfileLock.isFocusable = false

            itemView.contentDescription = itemView.context.getString(R.string.switch_profile_content_description, profileUiModel.fullName)
        }
    }

    /**
     * Does nothing when isSwitchFragment is true.
     */
    private fun switchColorOnAccountPage() {
        if (!isSwitchFragment) {
            val color = ContextCompat.getColor(binding.root.context, R.color.black_four)
            binding.apply {
                txtName.setTextColor(color)
                imgProfileLock.setTintColor(color)
            }
        }
    }
}
