/*
 * Provides the H6 hero carousel item. It reuses H1Fragment's population and, on phones, applies
 * the same h5_ size resources that H5Fragment uses.
 */
package axis.android.sdk.app.templates.pageentry.hero.fragment;

import android.util.TypedValue;

import axis.android.sdk.app.R;
import axis.android.sdk.uicomponents.UiUtils;

import com.ensighten.Ensighten;

/**
 * Unlike H5Fragment, it does not override getLayoutId, so its layout comes from H1Fragment.
 */
public class H6Fragment extends H1Fragment {

    public static H6Fragment newInstance() {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.pageentry.hero.fragment.H6Fragment", "newInstance", null);
        return new H6Fragment();
    }

    @Override
    public void onPopulate() {
        Ensighten.evaluateEvent(this, "onPopulate", null);
        super.onPopulate();
        // Tablets keep the parent's sizes. On phones each dimension is cast to int, which drops
        // fractions, and the title text size is set in pixels.
        if (!UiUtils.isTablet(requireContext())) {
            imgBadgeContainer.setMaxWidth((int) UiUtils.getDimensionRes(requireContext(), R.dimen.h5_img_badge_max_width));
            imgBadgeContainer.setMaxHeight((int) UiUtils.getDimensionRes(getContext(), R.dimen.h5_img_badge_max_height));
            txtAssetTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) UiUtils.getDimensionRes(getContext(), R.dimen.h5_txt_size_asset_title));
            imgBrandedTitleContainer.setMaxWidth((int) UiUtils.getDimensionRes(getContext(), R.dimen.h5_img_branded_title_max_width));
            imgBrandedTitleContainer.setMaxHeight((int) UiUtils.getDimensionRes(getContext(), R.dimen.h5_img_branded_title_max_height));
        }
    }

}
