/*
 * Feeds a horizontal RecyclerView with one card per person from the shared PeopleEntryViewModel.
 * The item count comes from its size, each position is looked up in its people list, and each
 * card's click goes back to it through onItemClick.
 */
package axis.android.sdk.app.templates.pageentry.people.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.app.databinding.ListItemPeopleBinding
import axis.android.sdk.app.templates.pageentry.people.viewmodel.PeopleEntryViewModel
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.Person

/**
 * Recycle View Adapter for horizontal scrolling View on Each list item
 */
class PeopleListRowItemAdapter(private val peopleEntryViewModel: PeopleEntryViewModel) : RecyclerView.Adapter<PeopleListRowItemAdapter.PeopleItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeopleItemViewHolder {
        val binding = ListItemPeopleBinding.inflate(LayoutInflater.from(parent.context))
        return PeopleItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PeopleItemViewHolder, position: Int) {
        // Binding is skipped when people is null or holds null at that position, so the holder
        // keeps whatever text it showed before.
        peopleEntryViewModel.people?.get(position)?.let { holder.bindListEntry(it) }
    }


    override fun getItemCount(): Int = peopleEntryViewModel.size

    inner class PeopleItemViewHolder(private val binding: ListItemPeopleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindListEntry(person: Person) {
            // Initials are written only when the two-word caps result is non-null and not blank;
            // otherwise txtNameInitials keeps its previous text.
            StringUtils.getWordCaps(person.name, 2)?.run {
                if (isNotBlank()) {
                    binding.txtNameInitials.text = this
                }
            }

            binding.txtName.text = person.name
            binding.container.setOnClickListener { peopleEntryViewModel.onItemClick(person) }
        }
    }
}
