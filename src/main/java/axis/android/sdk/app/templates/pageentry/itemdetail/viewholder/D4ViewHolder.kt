/*
 * Shows a list entry row whose item taps go through this holder: the constructor registers
 * onItemClick with the view model's click config. Each tap reports an item click event and then
 * asks the view model to validate playback, and the result drives the row's loading indicator.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewholder

import androidx.fragment.app.Fragment
import axis.android.sdk.app.databinding.D4EntryViewHolderBinding
import axis.android.sdk.app.templates.pageentry.standard.viewholder.ListEntryViewHolder
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.extension.show

class D4ViewHolder(private val binding: D4EntryViewHolderBinding, fragment: Fragment, listEntryViewModel: ListEntryViewModel) : ListEntryViewHolder<ListEntryViewModel>(binding, fragment, listEntryViewModel, false) {

    init {
        listEntryViewModel.listItemConfigHelper.setItemClickListener(this::onItemClick)
    }

    fun onItemClick(itemSummary: ItemSummary) {
        entryVm.triggerItemClickEvent(itemSummary, entryVm.listItemImageType)
        entryVm.validatePlaybackContent(itemSummary, { validatedItem, isPlaybackAllowed -> if (validatedItem != null) postContentValidation(validatedItem) }, itemSummary.watchPath, itemSummary.path)
    }


    private fun postContentValidation(isValidated: Boolean) {
        // The progress bar shows while the item is not validated and hides once it is; the
        // callback skips this call when its result is null.
        binding.pbItemLoad.show(!isValidated)
    }
}
