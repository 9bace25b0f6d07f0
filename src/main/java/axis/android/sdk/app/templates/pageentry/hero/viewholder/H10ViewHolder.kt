/*
 * Shows a heading and a subheading from the view model in a view-binding layout. Text is set in
 * bindPageEntry, while styling is applied in registerViewItems after the base setup. The styling
 * covers alignment and text colour for both texts, an optional background colour, and extra
 * vertical padding on EPG pages.
 */
package axis.android.sdk.app.templates.pageentry.hero.viewholder

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.H10ViewholderLayoutBinding
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.app.templates.pageentry.hero.viewmodel.H10ViewModel
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.uicomponents.UiUtils

class H10ViewHolder(itemView: View, fragment: Fragment, h10ViewModel: H10ViewModel) :
    BasePageEntryViewHolder<H10ViewModel>(itemView, fragment, h10ViewModel) {

    override fun createViewBinding(layoutInflater: LayoutInflater): H10ViewholderLayoutBinding {
        return H10ViewholderLayoutBinding.inflate(layoutInflater)
    }

    /**
     * This casts the base class's viewBinding to the type that createViewBinding inflates.
     */
    private val binding: H10ViewholderLayoutBinding
        get() = viewBinding as H10ViewholderLayoutBinding

    override fun bindPageEntry() {
        UiUtils.setTextWithVisibility(binding.txtHeading, entryVm.heading)
        UiUtils.setTextWithVisibility(binding.txtSubHeading, entryVm.subHeading)
    }

    override fun unbind() {

    }

    override fun registerViewItems() {
        super.registerViewItems()
        setupCustomProperties()
    }

    private fun setupCustomProperties() {

        // EPG pages get equal top and bottom padding from epg_title_vertical_padding, and their
        // horizontal padding is set to 0.
        if (entryVm.isEpgPage) {
            val verticalPadding = itemView.context.resources.getDimensionPixelSize(R.dimen.epg_title_vertical_padding)
            binding.metaDataContent.setPadding(0, verticalPadding, 0, verticalPadding)
        }

        val textHorizontalAlignment = entryVm.textHorizontalAlignment
        // The `!!` throws a NullPointerException when textColorProperty is null, so the view model
        // must provide it before registerViewItems runs.
        val textColorProperty = entryVm.textColorProperty!!

        PageUiUtils.setTextAlignment(textHorizontalAlignment, binding.txtHeading)
        PageUiUtils.setTextAlignment(textHorizontalAlignment, binding.txtSubHeading)

        PageUiUtils.setTextColorProperty(binding.txtHeading, textColorProperty)
        PageUiUtils.setTextColorProperty(binding.txtSubHeading, textColorProperty)

        // The background is styled only when a colour property exists; otherwise it keeps its
        // layout default.
        entryVm.backgroundColorProperty?.run {
            PageUiUtils.setBackgroundColorProperty(binding.backgroundView, this)
        }
    }
}
