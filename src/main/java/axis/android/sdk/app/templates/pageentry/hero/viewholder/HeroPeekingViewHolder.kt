/*
 * Sets up the carousel's pager so the neighbouring pages peek in at the sides, but only when the
 * entry has more than one item. At construction the view holder asks the view model for the item
 * width and sets the pager height from that width and the image aspect. It then applies equal
 * start and end padding and turns clipping off, so pages that fall inside the padding stay
 * visible.
 */
package axis.android.sdk.app.templates.pageentry.hero.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import axis.android.sdk.app.templates.pageentry.hero.viewmodel.HeroPeekingViewModel
import axis.android.sdk.client.util.image.ImageType

class HeroPeekingViewHolder(
    view: View,
    fragment: Fragment,
    heroPeekingViewModel: HeroPeekingViewModel,
    rowResourceId: Int,
    position: Int) : HeroCarouselViewHolder<HeroPeekingViewModel>(view, fragment, heroPeekingViewModel, rowResourceId, position) {

    init {
        updateViewPager()
    }

    private fun updateViewPager() {
        // With one item or none, the pager keeps its default layout, padding and page margin.
        if (entryVm.getActualListSize() > 1) {
            viewPager?.clipToPadding = false
            val size = entryVm.updateItemWidth()
            val height = ImageType.getAspectHeight(entryVm.listItemImageType!!, size)
            viewPager?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    height)
            val viewPagerMargin = entryVm.padding

            viewPager?.setPaddingRelative(viewPagerMargin, 0, viewPagerMargin, 0)
            viewPager?.pageMargin = entryVm.pageMargin
        }
    }
}
