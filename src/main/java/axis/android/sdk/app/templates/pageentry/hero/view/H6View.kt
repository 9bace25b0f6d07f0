/*
 * Variant of the H1 hero item that keeps the H1 layout and binding and, on phones only, reuses the
 * H5 dimension resources to shrink the badge, the title text and the branded title after the
 * parent's setup.
 */
package axis.android.sdk.app.templates.pageentry.hero.view

import android.content.Context
import android.util.TypedValue
import axis.android.sdk.app.R
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.uicomponents.UiUtils

class H6View private constructor(
    context: Context,
    listItemConfigHelper: ListItemConfigHelper,
    contentActions: ContentActions?,
    adapterPosition: Int
) : H1View(context, listItemConfigHelper, contentActions, adapterPosition) {

    override fun setup() {
        super.setup()
        // Tablets keep the H1 sizes; on phones these values replace whatever the parent's setup
        // left.
        if (!UiUtils.isTablet(context)) {
            h1Binding.imgBadge.maxWidth = UiUtils.getPixelDimensionRes(context, R.dimen.h5_img_badge_max_width)
            h1Binding.imgBadge.maxHeight = UiUtils.getPixelDimensionRes(context, R.dimen.h5_img_badge_max_height)

            h1Binding.txtAssetTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiUtils.getDimensionRes(context, R.dimen.h5_txt_size_asset_title))

            h1Binding.imgBrandedTitle.maxWidth = UiUtils.getPixelDimensionRes(context, R.dimen.h5_img_branded_title_max_width)
            h1Binding.imgBrandedTitle.maxHeight = UiUtils.getPixelDimensionRes(context, R.dimen.h5_img_branded_title_max_height)
        }
    }

    /**
     * Same layout as H1View, so h1Binding matches it directly and no second binding is needed.
     */
    override fun getLayoutId(): Int {
        return R.layout.h1_carousel_item
    }

    companion object {
        operator fun invoke(
            context: Context,
            listItemConfigHelper: ListItemConfigHelper,
            contentActions: ContentActions?,
            adapterPosition: Int
        ): H6View {
            // Binding follows construction, as in H1View; the private constructor makes this
            // factory the only entry.
            val view = H6View(context, listItemConfigHelper, contentActions, adapterPosition)
            view.initViewBinding()
            return view
        }
    }
}
