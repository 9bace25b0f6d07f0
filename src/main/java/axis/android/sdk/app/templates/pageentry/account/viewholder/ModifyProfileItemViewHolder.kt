/*
 * Binds one row of the modify-profile list. It shows the initials in a circle tinted with the
 * profile's color, the full name in a semibold font with dark text, and the profile category. The
 * whole row is the click target: a tap passes the ProfileUiModel to the listener, and the row's
 * content description is built from the full name.
 */
package axis.android.sdk.app.templates.pageentry.account.viewholder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.ModifyProfileListItemBinding
import axis.android.sdk.app.templates.pageentry.account.model.ProfileUiModel
import axis.android.sdk.common.extension.isNotNullOrEmpty
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.dr.extension.getProfileCategory

class ModifyProfileItemViewHolder(
    private val binding: ModifyProfileListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindListEntry(profileUiModel: ProfileUiModel, itemClickListener: Action1<ProfileUiModel>) {
        binding.txtNameInitials.text = profileUiModel.initials
        binding.txtName.text = profileUiModel.fullName
        binding.txtCategory.text = profileUiModel.getProfileCategory(itemView.context)
        binding.txtCategory.visibility = View.VISIBLE

        val font = ResourcesCompat.getFont(itemView.context, R.font.drpublik_semibold)
        binding.txtName.typeface = font

        val circleBackground = binding.txtNameInitials.background
        if (circleBackground is GradientDrawable) {
            // mutate gives this row its own drawable state, so setColor does not tint other views
            // that share the same background resource.
            circleBackground.mutate()
            (if (profileUiModel.color.isNotNullOrEmpty()) {
                // Color.parseColor accepts strings such as "#FF8800" and throws
                // IllegalArgumentException on text it cannot parse. A null or empty color leaves
                // the circle's existing fill.
                circleBackground.setColor(Color.parseColor(profileUiModel.color))
            } else circleBackground)
        }
        itemView.setOnClickListener { v -> itemClickListener.call(profileUiModel) }
        switchColorOnAccountPage()
        // The child text views are taken out of focus so the row itself, with its click listener
        // and content description, is the focus target.
        binding.txtNameInitials.isFocusable = false
        binding.txtName.isFocusable = false
        binding.txtCategory.isFocusable = false
        itemView.contentDescription = itemView.context.getString(R.string.switch_profile_content_description,
                profileUiModel.fullName)
    }

    private fun switchColorOnAccountPage() {
        val colorPrimaryText = ContextCompat.getColor(binding.root.context, R.color.black_four)
        binding.txtName.setTextColor(colorPrimaryText)
    }
}
