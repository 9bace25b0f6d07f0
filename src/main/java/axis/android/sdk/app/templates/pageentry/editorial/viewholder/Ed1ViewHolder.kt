/*
 * Shows one page-entry row with a hero image, an optional title and tag line header, and a
 * caption. registerViewItems inflates the binding and adds it to itemView. It then wires image
 * taps to the view model, stores the row padding and content margin on the view model, and applies
 * the width and vertical-spacing rules. bindPageEntry later fills the text and loads the image.
 * The custom-property handlers read rowPadding and contentMargin from the view model, so those
 * must be stored before setupCustomProperties runs.
 */
package axis.android.sdk.app.templates.pageentry.editorial.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.Ed1ViewHolderBinding
import axis.android.sdk.app.databinding.StandardRowHeaderLayoutBinding
import axis.android.sdk.app.templates.pageentry.editorial.viewmodel.Ed1ViewModel
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.uicomponents.UiUtils

class Ed1ViewHolder(itemView: View,
                    fragment: Fragment,
                    ed1ViewModel: Ed1ViewModel,
                    rowResourceId: Int) :
        BasePageEntryViewHolder<Ed1ViewModel>(itemView, fragment, rowResourceId, ed1ViewModel) {

    /**
     * Assigned in registerViewItems and read by bindPageEntry and the layout handlers, so none of
     * them can run before registration.
     */
    private lateinit var binding: Ed1ViewHolderBinding
    private lateinit var bindingInclude: StandardRowHeaderLayoutBinding

    override fun registerViewItems() {
        // Inflated with no parent, then added to itemView by hand, so the root takes the layout
        // params that addView supplies.
        binding = Ed1ViewHolderBinding.inflate(LayoutInflater.from(itemView.context))
        bindingInclude = binding.rowLayout

        (itemView as ViewGroup).addView(binding.root)

        binding.imgHero.setOnClickListener { entryVm.onClick() }

        // Dimensions are truncated to whole pixels by toInt, so for example 16.5 becomes 16.
        entryVm.rowPadding = UiUtils.getDimensionRes(itemView.context, R.dimen.padding_default_row_entry).toInt()
        entryVm.contentMargin = UiUtils.getDimensionRes(itemView.context, R.dimen.margin_grid_offset).toInt()
        setupCustomProperties()
    }

    override fun bindPageEntry() {
        // Must run before width is read, because the choice below depends on the width it leaves.
        entryVm.initDimensions()
        UiUtils.setTextWithVisibility(bindingInclude.txtRowTitle, entryVm.rowTitle)
        UiUtils.setTextWithVisibility(bindingInclude.txtRowCustomTagLine, entryVm.rowCustomTagLine)
        UiUtils.setTextWithVisibility(binding.txtCaption, entryVm.caption)

        // If width is 0, nothing is loaded and both the image and its caption are hidden.
        if (entryVm.width != 0) {
            binding.imgHero.loadImage(entryVm.images, entryVm.imageType, entryVm.width)
        } else {
            binding.imgHero.visibility = View.GONE
            binding.txtCaption.visibility = View.GONE
        }
    }

    override fun unbind() {
        //NOOP
    }

    fun setupCustomProperties() {
        val contentHorizontalAlignment = entryVm.contentHorizontalAlignment
        // Alignment rules go on the image first, and the width handlers then adjust that image's
        // margins.
        PageUiUtils.setRelativeLayoutRules(contentHorizontalAlignment, binding.imgHero)

        // CONTENT_WIDTH calls an empty handler, so it leaves the image params as unchanged as an
        // unknown value does.
        when(entryVm.widthProperty) {
            PropertyValue.WIDTH_PERCENTAGE -> handleWidthPercentage()
            PropertyValue.FULL_WIDTH -> handleFullWidth()
            PropertyValue.CONTENT_WIDTH -> handleContentWidth()
            else -> { /* do nothing */ }
        }

        handleVerticalSpacing()
    }

    private fun handleVerticalSpacing() {
        // IGNORE_TOP hides the header and clears all padding. IGNORE_BOTTOM keeps rowPadding on
        // top but hides the caption. IGNORE_BOTH hides both and leaves the padding untouched.
        // DEFAULT only sets the top padding.
        when(entryVm.contentVerticalSpacing) {
            PropertyValue.IGNORE_TOP -> {
                bindingInclude.rowLayout.visibility = View.GONE
                binding.rowEntryContainer.setPadding(0,0,0,0)
            }
            PropertyValue.IGNORE_BOTTOM -> {
                binding.rowEntryContainer.setPadding(0, entryVm.rowPadding,0,0)
                binding.txtCaption.visibility = View.GONE
            }
            PropertyValue.IGNORE_BOTH -> {
                bindingInclude.rowLayout.visibility = View.GONE
                binding.txtCaption.visibility = View.GONE
            }
            PropertyValue.DEFAULT -> {
                binding.rowEntryContainer.setPadding(0, entryVm.rowPadding,0,0)
            }
            else -> { /* do nothing */ }
        }
    }

    //RIGHT, LEFT, CENTER
    private fun handleWidthPercentage() {
        val contentHorizontalAlignment = entryVm.contentHorizontalAlignment
        val widthPercentage = entryVm.widthPercentage
        val contentMargin = entryVm.contentMargin

        // The cast throws ClassCastException unless imgHero's params are RelativeLayout params.
        val params = binding.imgHero.layoutParams as RelativeLayout.LayoutParams
        when(contentHorizontalAlignment) {
            PropertyValue.LEFT -> {
                // Below exactly 100.0 only the aligned side gets contentMargin; for example LEFT
                // at 80 gets a start margin only. At 100.0 setMargins sets left and right to
                // contentMargin and overwrites top and bottom with 0.
                if (widthPercentage != 100.0) {
                    params.marginStart = contentMargin
                } else {
                    params.setMargins(contentMargin, 0, contentMargin,0)
                }
            }
            PropertyValue.RIGHT -> {
                if (widthPercentage != 100.0) {
                    params.marginEnd = contentMargin
                } else {
                    params.setMargins(contentMargin, 0, contentMargin,0)
                }
            }
            PropertyValue.CENTER -> {
                // CENTER below 100 leaves the margins as they already were.
                if (widthPercentage != 100.0) {
                    //do nothing
                } else {
                    params.setMargins(contentMargin, 0, contentMargin,0)
                }
            }
            else -> { /* do nothing */}
        }
    }

    private fun handleFullWidth() {
        //edge to edge image
        val topMargin = UiUtils.getDimensionRes(itemView.context, R.dimen.space_24dp).toInt()

        // Side margins are 0, so the image runs edge to edge, with only a space_24dp gap on top.
        val params = binding.imgHero.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, topMargin, 0,0)

        val caption = binding.txtCaption
        val contentMargin = entryVm.contentMargin
        val topCaptionMargin = UiUtils.getDimensionRes(itemView.context, R.dimen.ed1_txt_caption_padding_top).toInt()

        // The caption keeps contentMargin on start, end and bottom, so its text stays inset while
        // the image spans the full width.
        caption.setPaddingRelative(contentMargin, topCaptionMargin, contentMargin, contentMargin)
    }

    private fun handleContentWidth() {
    }

    companion object {
        private const val MAX_WIDTH_PERCENTAGE = 100
    }

}
