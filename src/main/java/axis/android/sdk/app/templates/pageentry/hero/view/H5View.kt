/*
 * Variant of the H1 hero item that inflates its own layout and, on phones only, tightens the
 * badge, title and branded-title limits after the parent's setup. Its binding is laid over the
 * root the parent inflated, so both bindings reach the same views, and the companion factory makes
 * binding happen after construction.
 */
package axis.android.sdk.app.templates.pageentry.hero.view

import android.content.Context
import android.util.TypedValue
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.H5CarouselItemBinding
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.uicomponents.UiUtils

class H5View private constructor(
    context: Context,
    listItemConfigHelper: ListItemConfigHelper,
    contentActions: ContentActions?,
    adapterPosition: Int
) : H1View(context, listItemConfigHelper, contentActions, adapterPosition) {

    /**
     * This binds the same views as the parent's binding, and h5Binding throws until
     * initViewBinding has run.
     */
    private var _binding: H5CarouselItemBinding? = null

    private val h5Binding: H5CarouselItemBinding get() = _binding!!

    override fun initViewBinding() {
        // The parent inflates this view's layout (getLayoutId) and sets h1Binding, used by
        // super.setup(); the H5 binding is then bound over the same root.
        super.initViewBinding()
        _binding = H5CarouselItemBinding.bind(h1Binding.root)
    }

    /**
     * The parent's setup runs first, so the limits below replace what it left; on tablets nothing
     * changes.
     */
    override fun setup() {
        super.setup()
        if (!UiUtils.isTablet(context)) {
            h5Binding.imgBadge.maxWidth = UiUtils.getPixelDimensionRes(context, R.dimen.h5_img_badge_max_width)
            h5Binding.imgBadge.maxHeight = UiUtils.getPixelDimensionRes(context, R.dimen.h5_img_badge_max_height)

            // The dimension is read in pixels, hence COMPLEX_UNIT_PX.
            h5Binding.txtAssetTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiUtils.getDimensionRes(context, R.dimen.h5_txt_size_asset_title))

            h5Binding.imgBrandedTitle.maxWidth = UiUtils.getPixelDimensionRes(context, R.dimen.h5_img_branded_title_max_width)
            h5Binding.imgBrandedTitle.maxHeight = UiUtils.getPixelDimensionRes(context, R.dimen.h5_img_branded_title_max_height)
        }
    }

    /**
     * Read by the parent's initViewBinding, so this layout is the one inflated and bound by both
     * bindings.
     */
    override fun getLayoutId(): Int {
        return R.layout.h5_carousel_item
    }

    companion object {
        /**
         * The private constructor leaves this as the only way to create the view, and binding runs
         * once every H5View field, including _binding, is initialized.
         */
        operator fun invoke(
            context: Context,
            listItemConfigHelper: ListItemConfigHelper,
            contentActions: ContentActions?,
            adapterPosition: Int
        ): H5View {
            val view = H5View(context, listItemConfigHelper, contentActions, adapterPosition)
            view.initViewBinding()
            return view
        }
    }
}
