/*
 * Shows a spinner of stage titles for a filter entry and reports each selection to the list
 * context. A full bind stores the entry and rebuilds the adapter. A payload bind only moves the
 * selection and keeps a copied entry in step. The listener reads currentEntry, so a full bind must
 * run before any selection is reported.
 */
package axis.android.sdk.app.templates.pageentry.sports.st3

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.St3StageSelectorBinding
import axis.android.sdk.client.base.largelist.BaseLargeListEntryViewHolder
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryContext
import axis.android.sdk.client.ui.pageentry.sports.st3.ST3StageSelectorEntry
import axis.android.sdk.client.ui.pageentry.sports.st3.ST3StageSelectorPayload
import axis.android.sdk.uicomponents.androidadapters.OnItemSelectedAdapter

class ST3StageSelectorViewHolder(
    private val binding: St3StageSelectorBinding,
    private val listContext: LargeListEntryContext
) : BaseLargeListEntryViewHolder(binding.root) {

    private var currentFilter: String? = null
    /**
     * This is set only by bind(entry). The payload bind and the selection listener read it, and
     * both throw if they run before a full bind.
     */
    private lateinit var currentEntry: ST3StageSelectorEntry

    init {
        binding.stagesSelector.onItemSelectedListener = object : OnItemSelectedAdapter() {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Sends the holder's adapter position, the cached entry and the spinner index,
                // which is also the index into stages.
                listContext.onFilterChange(bindingAdapterPosition, currentEntry, position)
            }
        }
    }

    override fun bind(entry: LargeListEntry) {
        if (entry is ST3StageSelectorEntry) {
            currentEntry = entry
            // selectedStage must be a valid index into stages, or this line throws.
            currentFilter = entry.stages[entry.selectedStage].id
            bindAdapter()
        }
    }

    override fun bind(payloads: List<Any>) {
        val payload = payloads.firstOrNull()
        // Only the first payload is looked at. If it is anything other than an
        // ST3StageSelectorPayload, the bind returns with nothing changed.
        val selected = (payload as? ST3StageSelectorPayload)?.selectedStage ?: return

        // Updating the cached entry means later listener calls report the entry with its new
        // selectedStage.
        currentEntry = currentEntry.copy(selectedStage = selected)
        currentFilter = currentEntry.stages[selected].id
        binding.stagesSelector.setSelection(selected)
    }

    private fun bindAdapter() {
        val adapter = ArrayAdapter(
            itemView.context,
            R.layout.spinner_item_st3,
            currentEntry.stages.map { it.title })

        // The drop-down rows use the platform layout, and the closed spinner uses
        // spinner_item_st3.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.stagesSelector.adapter = adapter
        // The selection is applied after the adapter is set, so the index refers to the new list
        // of titles.
        binding.stagesSelector.setSelection(currentEntry.selectedStage)
    }
}
