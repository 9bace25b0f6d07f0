/*
 * Lists the credits of a CreditsListEntryViewModel. It binds the entry at each position of
 * sortedCredits and takes the row count from the view model's size. Each row shows initials
 * derived from the name, the name itself and a subtitle. A click on a row is sent to the view
 * model's onItemClick with that row's credit.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.app.databinding.D8ListItemBinding
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.CreditsListEntryViewModel
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.Credit

/**
 * Adapter of the credits list of the D8 entry template
 */
class D8ListRowItemAdapter(private val creditsListEntryViewModel: CreditsListEntryViewModel) : RecyclerView.Adapter<D8ListRowItemAdapter.CreditsListItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditsListItemViewHolder {
        val binding = D8ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CreditsListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CreditsListItemViewHolder, position: Int) {
        // size must not exceed the length of sortedCredits, or this lookup throws
        // IndexOutOfBoundsException.
        holder.bindLayout(creditsListEntryViewModel.sortedCredits[position])
    }

    override fun getItemCount(): Int {
        return creditsListEntryViewModel.size
    }

    inner class CreditsListItemViewHolder(
            private val binding: D8ListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the credit last bound, so the listener from init acts on whatever credit a
         * recycled row currently shows.
         */
        private var credit: Credit? = null
        fun bindLayout(credit: Credit) {
            // This replaces the listener set in init, capturing this credit directly.
            binding.root.setOnClickListener { view: View? -> creditsListEntryViewModel.onItemClick(credit) }
            this.credit = credit
            binding.txtNameInitials.text = StringUtils.getWordCaps(credit.name, 2)
            binding.txtName.text = credit.name
            // The subtitle is made visible again because a recycled row may have been hidden by an
            // earlier credit.
            binding.txtCharacter.visibility = View.VISIBLE
            // The subtitle is the character when StringUtils.isNull reports one present. Otherwise
            // it is the role converted by convertToCamelCase, and with no role either it is
            // hidden.
            if (StringUtils.isNull(credit.character)) {
                if (credit.role != null) {
                    binding.txtCharacter.text = StringUtils.convertToCamelCase(credit.role.toString())
                } else {
                    binding.txtCharacter.visibility = View.GONE
                }
            } else {
                binding.txtCharacter.text = credit.character
            }
        }

        init {
            // credit is null before the first bind, so a click at that point does nothing.
            itemView.setOnClickListener { view: View? -> credit?.let { creditsListEntryViewModel.onItemClick(it) } }
        }
    }
}
