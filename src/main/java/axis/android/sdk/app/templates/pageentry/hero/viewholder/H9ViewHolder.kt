/*
 * Shows a single hero image with optional overlay text, with its layout values taken from an
 * ImageEntryViewModel. The constructor sets the view model's content margin. registerViewItems
 * wires the click to openPage and applies alignment and text colour once. bindPageEntry sizes and
 * loads the image each time the entry is bound.
 */
package axis.android.sdk.app.templates.pageentry.hero.viewholder

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.H9ViewholderLayoutBinding
import axis.android.sdk.app.templates.pageentry.ImageEntryViewModel
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.util.PageUiUtils
import android.view.View
import axis.android.sdk.uicomponents.extension.getDimensionPx

class H9ViewHolder(itemView: View, fragment: Fragment, imageEntryViewModel: ImageEntryViewModel) : BasePageEntryViewHolder<ImageEntryViewModel>(itemView, fragment, imageEntryViewModel) {

    private val binding: H9ViewholderLayoutBinding
        get() = viewBinding as H9ViewholderLayoutBinding

    init {
        entryVm.contentMargin = itemView.context.getDimensionPx(R.dimen.margin_grid_offset)
    }

    override fun createViewBinding(layoutInflater: LayoutInflater): H9ViewholderLayoutBinding {
        return H9ViewholderLayoutBinding.inflate(layoutInflater)
    }

    override fun registerViewItems() {
        super.registerViewItems()
        // Tapping the image opens the entry's target page through the view model.
        binding.imgHero.setOnClickListener { entryVm.openPage() }
        setupCustomProperties()
    }

    override fun bindPageEntry() {

        entryVm.initDimensions()
        binding.txtImageText.text = entryVm.imageText

        entryVm.initDimensions()
        // A width of 0 after initDimensions means nothing can be shown, so both the image and the
        // text are removed from layout.
        if (entryVm.width != 0) {
            binding.imgHero.loadImage(entryVm.images, entryVm.imageType, entryVm.width)
        } else {
            binding.imgHero.visibility = View.GONE
            binding.txtImageText.visibility = View.GONE
        }
    }

    private fun setupCustomProperties() {
        val horizontalAlignment = entryVm.textHorizontalAlignment
        if (horizontalAlignment != null) {
            PageUiUtils.setTextAlignment(horizontalAlignment, binding.txtImageText)
            PageUiUtils.setLinearLayoutRules(horizontalAlignment, binding.txtImageText)
        }
        // Vertical alignment and text colour are required: either being null throws here, unlike
        // the optional horizontal alignment.
        PageUiUtils.setLinearLayoutRules(entryVm.textVerticalAlignment!!, binding.txtImageText)
        PageUiUtils.setRelativeLayoutRules(entryVm.contentHorizontalAlignment, binding.imgHero)

        PageUiUtils.setTextColorProperty(binding.txtImageText, entryVm.textColorProperty!!)
    }

    override fun unbind() {
        // Do nothing
    }
}
