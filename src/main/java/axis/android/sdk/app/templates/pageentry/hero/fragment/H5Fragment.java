/*
 * Provides the H5 hero carousel item. It reuses H1Fragment's population, switches to its own
 * layout and, on phones, tightens the image and title sizes.
 */
package axis.android.sdk.app.templates.pageentry.hero.fragment;

import android.util.TypedValue;

import axis.android.sdk.app.R;
import axis.android.sdk.uicomponents.UiUtils;

import com.ensighten.Ensighten;

public class H5Fragment extends H1Fragment {

    public static H5Fragment newInstance() {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.pageentry.hero.fragment.H5Fragment", "newInstance", null);
        return new H5Fragment();
    }

    @Override
    public void onPopulate() {
        Ensighten.evaluateEvent(this, "onPopulate", null);
        super.onPopulate();
        // On non-tablet screens, the sizes the parent set are overridden from h5_ dimension
        // resources, and tablets keep the parent's sizes. The int casts truncate fractional
        // dimensions, so a 20.75 px value becomes 20.
        if (!UiUtils.isTablet(requireContext())) {
            imgBadgeContainer.setMaxWidth((int) UiUtils.getDimensionRes(requireContext(), R.dimen.h5_img_badge_max_width));
            imgBadgeContainer.setMaxHeight((int) UiUtils.getDimensionRes(getContext(), R.dimen.h5_img_badge_max_height));
            // COMPLEX_UNIT_PX makes setTextSize treat the value as pixels with no further scaling.
            txtAssetTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) UiUtils.getDimensionRes(getContext(), R.dimen.h5_txt_size_asset_title));
            imgBrandedTitleContainer.setMaxWidth((int) UiUtils.getDimensionRes(getContext(), R.dimen.h5_img_branded_title_max_width));
            imgBrandedTitleContainer.setMaxHeight((int) UiUtils.getDimensionRes(getContext(), R.dimen.h5_img_branded_title_max_height));
        }
    }

    @Override
    protected int getLayoutId() {
        Ensighten.evaluateEvent(this, "getLayoutId", null);
        return R.layout.h5_carousel_item;
    }
}
