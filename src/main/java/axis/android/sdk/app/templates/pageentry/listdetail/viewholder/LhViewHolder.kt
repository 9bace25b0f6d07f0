/*
 * Builds and fills a list-detail header row inside a page-entry view holder. registerViewItems
 * inflates the header layout, adds it to itemView and fixes constraints once: the logo badge goes
 * to the top or bottom end, and centred content centres the title views. bindPageEntry then loads
 * the hero image and fills the logo, title, tagline and description from entryVm. Both bindings
 * share one root, and subclasses extend population by overriding populateListHero.
 */
package axis.android.sdk.app.templates.pageentry.listdetail.viewholder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.LhViewHolderBinding
import axis.android.sdk.app.databinding.ListDetailLhTitleContainerLayoutBinding
import axis.android.sdk.app.templates.pageentry.listdetail.viewmodel.ListHeaderViewModel
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.common.util.AccessibilityUtils
import axis.android.sdk.uicomponents.UiUtils

/**
 * view must not be null; the !! in the superclass call throws if it is.
 */
open class LhViewHolder(
    view: View?,
    fragment: Fragment,
    listHeaderViewModel: ListHeaderViewModel,
    @LayoutRes rowResourceId: Int
) :
    BasePageEntryViewHolder<ListHeaderViewModel>(view!!, fragment, rowResourceId, listHeaderViewModel) {
    lateinit var binding: LhViewHolderBinding
    lateinit var bindingTitleContainer: ListDetailLhTitleContainerLayoutBinding

    companion object {
        private const val MAX_LINES_DESCRIPTION = 3
    }

    override fun registerViewItems() {
        super.registerViewItems()
        // The layout is inflated without a parent and then attached to itemView by hand. The
        // title-container binding wraps the same root.
        binding = LhViewHolderBinding.inflate(LayoutInflater.from(itemView.context))
        bindingTitleContainer =
            ListDetailLhTitleContainerLayoutBinding.bind(binding.root)
        (itemView as ViewGroup).addView(binding.root)
        // This must run after both bindings exist, because it edits constraints on
        // bindingTitleContainer.root.
        setupLayout()
    }

    override fun bindPageEntry() {
        populateHeroImage()
        populateListHero()
    }

    /**
     * Open so subclasses can run this sequence and then restyle the filled views.
     */
    open fun populateListHero() {
        populateChannelLogo()
        populateTitle()
        populateTagLine()
        populateDescription()
    }

    private fun populateHeroImage() {
        // With a hero, the shadow is shown, but the image loads only when entryVm.images is
        // non-null. Without a hero, the shadow and the image are both hidden.
        if (entryVm.isHeaderHeroAvailable) {
            bindingTitleContainer.titleContainerShadow.visibility = View.VISIBLE
            entryVm.images?.let {
                bindingTitleContainer.ivHeroDetail.loadImage(
                    it,
                    entryVm.heroImageType,
                    UiUtils.getScreenWidth(itemView.context)
                )
            }
        } else {
            bindingTitleContainer.titleContainerShadow.visibility = View.GONE
            bindingTitleContainer.ivHeroDetail.visibility = View.GONE
        }
    }

    private fun populateTitle() {
        // A branded image replaces the text title, so the text view is hidden rather than filled.
        if (entryVm.isBrandedTitleAvailable) {
            populateBrandedTitle()
            bindingTitleContainer.txtLhTitle.visibility = View.GONE
        } else {
            UiUtils.setTextWithVisibility(bindingTitleContainer.txtLhTitle, entryVm.title)
        }
    }

    private fun populateTagLine() {
        UiUtils.setTextWithVisibility(binding.txtLhTagLine, entryVm.tagLine)
    }

    private fun populateDescription() {
        UiUtils.setTextWithVisibility(binding.txtLhSynopsis, entryVm.description)
        // When the callback reports true, a gradient is shown. Tapping the synopsis hides the
        // gradient and lifts maxLines to Int.MAX_VALUE, which expands it for good. An
        // accessibility delegate labels the text as expandable.
        UiUtils.checkTextViewLineCount(binding.txtLhSynopsis, MAX_LINES_DESCRIPTION) {
            if (it) {
                binding.lhDescriptionGradientView.visibility = View.VISIBLE
                binding.txtLhSynopsis.setOnClickListener {
                    binding.lhDescriptionGradientView.visibility = View.GONE
                    binding.txtLhSynopsis.maxLines = Int.MAX_VALUE
                }
                AccessibilityUtils.setExpandableTextViewDelegate(
                    binding.txtLhSynopsis,
                    getString(R.string.txt_description_see_complete_text)
                )
            }
        }
    }

    private fun isChannelLogoAlignedTop(): Boolean {
        // Top alignment is used on tablets or for centred content. Otherwise the logo sits at the
        // bottom.
        return isTablet() || entryVm.isContentCentered
    }

    private fun setupLayout() {
        val parentId: Int = bindingTitleContainer.root.id
        val set = ConstraintSet()
        set.clone(bindingTitleContainer.root)
        // The badge is always pinned to the end. Only one vertical edge is connected and the other
        // is cleared, so the badge hugs the top or the bottom instead of being centred between
        // them.
        set.connect(R.id.img_badge, ConstraintSet.END, parentId, ConstraintSet.END)
        if (isChannelLogoAlignedTop()) {
            set.connect(R.id.img_badge, ConstraintSet.TOP, parentId, ConstraintSet.TOP)
            set.clear(R.id.img_badge, ConstraintSet.BOTTOM)
        } else {
            set.connect(R.id.img_badge, ConstraintSet.BOTTOM, parentId, ConstraintSet.BOTTOM)
            set.clear(R.id.img_badge, ConstraintSet.TOP)
        }
        // Connecting both start and end to the parent centres the branded image and the text title
        // horizontally.
        if (entryVm.isContentCentered) {
            set.connect(R.id.img_branded_title, ConstraintSet.START, parentId, ConstraintSet.START)
            set.connect(R.id.img_branded_title, ConstraintSet.END, parentId, ConstraintSet.END)
            set.connect(R.id.txt_lh_title, ConstraintSet.START, parentId, ConstraintSet.START)
            set.connect(R.id.txt_lh_title, ConstraintSet.END, parentId, ConstraintSet.END)
        }

        set.applyTo(bindingTitleContainer.root)
    }

    /**
     * Image logo alignment on the top end for tablet or centered content, otherwise on the bottom end.
     */
    private fun populateChannelLogo() {
        // The gravity follows the same top-or-bottom choice as the constraints from setupLayout.
        // With no logo, the badge view is hidden.
        if (entryVm.isChannelLogoAvailable) {
            if (isChannelLogoAlignedTop()) {
                bindingTitleContainer.imgBadge.gravity =  Gravity.TOP or Gravity.END
            } else {
                bindingTitleContainer.imgBadge.gravity = Gravity.BOTTOM or Gravity.END
            }

            entryVm.images?.let {
                bindingTitleContainer.imgBadge.loadImage(
                    it,
                    entryVm.channelLogoImageType
                )
            }
        } else {
            bindingTitleContainer.imgBadge.visibility = View.GONE
        }
    }

    /**
     * Image branded title alignment on the bottom left of the container.
     */
    private fun populateBrandedTitle() {
        bindingTitleContainer.imgBrandedTitle.gravity = Gravity.START or Gravity.BOTTOM
        entryVm.images?.let {
            bindingTitleContainer.imgBrandedTitle.loadImage(
                it,
                entryVm.brandedTitleImageType
            )
        }
    }

    /**
     * Nothing is released on unbind.
     */
    override fun unbind() {

    }
}
