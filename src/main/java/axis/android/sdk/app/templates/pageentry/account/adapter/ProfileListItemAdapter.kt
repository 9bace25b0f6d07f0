/*
 * Lists profiles for selection, together with a create-profile entry. getItemViewType picks one of
 * the model's two resource ids according to each profile's type. That id then decides which holder
 * is created and how it is bound. isSwitchProfileFragment is passed to both holders.
 */
package axis.android.sdk.app.templates.pageentry.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.databinding.CreateNewProfileItemBinding
import axis.android.sdk.app.databinding.ProfileListItemBinding
import axis.android.sdk.app.templates.pageentry.account.model.ProfileItemConfigModel
import axis.android.sdk.app.templates.pageentry.account.model.ProfileUiModel
import axis.android.sdk.app.templates.pageentry.account.viewholder.CreateProfileViewHolder
import axis.android.sdk.app.templates.pageentry.account.viewholder.ProfileItemViewHolder

class ProfileListItemAdapter(
        private var profileItemConfigModel: ProfileItemConfigModel,
        private val isSwitchProfileFragment: Boolean = false)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The when branches are checked in order, so if the two resource ids were equal, every row
        // would get a CreateProfileViewHolder.
        return when (viewType) {
            profileItemConfigModel.createProfileResId -> CreateProfileViewHolder(
                    CreateNewProfileItemBinding.inflate(inflater, parent, false), isSwitchProfileFragment)
            profileItemConfigModel.selectProfileResId -> ProfileItemViewHolder(
                    ProfileListItemBinding.inflate(inflater, parent, false), isSwitchProfileFragment)
            else -> throw IllegalStateException("Unrecognized view item type : $viewType")
        }
    }

    /**
     * Both branches pass the UI model at the same position, together with the shared click
     * listener; only the holder method that is called differs.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            profileItemConfigModel.selectProfileResId -> (viewHolder as ProfileItemViewHolder).bindListEntry(
                    profileItemConfigModel.profileUiModels[position],
                    profileItemConfigModel.itemClickListener
            )
            profileItemConfigModel.createProfileResId -> (viewHolder as CreateProfileViewHolder).bind(
                    profileItemConfigModel.profileUiModels[position],
                    profileItemConfigModel.itemClickListener
            )
            else -> throw IllegalStateException("Unrecognized view item type : ${viewHolder.itemViewType}")
        }
    }

    /**
     * Example: a model whose profileType is CREATE gets createProfileResId, and any other type,
     * including null, gets selectProfileResId.
     */
    override fun getItemViewType(position: Int): Int {
        return if (profileItemConfigModel.profileUiModels[position].profileType ==
                ProfileUiModel.Type.CREATE) {
            profileItemConfigModel.createProfileResId
        } else profileItemConfigModel.selectProfileResId
    }

    override fun getItemCount(): Int {
        return profileItemConfigModel.profileUiModels.size
    }

    /**
     * Returns the list of the current model, not a copy.
     */
    fun getProfileModels(): List<ProfileUiModel>  = profileItemConfigModel.profileUiModels
}
