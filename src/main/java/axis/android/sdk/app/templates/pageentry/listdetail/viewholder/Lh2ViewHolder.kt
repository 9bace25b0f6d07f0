/*
 * Centres the list header's text and branded title image, and can push the title down from the
 * container top. It runs the base population first, then binds the title container from the same
 * root and adjusts that layout. The top offset applies only when a channel logo is shown without a
 * hero image.
 */
package axis.android.sdk.app.templates.pageentry.listdetail.viewholder

import android.view.Gravity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.ListDetailLhTitleContainerLayoutBinding
import axis.android.sdk.app.templates.pageentry.listdetail.viewmodel.ListHeaderViewModel
import axis.android.sdk.uicomponents.UiUtils

class Lh2ViewHolder(view: View?, fragment: Fragment, listHeaderViewModel: ListHeaderViewModel, @LayoutRes rowResourceId: Int)
    : LhViewHolder(view, fragment, listHeaderViewModel, rowResourceId) {

    lateinit var titleContainerBinding: ListDetailLhTitleContainerLayoutBinding

    override fun populateListHero() {
        // The base call must run first so the views already hold their text and images before they
        // are aligned.
        super.populateListHero()
        // The binding is rebuilt from binding.root on every populate call, so alignViews always
        // works on the current title container.
        titleContainerBinding = ListDetailLhTitleContainerLayoutBinding.bind(binding.root)
        centerText()
        alignViews()
    }

    private fun centerText() {
        titleContainerBinding.txtLhTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
        binding.txtLhTagLine.textAlignment = View.TEXT_ALIGNMENT_CENTER
        binding.txtLhSynopsis.textAlignment = View.TEXT_ALIGNMENT_CENTER
        titleContainerBinding.imgBrandedTitle.gravity = Gravity.CENTER_HORIZONTAL
    }

    private fun alignViews() {
        // The offset is applied only when there is a logo but no hero image, for example logo true
        // and hero false; any other mix keeps the layout's own constraints.
        if (entryVm.isChannelLogoAvailable && !entryVm.isHeaderHeroAvailable) {
            val set = ConstraintSet()
            set.clone(titleContainerBinding.root)
            // Whichever title view is shown, the branded image or the text title, is the one
            // pinned to the parent top with the lh2_top_margin gap.
            val topView: Int = if (entryVm.isBrandedTitleAvailable) R.id.img_branded_title
            else R.id.txt_lh_title

            set.connect(topView, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, UiUtils.getPixelDimensionRes(itemView.context, R.dimen.lh2_top_margin))
            set.applyTo(titleContainerBinding.root)
        }
    }
}
