/*
 * Shows the hero image of the entry's item and hands image clicks to the view model. If the entry
 * has no item, or its item lacks the hero image key, the whole row is hidden and reported as
 * empty. The binding is reached through a cast getter over the base class's viewBinding, which is
 * expected to be the object built by createViewBinding.
 */
package axis.android.sdk.app.templates.pageentry.item.viewholder

import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.Pr1EntryViewHolderBinding
import axis.android.sdk.app.templates.pageentry.item.viewmodel.Pr1EntryViewModel
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.uicomponents.UiUtils

/**
 * View holder of the PR1 entry template, showing the hero image of the entry's item.
 */
class Pr1EntryViewHolder(itemView: View, fragment: Fragment, pr1EntryViewModel: Pr1EntryViewModel) : BasePageEntryViewHolder<Pr1EntryViewModel>(itemView, fragment, pr1EntryViewModel) {
    /**
     * The cast only holds while viewBinding is the object returned by createViewBinding; any other
     * binding type throws ClassCastException.
     */
    private val binding: Pr1EntryViewHolderBinding
        private get() = viewBinding as Pr1EntryViewHolderBinding

    override fun registerViewItems() {
        super.registerViewItems()
        // The view model's onItemClick navigates to the item's path and then logs an item click
        // event.
        binding.imgHero.setOnClickListener { view: View? -> entryVm.onItemClick() }
    }

    override fun createViewBinding(layoutInflater: LayoutInflater): Pr1EntryViewHolderBinding {
        return Pr1EntryViewHolderBinding.inflate(layoutInflater)
    }

    override fun bindPageEntry() {
        // isRowEntryValid only checks that an item exists, so the key check is also needed; once
        // it passes, the images map is non-null and the `!!` below cannot throw.
        if (entryVm.isRowEntryValid() && entryVm.containsBannerImageType()) {
            // The hero image is requested at the full screen width.
            binding.imgHero.loadImage(entryVm.images!!, entryVm.imageType, UiUtils.getScreenWidth(itemView.context))
            if (!entryVm.containsBannerImageType()) {
                binding.imgHero.imageView.setImageResource(R.color.pr1_img_color_default)
            }
        } else {
            // The row is collapsed and registered as empty by adapter position, page path and
            // entry id.
            binding.rowEntryContainer.visibility = View.GONE
            addPageEntryToEmpty(bindingAdapterPosition, entryVm.page.path, entryVm.pageEntry.id)
        }
    }
}
