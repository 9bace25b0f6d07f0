/*
 * Shows the profile UI models from a ModifyProfileItemConfigModel, one ModifyProfileItemViewHolder
 * per row, and binds each row to the model's click listener; refreshList swaps in a new model.
 */
package axis.android.sdk.app.templates.pageentry.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.databinding.ModifyProfileListItemBinding
import axis.android.sdk.app.templates.pageentry.account.model.ModifyProfileItemConfigModel
import axis.android.sdk.app.templates.pageentry.account.viewholder.ModifyProfileItemViewHolder

class ModifyProfileListItemAdapter(
        private var profileItemConfigModel: ModifyProfileItemConfigModel)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every view type gets the same holder, so the resource id returned by getItemViewType does
     * not affect which holder is inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ModifyProfileItemViewHolder(ModifyProfileListItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ModifyProfileItemViewHolder).bindListEntry(
                profileItemConfigModel.profileUiModels[position],
                profileItemConfigModel.itemClickListener
        )
    }

    override fun getItemViewType(position: Int): Int {
        return profileItemConfigModel.selectProfileResId
    }

    override fun getItemCount(): Int {
        return profileItemConfigModel.profileUiModels.size
    }

    /**
     * Replaces the model without notifying observers, so a notify call must follow before the
     * RecyclerView shows the new list.
     */
    fun refreshList(profileItemConfigModel: ModifyProfileItemConfigModel) {
        this.profileItemConfigModel = profileItemConfigModel
    }
}
