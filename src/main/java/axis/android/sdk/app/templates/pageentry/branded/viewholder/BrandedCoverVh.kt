/*
 * Binds a branded cover entry as a standard list entry. populate first has the view model add its
 * header item to the list, then runs the base binding, and entry events report the header image
 * type.
 */
package axis.android.sdk.app.templates.pageentry.branded.viewholder

import androidx.fragment.app.Fragment
import axis.android.sdk.app.databinding.ListEntryViewHolderBinding
import axis.android.sdk.app.templates.pageentry.standard.viewholder.ListEntryViewHolder
import axis.android.sdk.client.templates.pageentry.branded.viewmodel.BrandedCoverViewModel

class BrandedCoverVh(
    binding: ListEntryViewHolderBinding,
    fragment: Fragment,
    brandedCoverViewModel: BrandedCoverViewModel
) : ListEntryViewHolder<BrandedCoverViewModel>(binding, fragment, brandedCoverViewModel) {

    override fun populate() {
        entryVm.addHeaderToItemList()
        super.populate()
    }

    override fun triggerEntryEvent() {
        entryVm.triggerEntryInteractedEvent(
            entryVm.headerImageType
        )
    }
}
