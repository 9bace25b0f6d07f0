/*
 * Builds and fills an editorial row whose title, description and hero image are placed by entry
 * properties. registerViewItems inflates the layout into the item view and applies alignment and
 * colour once. bindPageEntry then sets the texts and loads the image sized to the screen. Both
 * read the same lateinit binding, so registerViewItems must run before bindPageEntry.
 */
package axis.android.sdk.app.templates.pageentry.editorial.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.Ed4ViewHolderBinding
import axis.android.sdk.app.templates.pageentry.editorial.viewmodel.Ed4ViewModel
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.uicomponents.UiUtils

/**
 * Editorial 4 : Custom title and custom description used as heading,
 * Custom design where the image can be placed anywhere and title, description and
 * image alignment are set via the entry properties.
 */
class Ed4ViewHolder(
    itemView: View?,
    fragment: Fragment,
    ed4ViewModel: Ed4ViewModel,
    rowResourceId: Int
) : BasePageEntryViewHolder<Ed4ViewModel>(
    itemView!!,
    fragment,
    rowResourceId,
    ed4ViewModel
) {

    /**
     * Assigned only in registerViewItems; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: Ed4ViewHolderBinding

    override fun registerViewItems() {
        // Inflated with no parent and then added by hand, so the item view must be a ViewGroup or
        // the cast below throws.
        binding = Ed4ViewHolderBinding.inflate(LayoutInflater.from(itemView.context))
        (itemView as ViewGroup).addView(binding.root)
        // Runs after the binding is set because it reads its views; layout rules are applied once
        // here, not on every bind.
        setupCustomProperties()
    }

    override fun bindPageEntry() {
        UiUtils.setTextWithVisibility(binding.txtCustomTitle, entryVm.title)
        UiUtils.setTextWithVisibility(binding.txtCustomDescription, entryVm.description)

        val context = itemView.context
        // On a tablet the image is requested at half the screen width (a 1200 px screen gives 600
        // px); on a phone it uses the full width.
        val imageWidth = if (UiUtils.isTablet(context))
            UiUtils.getScreenWidth(context) / 2
        else UiUtils.getScreenWidth(context)

        binding.imgHero.loadImage(entryVm.images, entryVm.imageType, imageWidth)
    }

    private fun setupCustomProperties() {
        val imgHorizontalAlignment = entryVm.imgHorizontalAlignment
        PageUiUtils.setRelativeLayoutRules(imgHorizontalAlignment, binding.imgHero)
        // Skipped when no text colour property is set, leaving the layout's own colours.
        entryVm.textColorProperty?.run {
            PageUiUtils.setTextColorProperty(binding.txtCustomTitle, this)
            PageUiUtils.setTextColorProperty(binding.txtCustomDescription, this)
        }

        val textHorizontalAlignment = entryVm.textHorizontalAlignment
        val textLayoutParams = binding.textContainer.layoutParams as RelativeLayout.LayoutParams
        // Only on tablets with the image on the right: the text block is pinned to the parent's
        // start and ends where the image starts, so the two sit side by side.
        if (UiUtils.isTablet(itemView.context) &&
            entryVm.imgHorizontalAlignment == PropertyValue.RIGHT
        ) {
            textLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
            textLayoutParams.addRule(RelativeLayout.START_OF, R.id.img_hero)
        }
        PageUiUtils.setTextAlignment(textHorizontalAlignment, binding.txtCustomTitle)
        PageUiUtils.setTextAlignment(textHorizontalAlignment, binding.txtCustomDescription)
        PageUiUtils.setLinearLayoutRules(textHorizontalAlignment, binding.txtCustomTitle)
        PageUiUtils.setLinearLayoutRules(textHorizontalAlignment, binding.txtCustomDescription)
    }

    override fun unbind() {
        //no-op
    }
}
