/*
 * Shows an editorial row with a header title, a custom tagline and one button whose label, colours
 * and alignment come from the entry's properties. registerViewItems inflates the layout, keeps the
 * included header binding and styles the button once. bindPageEntry then fills the header texts,
 * sets the label and wires the click. Clicks go through the open onButtonClick, so a subclass can
 * replace the default hand-off to the view model.
 */
package axis.android.sdk.app.templates.pageentry.editorial.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.Ed5ViewHolderBinding
import axis.android.sdk.app.databinding.StandardRowHeaderLayoutBinding
import axis.android.sdk.app.templates.pageentry.editorial.viewmodel.Ed5ViewModel
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.uicomponents.UiUtils

/**
 * Editorial 5 : Custom tagline(picked from rowCustomTagline property) and
 * title(picked from rowTitle) in the row header.
 * Button title taken from the buttonTitle property.
 */
open class Ed5ViewHolder(
    itemView: View,
    fragment: Fragment,
    ed5ViewModel: Ed5ViewModel,
    rowResourceId: Int
) : BasePageEntryViewHolder<Ed5ViewModel>(
    itemView,
    fragment,
    rowResourceId,
    ed5ViewModel
) {

    private lateinit var _binding: Ed5ViewHolderBinding
    /**
     * Points at the header layout included in the main binding; taken from it in
     * registerViewItems.
     */
    private lateinit var bindingInclude: StandardRowHeaderLayoutBinding

    override fun registerViewItems() {
        _binding = Ed5ViewHolderBinding.inflate(LayoutInflater.from(itemView.context))
        // Read through the binding getter, which only works because _binding was assigned on the
        // line above.
        bindingInclude = binding.rowLayout
        (itemView as ViewGroup).addView(binding.root)
        setupCustomProperties()
    }

    private val binding get() = _binding

    override fun bindPageEntry() {
        UiUtils.setTextWithVisibility(bindingInclude.txtRowTitle, entryVm.rowTitle)
        UiUtils.setTextWithVisibility(
            bindingInclude.txtRowCustomTagLine,
            entryVm.rowCustomTagLine
        )
        binding.btnEd5.text = entryVm.buttonTitle
        // Routed through onButtonClick rather than straight to the view model, so an override in a
        // subclass takes effect.
        binding.btnEd5.setOnClickListener { onButtonClick() }
    }

    open fun onButtonClick() {
        entryVm.onButtonClick()
    }

    private fun setBackgroundProperty() {
        // The colour lookup is given a default colour resource; the result is applied as the
        // button background.
        val color = entryVm.getBackgroundColorProperty(R.color.btn_background_solid_color)
        PageUiUtils.setButtonBackground(binding.btnEd5, color)
    }

    private fun setupCustomProperties() {
        val alignment = entryVm.textHorizontalAlignment
        PageUiUtils.setLinearLayoutRules(alignment, binding.btnEd5)
        // The colour is applied only when the lookup returns non-null; a default colour resource
        // is passed with the request.
        entryVm.getTextColorProperty(R.color.ed5_button_text_color_default)
            ?.let { PageUiUtils.setTextColorProperty(binding.btnEd5, it) }
        setBackgroundProperty()
    }

    override fun unbind() {/* no-op */}
}
