/*
 * Shows a row title, a tag line and Markdown body text for one page entry. The binding is created
 * through createViewBinding and read back from the base class's viewBinding. The init block reads
 * it, so viewBinding must already exist when this subclass initializes. bindPageEntry fills the
 * views once per view model, guarded by isLoaded. It then renders the text with Markwon, enables
 * link taps and applies alignment and colour.
 */
package axis.android.sdk.app.templates.pageentry.editorial.viewholder

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.Ed2ViewHolderBinding
import axis.android.sdk.app.templates.pageentry.editorial.viewmodel.Ed2ViewModel
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.uicomponents.UiUtils
import io.noties.markwon.Markwon
import io.noties.markwon.core.CorePlugin

class Ed2ViewHolder(
        itemView: View,
        fragment: Fragment,
        ed2ViewModel: Ed2ViewModel
) : BasePageEntryViewHolder<Ed2ViewModel>(itemView, fragment, ed2ViewModel) {

    /**
     * One Markwon instance per holder, with only the core plugin, reused on every bind.
     */
    private val markwon = Markwon.builder(itemView.context)
            .usePlugin(CorePlugin.create())
            .build()

    /**
     * Casts on each access, with no cached value.
     */
    private val binding: Ed2ViewHolderBinding
        get() = viewBinding as Ed2ViewHolderBinding

    init {
        binding.markdownView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.transparent))
    }

    override fun createViewBinding(layoutInflater: LayoutInflater)  = Ed2ViewHolderBinding.inflate(layoutInflater)

    override fun bindPageEntry() {
        // The flag is kept on the view model, so later binds of the same view model leave the
        // views as they are.
        if (!entryVm.isLoaded) {
            UiUtils.setTextWithVisibility(binding.standardRowHeaderLayout.txtRowTitle, entryVm.rowTitle, R.color.black)
            UiUtils.setTextWithVisibility(binding.standardRowHeaderLayout.txtRowCustomTagLine, entryVm.customTagLine, R.color.black)
            setupMarkdown(entryVm)
            entryVm.isLoaded = true
        }
    }

    override fun unbind() {
        //NOOP
    }

    private fun setupMarkdown(entryVm: Ed2ViewModel) {
        // Null text leaves the Markdown view's content and colour unchanged.
        entryVm.text?.let { text ->
            binding.markdownView.apply {
                setText(markwon.toMarkdown(text))
                // Without this movement method, link spans in the rendered Markdown would not
                // respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
                textAlignment = PageUiUtils.convertTextAlignment(entryVm.getTextHorizontalAlignment(itemView.context))
            }

            updateTextColor(entryVm)
        }
    }

    /**
     * Updates text color based on the specified color property.
     */
    private fun updateTextColor(entryVm: Ed2ViewModel) {
        val textColorProperty = entryVm.getTextColorProperty(R.color.black_six)
        PageUiUtils.setTextColorPropertySafe(binding.markdownView, textColorProperty)
    }
}
